/*
 * Holds the editable view of one channel as input for constructEditReportData: code, name, tenant
 * display, description and active flag, plus iconMessage and message strings. Only structure is
 * marked mandatory. Compared with the detail input, it has no category, type or created/updated
 * fields, but it adds the two message strings.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConstructEditReportDataInput {

  @Mandatory("BASE")
  private String structure;
  private String channelCode;
  private String channelName;
  private String channelTenantDisplay;
  /**
   * iconMessage and message are separate free-text fields, and nothing here ties one to the other.
   */
  private String iconMessage;
  private String channelDescription;
  /**
   * A boxed Boolean stays null until set, and unboxing that null throws NullPointerException.
   */
  private Boolean channelIsActive;
  private String message;

  public void setStructure(String vStructure) {
    structure = vStructure;
  }

  public String getStructure() {
    return structure;
  }

  public void setChannelCode(String vChannelCode) {
    channelCode = vChannelCode;
  }

  public String getChannelCode() {
    return channelCode;
  }

  public void setChannelName(String vChannelName) {
    channelName = vChannelName;
  }

  public String getChannelName() {
    return channelName;
  }

  public void setChannelTenantDisplay(String vChannelTenantDisplay) {
    channelTenantDisplay = vChannelTenantDisplay;
  }

  public String getChannelTenantDisplay() {
    return channelTenantDisplay;
  }

  public void setIconMessage(String vIconMessage) {
    iconMessage = vIconMessage;
  }

  public String getIconMessage() {
    return iconMessage;
  }

  public void setChannelDescription(String vChannelDescription) {
    channelDescription = vChannelDescription;
  }

  public String getChannelDescription() {
    return channelDescription;
  }

  public void setChannelIsActive(Boolean vChannelIsActive) {
    channelIsActive = vChannelIsActive;
  }

  public Boolean getChannelIsActive() {
    return channelIsActive;
  }

  public void setMessage(String vMessage) {
    message = vMessage;
  }

  public String getMessage() {
    return message;
  }

  /**
   * Values print in declaration order inside single quotes, with a null shown as 'null'.
   */
  public String toString() {
    return "ConstructEditReportDataInput{" +
            "structure='" + structure + '\''+
            ", channelCode='" + channelCode + '\''+
            ", channelName='" + channelName + '\''+
            ", channelTenantDisplay='" + channelTenantDisplay + '\''+
            ", iconMessage='" + iconMessage + '\''+
            ", channelDescription='" + channelDescription + '\''+
            ", channelIsActive='" + channelIsActive + '\''+
            ", message='" + message + '\''+
           "}";
  }

}
