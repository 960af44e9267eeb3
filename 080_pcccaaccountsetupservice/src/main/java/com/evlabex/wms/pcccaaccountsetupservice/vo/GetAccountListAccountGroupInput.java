/*
 * Request for a paged account list. It holds the same optional criteria as the search report
 * requests (accountNo, accountName, corpId, tenantIdList, tenant) plus currentPage and pageSize.
 * structure, currentPage and pageSize are marked mandatory under BASE.
 */
package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAccountListAccountGroupInput {
@Mandatory("BASE")
private String structure;
private String accountNo;
private String accountName;
private String corpId;
/**
 * Boxed Integer, so an unset page is null, and unboxing it to int would throw
 * NullPointerException. Nothing in this class limits it to positive values.
 */
@Mandatory("BASE")
private Integer currentPage;
/**
 * Also a boxed Integer with no range check here; zero or a negative size passes through the setter
 * unchanged.
 */
@Mandatory("BASE")
private Integer pageSize;
private List tenantIdList;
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
	
	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}

	public Integer getCurrentPage() {
		return this.currentPage;
	}
	
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Integer getPageSize() {
		return this.pageSize;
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
        // currentPage and pageSize print inside single quotes like the string fields, for example
        // currentPage='2', pageSize='20'.
        return "GetAccountListAccountGroupInput{" +
			"structure='" + structure + "', " + 
			"accountNo='" + accountNo + "', " + 
			"accountName='" + accountName + "', " + 
			"corpId='" + corpId + "', " + 
			"currentPage='" + currentPage + "', " + 
			"pageSize='" + pageSize + "', " + 
			"tenantIdList='" + tenantIdList + "', " + 
			"tenant='" + tenant + "'}";
    }
}
