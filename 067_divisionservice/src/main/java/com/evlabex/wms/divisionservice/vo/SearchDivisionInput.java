/*
 * Carries a paged division search request: filters for status, code and name, two raw tenant
 * lists, and a page size and current page. The caller sets the fields and the search service reads
 * them back. No method here checks ranges or links one field to another.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchDivisionInput {

	@Mandatory("BASE")
	private String structure;

	private List searchListTen;

	private List tenantSession;

	private String divisionStatus;

	private String divisionCode;

	private String divisionName;

	/**
	 * Boxed Integer, so it is null when no paging is given; unboxing a null into an int throws
	 * NullPointerException, and nothing here stops a zero or negative size.
	 */
	private Integer pageSize;

	/**
	 * Also boxed and unchecked; this class sets no base, so whether the first page is 0 or 1 is
	 * decided by whoever reads it.
	 */
	private Integer currentPage;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setSearchListTen(List searchListTen) {
		this.searchListTen = searchListTen;
	}

	public List getSearchListTen() {
		return this.searchListTen;
	}

	public void setTenantSession(List tenantSession) {
		this.tenantSession = tenantSession;
	}

	public List getTenantSession() {
		return this.tenantSession;
	}

	public void setDivisionStatus(String divisionStatus) {
		this.divisionStatus = divisionStatus;
	}

	public String getDivisionStatus() {
		return this.divisionStatus;
	}

	public void setDivisionCode(String divisionCode) {
		this.divisionCode = divisionCode;
	}

	public String getDivisionCode() {
		return this.divisionCode;
	}

	public void setDivisionName(String divisionName) {
		this.divisionName = divisionName;
	}

	public String getDivisionName() {
		return this.divisionName;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Integer getPageSize() {
		return this.pageSize;
	}

	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}

	public Integer getCurrentPage() {
		return this.currentPage;
	}

	/**
	 * Numbers print inside quotes too, for example pageSize='20', currentPage='1'; a null prints
	 * as 'null'.
	 */
	public String toString() {
		return "SearchDivisionInput{structure='" + this.structure + "', searchListTen='"+ this.searchListTen + "', tenantSession='" + this.tenantSession + "', divisionStatus='" + this.divisionStatus + "', divisionCode='" + this.divisionCode + "', divisionName='" + this.divisionName + "', pageSize='" + this.pageSize + "', currentPage='" + this.currentPage + "'}";
	}
}
