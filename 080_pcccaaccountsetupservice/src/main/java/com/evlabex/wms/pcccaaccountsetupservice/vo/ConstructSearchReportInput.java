/*
 * Carries the criteria for building the account search report: account number, account name and
 * corp id as strings, plus tenantIdList and tenant as raw lists. Only structure is marked
 * mandatory, so any criterion may arrive null.
 */
package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructSearchReportInput {
@Mandatory("BASE")
private String structure;
private String accountNo;
private String accountName;
private String corpId;
/**
 * Raw List with no element type, so this class fixes nothing about what the tenant identifiers
 * hold. The setter stores the caller's list reference as given, not a copy.
 */
private List tenantIdList;
/**
 * Also a raw List kept by reference; later changes the caller makes to the list show through
 * getTenant.
 */
private List tenant;

    public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}
	
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAccountNo() {
		return this.accountNo;
	}
	
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getAccountName() {
		return this.accountName;
	}
	
	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}

	public String getCorpId() {
		return this.corpId;
	}
	
	public void setTenantIdList(List tenantIdList) {
		this.tenantIdList = tenantIdList;
	}

	public List getTenantIdList() {
		return this.tenantIdList;
	}
	
	public void setTenant(List tenant) {
		this.tenant = tenant;
	}

	public List getTenant() {
		return this.tenant;
	}

    @Override
    public String toString() {
        return "ConstructSearchReportInput{" +
			"structure='" + structure + "', " + 
			"accountNo='" + accountNo + "', " + 
			"accountName='" + accountName + "', " + 
			"corpId='" + corpId + "', " + 
			"tenantIdList='" + tenantIdList + "', " + 
			"tenant='" + tenant + "'}";
    }
}
