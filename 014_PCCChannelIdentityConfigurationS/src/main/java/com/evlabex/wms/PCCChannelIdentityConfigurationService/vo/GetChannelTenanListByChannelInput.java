/*
 * Carries the request for a lookup keyed by a channel code. It holds a structure string, the
 * channel code and a list of channel tenants, each stored as given and read back through plain
 * setters and getters that do no validation or copying.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetChannelTenanListByChannelInput
{ 
  @Mandatory("BASE")

  private String structure;

  private String channelCode;

  /**
   * Declared as a raw List, so its element type is not checked and null is accepted.
   */
  private java.util.List channelTenantList;

  public GetChannelTenanListByChannelInput() {
  }

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
  }

  public void setChannelCode(String channelCode) {
    this.channelCode = channelCode;
  }

  public String getChannelCode() {
    return this.channelCode;
  }

  public void setChannelTenantList(java.util.List channelTenantList) {
    this.channelTenantList = channelTenantList;
  }

  public java.util.List getChannelTenantList() {
    return this.channelTenantList;
  }

  public String toString() {
    return "GetChannelTenanListByChannelInput{structure='" + this.structure + "', channelCode='" + this.channelCode + "', channelTenantList='" + this.channelTenantList + "'}";
  }

}
