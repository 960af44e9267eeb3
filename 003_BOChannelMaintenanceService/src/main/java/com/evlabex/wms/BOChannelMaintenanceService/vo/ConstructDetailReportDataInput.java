/*
 * Holds one channel's fields as input for constructDetailReportData: code, name, tenant display
 * text, description, active flag, category, type, and the created and updated by/date pairs. Only
 * structure is marked mandatory, so every other field may be left null by the caller. All dates
 * and users are kept as Strings, so any formatting must happen before they are set.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConstructDetailReportDataInput {

  @Mandatory("BASE")
  private String structure;
  private String channelCode;
  private String channelName;
  /**
   * The tenant information is a single display String here, unlike the channelTenantList List in
   * GetChannelDetailInput.
   */
  private String channelTenantDisplay;
  private String channelDescription;
  /**
   * A boxed Boolean has three states: true, false, or null when unset. Unboxing a null into a
   * boolean throws NullPointerException, so readers should test for null first.
   */
  private Boolean channelIsActive;
  private String channelCategory;
  private String channelType;
  /**
   * The created and updated pairs are stored as given, with no check that a by-value comes with a
   * date-value.
   */
  private String channelCreatedBy;
  /**
   * Dates are plain Strings with no parsing or validation here, so text in any format is accepted.
   */
  private String channelCreatedDate;
  private String channelUpdatedBy;
  private String channelUpdatedDate;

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

  public void setChannelDescription(String vChannelDescription) {
    channelDescription = vChannelDescription;
  }

  public String getChannelDescription() {
    return channelDescription;
  }

  /**
   * The setter stores the Boolean reference unchanged, including null.
   */
  public void setChannelIsActive(Boolean vChannelIsActive) {
    channelIsActive = vChannelIsActive;
  }

  public Boolean getChannelIsActive() {
    return channelIsActive;
  }

  public void setChannelCategory(String vChannelCategory) {
    channelCategory = vChannelCategory;
  }

  public String getChannelCategory() {
    return channelCategory;
  }

  public void setChannelType(String vChannelType) {
    channelType = vChannelType;
  }

  public String getChannelType() {
    return channelType;
  }

  public void setChannelCreatedBy(String vChannelCreatedBy) {
    channelCreatedBy = vChannelCreatedBy;
  }

  public String getChannelCreatedBy() {
    return channelCreatedBy;
  }

  public void setChannelCreatedDate(String vChannelCreatedDate) {
    channelCreatedDate = vChannelCreatedDate;
  }

  public String getChannelCreatedDate() {
    return channelCreatedDate;
  }

  public void setChannelUpdatedBy(String vChannelUpdatedBy) {
    channelUpdatedBy = vChannelUpdatedBy;
  }

  public String getChannelUpdatedBy() {
    return channelUpdatedBy;
  }

  public void setChannelUpdatedDate(String vChannelUpdatedDate) {
    channelUpdatedDate = vChannelUpdatedDate;
  }

  public String getChannelUpdatedDate() {
    return channelUpdatedDate;
  }

  /**
   * All twelve fields appear in single quotes, so channelIsActive prints as 'true', 'false' or
   * 'null'.
   */
  public String toString() {
    return "ConstructDetailReportDataInput{" +
            "structure='" + structure + '\''+
            ", channelCode='" + channelCode + '\''+
            ", channelName='" + channelName + '\''+
            ", channelTenantDisplay='" + channelTenantDisplay + '\''+
            ", channelDescription='" + channelDescription + '\''+
            ", channelIsActive='" + channelIsActive + '\''+
            ", channelCategory='" + channelCategory + '\''+
            ", channelType='" + channelType + '\''+
            ", channelCreatedBy='" + channelCreatedBy + '\''+
            ", channelCreatedDate='" + channelCreatedDate + '\''+
            ", channelUpdatedBy='" + channelUpdatedBy + '\''+
            ", channelUpdatedDate='" + channelUpdatedDate + '\''+
           "}";
  }

}
