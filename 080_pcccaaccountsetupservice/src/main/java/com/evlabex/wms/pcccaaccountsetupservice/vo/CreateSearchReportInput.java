/*
 * Request for creating the account search report. It carries the same criteria fields as
 * ConstructSearchReportInput (accountNo, accountName, corpId, tenantIdList, tenant) and adds
 * sysParamCode and channel strings. Only structure is marked mandatory under BASE; every other
 * field may be left null.
 */
package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateSearchReportInput {
@Mandatory("BASE")
private String structure;
private String accountNo;
private String accountName;
private String corpId;
private List tenantIdList;
private List tenant;
/**
 * sysParamCode and channel appear here and in EditAccountSetupInput but not in the
 * construct-report request, so code that builds one request from the other must set them
 * separately.
 */
private String sysParamCode;
private String channel;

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
	
	public void setSysParamCode(String sysParamCode) {
		this.sysParamCode = sysParamCode;
	}

	public String getSysParamCode() {
		return this.sysParamCode;
	}
	
	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getChannel() {
		return this.channel;
	}

    @Override
    public String toString() {
        // Prints all eight fields in declaration order, each in single quotes, so an unset field
        // reads as 'null'.
        return "CreateSearchReportInput{" +
			"structure='" + structure + "', " + 
			"accountNo='" + accountNo + "', " + 
			"accountName='" + accountName + "', " + 
			"corpId='" + corpId + "', " + 
			"tenantIdList='" + tenantIdList + "', " + 
			"tenant='" + tenant + "', " + 
			"sysParamCode='" + sysParamCode + "', " + 
			"channel='" + channel + "'}";
    }
}
