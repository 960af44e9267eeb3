/*
 * Carries the criteria for a download search of the approval matrix, with exactly the same fields,
 * accessors and lack of validation as SearchApprovalMatrixDataInput, so a change to one usually
 * belongs in both. Values pass in through the setters and out through the getters unchanged, and
 * only structure carries the Mandatory annotation.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchDownloadApprovalMatrixDataInput {
	
	//INPUT
	
	@Mandatory("BASE")
	private String structure;
	private List tenantIdListSession;
	/**
	 * Raw List, like tenantIdListSession: element types are unchecked, and the setter keeps the
	 * caller's reference, so changing the passed list later changes what this object returns.
	 */
	private List tenantIdList;
	
	private String corporateId;
	
	private String serviceCode;
	
	private String menuCode;
	
	private String makerUserGroupCode;
	
	private String accountNo;

	/**
	 * Boxed Integer, so it can be null when no paging value was set; auto-unboxing a null value
	 * into int throws NullPointerException.
	 */
	private Integer pageSize;
	
	private Integer currentPage;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setTenantIdListSession(List tenantIdListSession) {
		this.tenantIdListSession = tenantIdListSession;
	}

	public List getTenantIdListSession() {
		return tenantIdListSession;
	}

	public void setTenantIdList(List tenantIdList) {
		this.tenantIdList = tenantIdList;
	}

	public List getTenantIdList() {
		return tenantIdList;
	}

	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}

	public String getCorporateId() {
		return corporateId;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}

	public String getMenuCode() {
		return menuCode;
	}

	public void setMakerUserGroupCode(String makerUserGroupCode) {
		this.makerUserGroupCode = makerUserGroupCode;
	}

	public String getMakerUserGroupCode() {
		return makerUserGroupCode;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}

	public Integer getCurrentPage() {
		return currentPage;
	}
	
	/**
	 * Wraps each value in single quotes whatever its type, so an unset accountNo prints as
	 * accountNo='null' and a currentPage of 2 prints as currentPage='2'.
	 */
	public String toString() {
		return "SearchDownloadApprovalMatrixDataInput{" +
				   "structure='" + structure + '\'' +
				   ", tenantIdListSession='" + tenantIdListSession + '\'' +
				   ", tenantIdList='" + tenantIdList + '\'' +
				   ", corporateId='" + corporateId + '\'' +
				   ", serviceCode='" + serviceCode + '\'' +
				   ", menuCode='" + menuCode + '\'' +
				   ", makerUserGroupCode='" + makerUserGroupCode + '\'' +
				   ", accountNo='" + accountNo + '\'' +
				   ", pageSize='" + pageSize + '\'' +
				   ", currentPage='" + currentPage + '\'' +
				   '}';
	}

}
