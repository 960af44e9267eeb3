/*
 * Returns the menu list found for the requested channel tenants along with a structure string, a
 * text success flag and a message. Every accessor is a plain store or read of a reference with no
 * copy, so a caller that later modifies the list changes what this object returns.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetMenuListByTenantChanelAndTypeOutput
{
  private String structure  ;
  private String isSuccess  ;
  /**
   * Raw List whose element type is left to the code that fills it.
   */
  private List   menuListReturn  ;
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

  public void setMenuListReturn ( List menuListReturn )
  {
    this.menuListReturn = menuListReturn ;
  }

  public List getMenuListReturn (  )
  {
    return this.menuListReturn ;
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
    return "GetMenuListByTenantChanelAndTypeOutput{" + "structure='" + structure + '\'' +
	   ", isSuccess='" + isSuccess + '\'' +
	   ", menuListReturn='" + menuListReturn + '\'' +
	   ", message='" + message + '\'' +
	   '}';
  }


}
