/*
 * Holds the reply of the channel-tenant lookup. The structure, success flag and message are plain
 * strings, and the returned tenant list is a List; the accessors store and return each reference
 * unchanged.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetChannelTenanListByChannelOutput
{ 
  private String structure;

  /**
   * Kept as a String rather than a boolean, so callers compare text. This class does not fix which
   * values count as success.
   */
  private String isSuccess;

  private String message;

  private java.util.List channelTenantListReturn;

  public GetChannelTenanListByChannelOutput() {
  }

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
  }

  public void setIsSuccess(String isSuccess) {
    this.isSuccess = isSuccess;
  }

  public String getIsSuccess() {
    return this.isSuccess;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getMessage() {
    return this.message;
  }

  public void setChannelTenantListReturn(java.util.List channelTenantListReturn) {
    this.channelTenantListReturn = channelTenantListReturn;
  }

  public java.util.List getChannelTenantListReturn() {
    return this.channelTenantListReturn;
  }

  public String toString() {
    return "GetChannelTenanListByChannelOutput{structure='" + this.structure + "', isSuccess='" + this.isSuccess + "', message='" + this.message + "', channelTenantListReturn='" + this.channelTenantListReturn + "'}";
  }

}
