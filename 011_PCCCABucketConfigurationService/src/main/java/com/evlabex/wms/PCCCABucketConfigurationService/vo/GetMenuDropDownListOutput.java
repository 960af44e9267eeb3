package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Carries no list of its own. Only structure, a text success flag and a message come back.
 */
@VO
public class GetMenuDropDownListOutput
{
  private String structure  ;
  private String isSuccess  ;
  private String message  ;

  public void setStructure ( String structure )
  {
    this.structure = structure ;
  }

  public String getStructure (  )
  {
    return this.structure ;
  }

  public void setIsSuccess ( String isSuccess )
  {
    this.isSuccess = isSuccess ;
  }

  public String getIsSuccess (  )
  {
    return this.isSuccess ;
  }

  public void setMessage ( String message )
  {
    this.message = message ;
  }

  public String getMessage (  )
  {
    return this.message ;
  }

  /**
   * Null fields show as 'null'. Fields print in declaration order.
   */
  @Override
  public String toString() {
    return "GetMenuDropDownListOutput{" + "structure='" + structure + '\'' +
	   ", isSuccess='" + isSuccess + '\'' +
	   ", message='" + message + '\'' +
	   '}';
  }


}
