/*
 * Carries the request for one channel's identity configuration detail. It holds a structure
 * string, the channel and two registration-related strings, all plain String fields set and read
 * through accessors that apply no checks.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailChannelIdentityConfigurationInput
{ 
  /**
   * Marked mandatory under the "BASE" value, but this class does not enforce it itself. A null
   * passes through the setter unchanged.
   */
  @Mandatory("BASE")

  private String structure;

  private String channel;

  private String registerMediaDeliveryCorpAdm;

  private String registrationMediaDeliveryCorpUsr;

  public GetDetailChannelIdentityConfigurationInput() {
  }

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
  }

  public void setChannel(String channel) {
    this.channel = channel;
  }

  public String getChannel() {
    return this.channel;
  }

  public void setRegisterMediaDeliveryCorpAdm(String registerMediaDeliveryCorpAdm) {
    this.registerMediaDeliveryCorpAdm = registerMediaDeliveryCorpAdm;
  }

  public String getRegisterMediaDeliveryCorpAdm() {
    return this.registerMediaDeliveryCorpAdm;
  }

  public void setRegistrationMediaDeliveryCorpUsr(String registrationMediaDeliveryCorpUsr) {
    this.registrationMediaDeliveryCorpUsr = registrationMediaDeliveryCorpUsr;
  }

  public String getRegistrationMediaDeliveryCorpUsr() {
    return this.registrationMediaDeliveryCorpUsr;
  }

  /**
   * Every value is wrapped in single quotes, so a null field prints as 'null' and cannot be told
   * apart from the literal text null.
   */
  public String toString() {
    return "GetDetailChannelIdentityConfigurationInput{structure='" + this.structure + "', channel='" + this.channel + "', registerMediaDeliveryCorpAdm='" + this.registerMediaDeliveryCorpAdm + "', registrationMediaDeliveryCorpUsr='" + this.registrationMediaDeliveryCorpUsr + "'}";
  }

}
