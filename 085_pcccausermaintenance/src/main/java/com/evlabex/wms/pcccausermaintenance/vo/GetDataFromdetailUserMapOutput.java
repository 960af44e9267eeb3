/*
 * Mutable carrier for one user's detail values, held as display strings, with an authentication
 * device list and a status pair of isSuccess and message. Each field is private and has a setter
 * that stores the given reference as is and a getter that returns it. Nothing here checks,
 * converts or defaults a field, so every field is null until it is set. No member depends on
 * another, so the setters can be called in any order.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDataFromdetailUserMapOutput{
  private String structure;

  private String userId;
  /**
   * The field is spelled emailAddres, and its setter, its getter and the toString label use the
   * same spelling, so a rename must change all of them together.
   */
  private String emailAddres;
  private String genderDisplay;
  private String phoneNo;
  private String defaultTenantDisplay;
  private String userGroupDisplay;
  private String tenantDisplay;
  private String grantViewPayrollDetailDisplay;
  private String approvalLevelDisplay;
  /**
   * This is a raw List with no element type, so code that reads it must cast each element.
   * GetDetailUserMapOutput has a field of the same name typed as Map, so data moved between the
   * two classes needs converting.
   */
  private List authenticationDeviceList;
  /**
   * isSuccess is a String rather than a boolean, so this class accepts any text and leaves its
   * meaning to whoever sets it.
   */
  private String isSuccess;
  private String message;

  public void setStructure(String structure){
    this.structure = structure;
  }
  
  public String getStructure(){
    return structure;
  }

  public void setUserId(String userId){
    this.userId = userId;
  }
  
  public String getUserId(){
    return userId;
  }

  public void setEmailAddres(String emailAddres){
    this.emailAddres = emailAddres;
  }
  
  public String getEmailAddres(){
    return emailAddres;
  }

  public void setGenderDisplay(String genderDisplay){
    this.genderDisplay = genderDisplay;
  }
  
  public String getGenderDisplay(){
    return genderDisplay;
  }

  public void setPhoneNo(String phoneNo){
    this.phoneNo = phoneNo;
  }
  
  public String getPhoneNo(){
    return phoneNo;
  }

  public void setDefaultTenantDisplay(String defaultTenantDisplay){
    this.defaultTenantDisplay = defaultTenantDisplay;
  }
  
  public String getDefaultTenantDisplay(){
    return defaultTenantDisplay;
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

  public void setGrantViewPayrollDetailDisplay(String grantViewPayrollDetailDisplay){
    this.grantViewPayrollDetailDisplay = grantViewPayrollDetailDisplay;
  }
  
  public String getGrantViewPayrollDetailDisplay(){
    return grantViewPayrollDetailDisplay;
  }

  public void setApprovalLevelDisplay(String approvalLevelDisplay){
    this.approvalLevelDisplay = approvalLevelDisplay;
  }
  
  public String getApprovalLevelDisplay(){
    return approvalLevelDisplay;
  }

  /**
   * The setter stores the caller's list itself, so later changes to that list show through
   * getAuthenticationDeviceList.
   */
  public void setAuthenticationDeviceList(List authenticationDeviceList){
    this.authenticationDeviceList = authenticationDeviceList;
  }
  
  public List getAuthenticationDeviceList(){
    return authenticationDeviceList;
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

	@Override
	public String toString() {
		// Every field is listed in declaration order and wrapped in single quotes, even when it is
		// null or a list, so an unset field prints as 'null' and the list prints through its own
		// toString. phoneNo and emailAddres appear in full in the output.
		return "GetDataFromdetailUserMapOutput{" +
				"structure='" + structure + '\'' +
				", userId='" + userId + '\'' +
				", emailAddres='" + emailAddres + '\'' +
				", genderDisplay='" + genderDisplay + '\'' +
				", phoneNo='" + phoneNo + '\'' +
				", defaultTenantDisplay='" + defaultTenantDisplay + '\'' +
				", userGroupDisplay='" + userGroupDisplay + '\'' +
				", tenantDisplay='" + tenantDisplay + '\'' +
				", grantViewPayrollDetailDisplay='" + grantViewPayrollDetailDisplay + '\'' +
				", approvalLevelDisplay='" + approvalLevelDisplay + '\'' +
				", authenticationDeviceList='" + authenticationDeviceList + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
