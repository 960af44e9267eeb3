/*
 * Holds, in one object, a structure string, a raw Map of user info, raw Lists for download data
 * and tenants, and strings for user group code, group names, corporate id and corporate name. Only
 * structure carries the @Mandatory BASE annotation, so every other field may be left null as far
 * as this class goes. Setters store the given reference with no copy or check.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class ConstructMyCompanyProfileReportInput {
	
	@Mandatory ( "BASE" )
	private String structure;
	/**
	 * This is a raw Map with no type parameters, so the compiler does not check keys or values and
	 * callers must cast what they read.
	 */
	private Map userInfo;
	private List dataDownload;
	private String userGroupCode;
	private String userGroupName;
	private String accountGroupName;
	private List tenantList;
	private String corporateId;
	private String corpName;
	
	// generate setter getter
	public void setStructure(String subField) {
		this.structure = subField;
	}
	public String getStructure() {
		return this.structure;
	}
	
	/**
	 * Stores the caller's map itself, so later changes to that map are seen through getUserInfo.
	 */
	public void setUserInfo(Map subField) {
		this.userInfo = subField;
	}
	public Map getUserInfo() {
		return this.userInfo;
	}
	
	public void setDataDownload(List subField) {
		this.dataDownload = subField;
	}
	public List getDataDownload() {
		return this.dataDownload;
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
	
	public void setAccountGroupName(String subField) {
		this.accountGroupName = subField;
	}
	public String getAccountGroupName() {
		return this.accountGroupName;
	}
	
	public void setTenantList(List subField) {
		this.tenantList = subField;
	}
	public List getTenantList() {
		return this.tenantList;
	}
	
	public void setCorporateId(String subField) {
		this.corporateId = subField;
	}
	public String getCorporateId() {
		return this.corporateId;
	}
	
	public void setCorpName(String subField) {
		this.corpName = subField;
	}
	public String getCorpName() {
		return this.corpName;
	}
	
	// generate toString()
	@Override
	public String toString() {
		// Each Map or List is printed through its own toString, so a large dataDownload list makes
		// this string long.
		return "ConstructMyCompanyProfileReportInput{structure='" + structure + "', userInfo='" + userInfo + "', dataDownload='" + dataDownload + "', userGroupCode='" + userGroupCode + "', userGroupName='" + userGroupName + "', accountGroupName='" + accountGroupName + "', tenantList='" + tenantList + "', corporateId='" + corporateId + "', corpName='" + corpName + "'}";
	}
}
