/*
 * Holds the reply of the configuration-detail lookup. It carries the structure, a text success
 * flag, a message and the configuration itself as an untyped Map, each stored and returned by
 * reference through its accessors.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailChannelIdentityConfigurationOutput
{ 
  private String structure;

  private String isSuccess;

  private String message;

  /**
   * Raw Map, so keys and values are untyped. The getter hands back the same instance, so any
   * change a caller makes to it shows up here.
   */
  private java.util.Map channelIdentityConfiguration;

  public GetDetailChannelIdentityConfigurationOutput() {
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

  public void setChannelIdentityConfiguration(java.util.Map channelIdentityConfiguration) {
    this.channelIdentityConfiguration = channelIdentityConfiguration;
  }

  public java.util.Map getChannelIdentityConfiguration() {
    return this.channelIdentityConfiguration;
  }

  public String toString() {
    return "GetDetailChannelIdentityConfigurationOutput{structure='" + this.structure + "', isSuccess='" + this.isSuccess + "', message='" + this.message + "', channelIdentityConfiguration='" + this.channelIdentityConfiguration + "'}";
  }

}
