package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * structure, currentPage and pageSize carry the Mandatory marker. accountNo, accountName, corpId
 * and both tenant lists may stay null.
 */
@VO
public class SearchAccountSetupInput {
	@Mandatory("BASE")
	private String structure;
	private String accountNo;
	private String accountName;
	private String corpId;
	/**
	 * Boxed Integer with no range check here, so zero, negative or null values are stored
	 * unchanged.
	 */
	@Mandatory("BASE")
	private Integer currentPage;
	/**
	 * Unboxing a null pageSize into an int throws NullPointerException.
	 */
	@Mandatory("BASE")
	private Integer pageSize;
	/**
	 * Raw Lists with no element type. tenantIdList and tenant are separate fields, and nothing
	 * here keeps them in step.
	 */
	private List tenantIdList;
	private List tenant;

	/**
	 * 
	 * Sets value of structure
	 * 
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	/**
	 * 
	 * Returns value of structure
	 * 
	 */
	public String getStructure() {
		return this.structure;
	}

	/**
	 * 
	 * Sets value of accountNo
	 * 
	 */
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	/**
	 * 
	 * Returns value of accountNo
	 * 
	 */
	public String getAccountNo() {
		return this.accountNo;
	}

	/**
	 * 
	 * Sets value of accountName
	 * 
	 */
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	/**
	 * 
	 * Returns value of accountName
	 * 
	 */
	public String getAccountName() {
		return this.accountName;
	}

	/**
	 * 
	 * Sets value of corpId
	 * 
	 */
	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}

	/**
	 * 
	 * Returns value of corpId
	 * 
	 */
	public String getCorpId() {
		return this.corpId;
	}

	/**
	 * 
	 * Sets value of currentPage
	 * 
	 */
	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}

	/**
	 * 
	 * Returns value of currentPage
	 * 
	 */
	public Integer getCurrentPage() {
		return this.currentPage;
	}

	/**
	 * 
	 * Sets value of pageSize
	 * 
	 */
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * 
	 * Returns value of pageSize
	 * 
	 */
	public Integer getPageSize() {
		return this.pageSize;
	}

	/**
	 * 
	 * Sets value of tenantIdList
	 * 
	 */
	public void setTenantIdList(List tenantIdList) {
		this.tenantIdList = tenantIdList;
	}

	/**
	 * 
	 * Returns value of tenantIdList
	 * 
	 */
	public List getTenantIdList() {
		return this.tenantIdList;
	}

	/**
	 * 
	 * Sets value of tenant
	 * 
	 */
	public void setTenant(List tenant) {
		this.tenant = tenant;
	}

	/**
	 * 
	 * Returns value of tenant
	 * 
	 */
	public List getTenant() {
		return this.tenant;
	}

	/**
	 * Integers print in quotes, e.g. currentPage='1', pageSize='10'.
	 */
	@Override
	public String toString() {
		return "SearchAccountSetupInput{" + 
				"structure='" + structure + '\'' + 
				", accountNo='" + accountNo + '\'' + 
				", accountName='" + accountName + '\'' + 
				", corpId='" + corpId + '\'' + 
				", currentPage='" + currentPage + '\'' + 
				", pageSize='" + pageSize + '\'' + 
				", tenantIdList='" + tenantIdList + '\'' + 
				", tenant='" + tenant + '\'' + 
				'}';
	}

}
