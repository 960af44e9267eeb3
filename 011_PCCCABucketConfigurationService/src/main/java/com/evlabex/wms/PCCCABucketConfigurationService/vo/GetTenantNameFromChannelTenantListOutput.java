/*
 * Returns the result of a tenant-name lookup as a tenantName string alongside a structure string,
 * a text success flag and a message, each kept exactly as set with no validation.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTenantNameFromChannelTenantListOutput
{
  private String structure  ;
  /**
   * Holds one name rather than a list, even though the matching input carries a whole channel
   * tenant list; it stays null until set.
   */
  private String tenantName  ;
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

  public void setTenantName ( String tenantName )
  {
    this.tenantName = tenantName ;
  }

  public String getTenantName (  )
  {
    return this.tenantName ;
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
    return "GetTenantNameFromChannelTenantListOutput{" + "structure='" + structure + '\'' +
	   ", tenantName='" + tenantName + '\'' +
	   ", isSuccess='" + isSuccess + '\'' +
	   ", message='" + message + '\'' +
	   '}';
  }


}
