/*
 * Returns pending-task detail as an untyped data map together with a structure string, a text
 * success flag and a message. Its structure and data fields match those of
 * GetPendingTaskDetailInput, but nothing here copies one into the other; setters store references
 * and getters hand them back unchanged.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetPendingTaskDetailOutput
{
  private String structure    ;
  /**
   * Raw Map whose keys and values are whatever the producer put in.
   */
  private Map data   	 ;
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

  public void setData ( Map data )
  {
    this.data = data ;
  }

  public Map getData (  )
  {
    return this.data ;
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

  @Override
  public String toString() {
    return "GetPendingTaskDetailOutput{" + "structure='" + structure + '\'' +
	   ", data='" + data + '\'' +
	   ", isSuccess='" + isSuccess + '\'' +
	   ", message='" + message + '\'' +
	   '}';
  }


}
