/*
 * Holds a structure string, tenant and user group values alongside separate display strings for
 * each, an id, an alias name, SMS and email notification values, a raw account list, and a success
 * flag and message kept as Strings. No field is annotated Mandatory, so any field may be null.
 * Each accessor only stores or returns its field, with no conversion between the raw values and
 * their display forms.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConvertDetailToDetailPTOutput {

  private String structure;
  /**
   * tenant and userGroup sit beside tenantDisplay and userGroupDisplay, but nothing here keeps
   * each pair consistent. A caller that sets a value has to set its display string separately.
   */
  private String tenant;
  private String userGroup;
  private String tenantDisplay;
  private String userGroupDisplay;
  private String id;
  private String aliasName;
  /**
   * smsNotif and emailNotif are Strings, not booleans, so their values are stored as text without
   * any check.
   */
  private String smsNotif;
  private String emailNotif;
  /**
   * accountDetails is a raw List held by reference, so its element type is unchecked and the list
   * is shared with the caller.
   */
  private List accountDetails;
  private String isSuccess;
  private String message;

  public void setStructure(String structure){
    this.structure = structure;
  }
  public String getStructure(){
    return structure;
  }
  public void setTenant(String tenant){
    this.tenant = tenant;
  }
  public String getTenant(){
    return tenant;
  }
  public void setUserGroup(String userGroup){
    this.userGroup = userGroup;
  }
  public String getUserGroup(){
    return userGroup;
  }
  public void setTenantDisplay(String tenantDisplay){
    this.tenantDisplay = tenantDisplay;
  }
  public String getTenantDisplay(){
    return tenantDisplay;
  }
  public void setUserGroupDisplay(String userGroupDisplay){
    this.userGroupDisplay = userGroupDisplay;
  }
  public String getUserGroupDisplay(){
    return userGroupDisplay;
  }
  public void setId(String id){
    this.id = id;
  }
  public String getId(){
    return id;
  }
  public void setAliasName(String aliasName){
    this.aliasName = aliasName;
  }
  public String getAliasName(){
    return aliasName;
  }
  public void setSmsNotif(String smsNotif){
    this.smsNotif = smsNotif;
  }
  public String getSmsNotif(){
    return smsNotif;
  }
  public void setEmailNotif(String emailNotif){
    this.emailNotif = emailNotif;
  }
  public String getEmailNotif(){
    return emailNotif;
  }
  public void setAccountDetails(List accountDetails){
    this.accountDetails = accountDetails;
  }
  public List getAccountDetails(){
    return accountDetails;
  }
  public void setIsSuccess(String isSuccess){
    this.isSuccess = isSuccess;
  }
  public String getIsSuccess(){
    return isSuccess;
  }
  public void setMessage(String message){
    this.message = message;
  }
  public String getMessage(){
    return message;
  }

  /**
   * Lists all twelve fields in declaration order with each value in single quotes, so an unset
   * field prints as 'null'.
   */
  public String toString() {
    return "ConvertDetailToDetailPTOutput{" +
        "structure='" + this.structure + "', " +
        "tenant='" + this.tenant + "', " +
        "userGroup='" + this.userGroup + "', " +
        "tenantDisplay='" + this.tenantDisplay + "', " +
        "userGroupDisplay='" + this.userGroupDisplay + "', " +
        "id='" + this.id + "', " +
        "aliasName='" + this.aliasName + "', " +
        "smsNotif='" + this.smsNotif + "', " +
        "emailNotif='" + this.emailNotif + "', " +
        "accountDetails='" + this.accountDetails + "', " +
        "isSuccess='" + this.isSuccess + "', " +
        "message='" + this.message + "'" +
    "}";
  }
}
