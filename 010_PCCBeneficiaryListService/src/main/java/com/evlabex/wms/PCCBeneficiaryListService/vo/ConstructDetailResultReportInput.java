/*
 * Holds a mandatory structure string plus fifteen optional values: creator and updater names,
 * created and updated dates, user group and tenant display strings, an alias name, a raw account
 * list, email and SMS notification values, a remark, two icon strings, a page type and a message.
 * Every field except accountDetails is a String. Each accessor pair only stores or returns its
 * field, so this class does no checking, defaulting or conversion.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructDetailResultReportInput {

  /**
   * Only structure carries the Mandatory annotation with the value BASE; each of the other fifteen
   * fields can be left null.
   */
  @Mandatory("BASE")
  private String structure;
  private String iconMessage;
  private String pageType;
  private String createdBy;
  /**
   * Both date fields are held as plain text, so this class does no date parsing, formatting or
   * comparison, and any string, including an empty one, is kept unchanged.
   */
  private String createdDateDisplay;
  private String updatedDateDisplay;
  private String updatedBy;
  private String userGroupDisplay;
  private String tenantDisplay;
  private String aliasName;
  /**
   * accountDetails is a raw List, so its element type is not checked. The setter stores the
   * caller's reference as is, so the list is shared rather than copied.
   */
  private List accountDetails;
  /**
   * emailNotif and smsNotif are Strings rather than booleans, so any text, including null, is
   * stored unchanged with no check.
   */
  private String emailNotif;
  private String smsNotif;
  private String remark;
  private String iconMobilePhone;
  private String message;

  public void setStructure(String structure){
    this.structure = structure;
  }
  public String getStructure(){
    return structure;
  }
  public void setIconMessage(String iconMessage){
    this.iconMessage = iconMessage;
  }
  public String getIconMessage(){
    return iconMessage;
  }
  public void setPageType(String pageType){
    this.pageType = pageType;
  }
  public String getPageType(){
    return pageType;
  }
  public void setCreatedBy(String createdBy){
    this.createdBy = createdBy;
  }
  public String getCreatedBy(){
    return createdBy;
  }
  public void setCreatedDateDisplay(String createdDateDisplay){
    this.createdDateDisplay = createdDateDisplay;
  }
  public String getCreatedDateDisplay(){
    return createdDateDisplay;
  }
  public void setUpdatedDateDisplay(String updatedDateDisplay){
    this.updatedDateDisplay = updatedDateDisplay;
  }
  public String getUpdatedDateDisplay(){
    return updatedDateDisplay;
  }
  public void setUpdatedBy(String updatedBy){
    this.updatedBy = updatedBy;
  }
  public String getUpdatedBy(){
    return updatedBy;
  }
  public void setUserGroupDisplay(String userGroupDisplay){
    this.userGroupDisplay = userGroupDisplay;
  }
  public String getUserGroupDisplay(){
    return userGroupDisplay;
  }
  public void setTenantDisplay(String tenantDisplay){
    this.tenantDisplay = tenantDisplay;
  }
  public String getTenantDisplay(){
    return tenantDisplay;
  }
  public void setAliasName(String aliasName){
    this.aliasName = aliasName;
  }
  public String getAliasName(){
    return aliasName;
  }
  public void setAccountDetails(List accountDetails){
    this.accountDetails = accountDetails;
  }
  public List getAccountDetails(){
    return accountDetails;
  }
  public void setEmailNotif(String emailNotif){
    this.emailNotif = emailNotif;
  }
  public String getEmailNotif(){
    return emailNotif;
  }
  public void setSmsNotif(String smsNotif){
    this.smsNotif = smsNotif;
  }
  public String getSmsNotif(){
    return smsNotif;
  }
  public void setRemark(String remark){
    this.remark = remark;
  }
  public String getRemark(){
    return remark;
  }
  public void setIconMobilePhone(String iconMobilePhone){
    this.iconMobilePhone = iconMobilePhone;
  }
  public String getIconMobilePhone(){
    return iconMobilePhone;
  }
  public void setMessage(String message){
    this.message = message;
  }
  public String getMessage(){
    return message;
  }

  /**
   * Builds a single line that lists all sixteen fields in declaration order, each wrapped in
   * single quotes. Nulls appear as 'null', and accountDetails renders through the list's own
   * toString.
   */
  public String toString() {
    return "ConstructDetailResultReportInput{" +
        "structure='" + this.structure + "', " +
        "iconMessage='" + this.iconMessage + "', " +
        "pageType='" + this.pageType + "', " +
        "createdBy='" + this.createdBy + "', " +
        "createdDateDisplay='" + this.createdDateDisplay + "', " +
        "updatedDateDisplay='" + this.updatedDateDisplay + "', " +
        "updatedBy='" + this.updatedBy + "', " +
        "userGroupDisplay='" + this.userGroupDisplay + "', " +
        "tenantDisplay='" + this.tenantDisplay + "', " +
        "aliasName='" + this.aliasName + "', " +
        "accountDetails='" + this.accountDetails + "', " +
        "emailNotif='" + this.emailNotif + "', " +
        "smsNotif='" + this.smsNotif + "', " +
        "remark='" + this.remark + "', " +
        "iconMobilePhone='" + this.iconMobilePhone + "', " +
        "message='" + this.message + "'" +
    "}";
  }
}
