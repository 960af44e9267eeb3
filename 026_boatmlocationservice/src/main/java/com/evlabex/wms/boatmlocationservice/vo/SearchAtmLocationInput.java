/*
 * Describes one page of an ATM location search, with the same filters as the unpaged input plus
 * pageSize and currentPage. Structure and tenantIdList carry the Mandatory BASE annotation; the
 * paging fields do not, so either may arrive null.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchAtmLocationInput {

	@Mandatory("BASE")
	private String structure;

	/**
	 * An Integer rather than an int, so an unset page size stays null instead of defaulting to 0.
	 * No range is enforced here, so zero or negative values pass through unchanged.
	 */
	private Integer pageSize;

	/**
	 * Like pageSize, this is null when unset, and nothing here checks that it is positive.
	 */
	private Integer currentPage;

	private String atmCode;

	private String atmName;

	@Mandatory("BASE")
	private List tenantIdList;

	private List tenantCodeList;

	private List atmServiceNameList;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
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

	public void setAtmCode(String atmCode) {
		this.atmCode = atmCode;
	}

	public String getAtmCode() {
		return atmCode;
	}

	public void setAtmName(String atmName) {
		this.atmName = atmName;
	}

	public String getAtmName() {
		return atmName;
	}

	public void setTenantIdList(List tenantIdList) {
		this.tenantIdList = tenantIdList;
	}

	public List getTenantIdList() {
		return tenantIdList;
	}

	public void setTenantCodeList(List tenantCodeList) {
		this.tenantCodeList = tenantCodeList;
	}

	public List getTenantCodeList() {
		return tenantCodeList;
	}

	public void setAtmServiceNameList(List atmServiceNameList) {
		this.atmServiceNameList = atmServiceNameList;
	}

	public List getAtmServiceNameList() {
		return atmServiceNameList;
	}

	@Override
	public String toString() {
		// Integers print through concatenation, so a page size of 20 shows as pageSize='20' and an
		// unset one shows as pageSize='null'.
		return "SearchAtmLocationInput{" + "structure='" + structure + "'" + ", pageSize='" + pageSize + "'" + ", currentPage='"
				+ currentPage + "'" + ", atmCode='" + atmCode + "'" + ", atmName='" + atmName + "'" + ", tenantIdList='" + tenantIdList
				+ "'" + ", tenantCodeList='" + tenantCodeList + "'" + ", atmServiceNameList='" + atmServiceNameList + "'" + "}";
	}
}
