/*
 * Describes a location search with no page size or page number. Structure and tenantIdList are
 * marked Mandatory under BASE, while ATM code, ATM name, tenant codes and service names are
 * optional filters that stay null when unset. The three lists are raw types, so their element
 * types go unchecked.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchATMLocationWithoutPagingInput {

	@Mandatory("BASE")
	private String structure;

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

	/**
	 * The setter keeps the caller's list itself rather than a copy, so later changes the caller
	 * makes to that list show through getTenantIdList.
	 */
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
		return "SearchATMLocationWithoutPagingInput{" + "structure='" + structure + "'" + ", atmCode='" + atmCode + "'" + ", atmName='"
				+ atmName + "'" + ", tenantIdList='" + tenantIdList + "'" + ", tenantCodeList='" + tenantCodeList + "'"
				+ ", atmServiceNameList='" + atmServiceNameList + "'" + "}";
	}
}
