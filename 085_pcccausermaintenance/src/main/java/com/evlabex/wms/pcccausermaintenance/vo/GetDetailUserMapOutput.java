/*
 * Mutable carrier for one user's detail, flattened into String fields such as ids, name, phone,
 * email, role and several display values. It also holds an authentication device map and the
 * isSuccess and message status pair. Every member is a plain setter and getter pair with no
 * checking, conversion or defaults. Each field is therefore null until it is set, and the fields
 * can be set in any order.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailUserMapOutput{
  private String structure;

  private String phoneNo;

  /**
   * roleDisplay, authLimitschemId, pccUserId and userName have no counterpart in
   * GetDataFromdetailUserMapOutput; the remaining fields share names with that class.
   */
  private String roleDisplay;

  /**
   * AuthLimitscheme ID
   *
   */
  private String authLimitschemId;
  /**
   * userId and pccUserId are separate fields, and nothing in this class ties one to the other.
   */
  private String userId;
  private String defaultTenantDisplay;
  private String pccUserId;
  private String userName;

  /**
   * The field is spelled emailAddres, matching its accessor names and its toString label.
   */
  private String emailAddres;
  
  private String genderDisplay;
  
  private String userGroupDisplay;
  
  private String tenantDisplay;
  
  private String grantViewPayrollDetailDisplay;

  private String approvalLevelDisplay;
  /**
   * Despite the List in its name, this field is a raw Map. GetDataFromdetailUserMapOutput has a
   * field of the same name typed as List, so moving data between the two classes needs a
   * conversion.
   */
  private Map authenticationDeviceList;
  private String isSuccess;
  private String message;

  public void setStructure(String structure){
    this.structure = structure;
  }
  
  public String getStructure(){
    return structure;
  }

  public void setPhoneNo(String phoneNo){
    this.phoneNo = phoneNo;
  }
  
  public String getPhoneNo(){
    return phoneNo;
  }

  public void setRoleDisplay(String roleDisplay){
    this.roleDisplay = roleDisplay;
  }
  
  public String getRoleDisplay(){
    return roleDisplay;
  }

  public void setAuthLimitschemId(String authLimitschemId){
    this.authLimitschemId = authLimitschemId;
  }
  
  public String getAuthLimitschemId(){
    return authLimitschemId;
  }

  public void setUserId(String userId){
    this.userId = userId;
  }
  
  public String getUserId(){
    return userId;
  }

  public void setDefaultTenantDisplay(String defaultTenantDisplay){
    this.defaultTenantDisplay = defaultTenantDisplay;
  }
  
  public String getDefaultTenantDisplay(){
    return defaultTenantDisplay;
  }

  public void setPccUserId(String pccUserId){
    this.pccUserId = pccUserId;
  }
  
  public String getPccUserId(){
    return pccUserId;
  }

  public void setUserName(String userName){
    this.userName = userName;
  }
  
  public String getUserName(){
    return userName;
  }

  public void setEmailAddres(String emailAddres){
    this.emailAddres = emailAddres;
  }
  
  public String getEmailAddres(){
    return emailAddres;
  }

  public  void setGenderDisplay(String genderDisplay){
	  this.genderDisplay = genderDisplay;
  }

  public  String getGenderDisplay(){
	  return genderDisplay;
  }

  public  void setUserGroupDisplay(String userGroupDisplay){
	  this.userGroupDisplay = userGroupDisplay;
  }

  public  String getUserGroupDisplay(){
	  return userGroupDisplay;
  }

  public  void setTenantDisplay(String tenantDisplay){
	  this.tenantDisplay = tenantDisplay;
  }

  public  String getTenantDisplay(){
	  return tenantDisplay;
  }

  public  void setGrantViewPayrollDetailDisplay(String grantViewPayrollDetailDisplay){
	  this.grantViewPayrollDetailDisplay = grantViewPayrollDetailDisplay;
  }

  public  String getGrantViewPayrollDetailDisplay(){
	  return  grantViewPayrollDetailDisplay;
  }

  public  void setApprovalLevelDisplay(String approvalLevelDisplay){
	  this.approvalLevelDisplay = approvalLevelDisplay;
  }

  public  String getApprovalLevelDisplay(){
	  return  approvalLevelDisplay;
  }

  /**
   * The setter stores the caller's map itself, so later edits to that map show through
   * getAuthenticationDeviceList.
   */
  public void setAuthenticationDeviceList(Map authenticationDeviceList){
    this.authenticationDeviceList = authenticationDeviceList;
  }
  
  public Map getAuthenticationDeviceList(){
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
		// All seventeen fields are output in declaration order, each in single quotes, so a null
		// field shows as 'null' and the map prints through its own toString. phoneNo, emailAddres
		// and userName appear in full in the output.
		return "GetDetailUserMapOutput{" +
				"structure='" + structure + '\'' +
				", phoneNo='" + phoneNo + '\'' +
				", roleDisplay='" + roleDisplay + '\'' +
				", authLimitschemId='" + authLimitschemId + '\'' +
				", userId='" + userId + '\'' +
				", defaultTenantDisplay='" + defaultTenantDisplay + '\'' +
				", pccUserId='" + pccUserId + '\'' +
				", userName='" + userName + '\'' +
				", emailAddres='" + emailAddres + '\'' +
				", genderDisplay='" + genderDisplay + '\'' +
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
