/*
 * Holds a detail result as flat fields: the structure, isSuccess and message strings seen in the
 * other outputs, nine more strings for user group, corporate and account group values, and two raw
 * Lists, tenant and listFeature. No field is annotated mandatory, and the class has only the
 * default constructor, so every field starts null until its setter runs. The setters store values
 * as given with no checks.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDeleteDetailUserGroupOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	private String userGroupId;
	private String userGroupCode;
	private String userGroupName;
	/**
	 * The scope is held as free text, and no set of allowed values is enforced here.
	 */
	private String beneficiaryListScope;
	/**
	 * tenantDisplay is a String kept apart from the tenant List. This class does not keep the two
	 * in step, so each must be set on its own.
	 */
	private String tenantDisplay;
	private String corporateId;
	private String corporateName;
	private String accountGroupName;
	private String accountGroupCode;
	/**
	 * This is a raw List, so its element types are unchecked, and the setter keeps the caller's
	 * list rather than a copy.
	 */
	private List tenant;
	private List listFeature;
	
	// generate setter getter
	public void setStructure(String subField) {
		this.structure = subField;
	}
	public String getStructure() {
		return this.structure;
	}
	
	public void setIsSuccess(String subField) {
		this.isSuccess = subField;
	}
	public String getIsSuccess() {
		return this.isSuccess;
	}
	
	public void setMessage(String subField) {
		this.message = subField;
	}
	public String getMessage() {
		return this.message;
	}
	
	public void setUserGroupId(String subField) {
		this.userGroupId = subField;
	}
	public String getUserGroupId() {
		return this.userGroupId;
	}
	
	public void setUserGroupCode(String subField) {
		this.userGroupCode = subField;
	}
	public String getUserGroupCode() {
		return this.userGroupCode;
	}
	
	public void setUserGroupName(String subField) {
		this.userGroupName = subField;
	}
	public String getUserGroupName() {
		return this.userGroupName;
	}
	
	public void setBeneficiaryListScope(String subField) {
		this.beneficiaryListScope = subField;
	}
	public String getBeneficiaryListScope() {
		return this.beneficiaryListScope;
	}
	
	public void setTenantDisplay(String subField) {
		this.tenantDisplay = subField;
	}
	public String getTenantDisplay() {
		return this.tenantDisplay;
	}
	
	public void setCorporateId(String subField) {
		this.corporateId = subField;
	}
	public String getCorporateId() {
		return this.corporateId;
	}
	
	public void setCorporateName(String subField) {
		this.corporateName = subField;
	}
	public String getCorporateName() {
		return this.corporateName;
	}
	
	public void setAccountGroupName(String subField) {
		this.accountGroupName = subField;
	}
	public String getAccountGroupName() {
		return this.accountGroupName;
	}
	
	public void setAccountGroupCode(String subField) {
		this.accountGroupCode = subField;
	}
	public String getAccountGroupCode() {
		return this.accountGroupCode;
	}
	
	public void setTenant(List subField) {
		this.tenant = subField;
	}
	public List getTenant() {
		return this.tenant;
	}
	
	public void setListFeature(List subField) {
		this.listFeature = subField;
	}
	public List getListFeature() {
		return this.listFeature;
	}
	
	// generate toString()
	@Override
	public String toString() {
		// All fourteen fields are printed, the lists through their own toString, so this string
		// grows with the tenant and feature lists.
		return "GetDeleteDetailUserGroupOutput{structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message + "', userGroupId='" + userGroupId + "', userGroupCode='" + userGroupCode + "', userGroupName='" + userGroupName + "', beneficiaryListScope='" + beneficiaryListScope + "', tenantDisplay='" + tenantDisplay + "', corporateId='" + corporateId + "', corporateName='" + corporateName + "', accountGroupName='" + accountGroupName + "', accountGroupCode='" + accountGroupCode + "', tenant='" + tenant + "', listFeature='" + listFeature + "'}";
	}
}
