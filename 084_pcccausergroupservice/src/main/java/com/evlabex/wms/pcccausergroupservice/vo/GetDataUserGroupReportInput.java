/*
 * Holds a structure string annotated @Mandatory with value BASE, then user group code, user group
 * name, account group name, a raw List of tenants and a corporate id, none of them annotated.
 * These are the fields of ConstructMyCompanyProfileReportInput minus userInfo, dataDownload and
 * corpName.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDataUserGroupReportInput {
	
	@Mandatory ( "BASE" )
	private String structure;
	private String userGroupCode;
	private String userGroupName;
	private String accountGroupName;
	/**
	 * This is a raw List, so its element type is unchecked and readers must cast. The setter keeps
	 * the given list itself.
	 */
	private List tenantList;
	private String corporateId;	
	
	// generate setter getter
	public void setStructure(String subField) {
		this.structure = subField;
	}
	public String getStructure() {
		return this.structure;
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

	// generate toString()
	@Override
	public String toString() {
		// The tenant list prints through its own toString, so a long list makes a long string.
		return "GetDataUserGroupReportInput{structure='" + structure + "', userGroupCode='" + userGroupCode + "', userGroupName='" + userGroupName + "', accountGroupName='" + accountGroupName + "', tenantList='" + tenantList + "', corporateId='" + corporateId + "'}";
	}
	
}
