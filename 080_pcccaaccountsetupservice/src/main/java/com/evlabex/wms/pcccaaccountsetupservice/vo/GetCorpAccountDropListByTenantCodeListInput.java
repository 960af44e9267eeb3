/*
 * Request holder for a corporate account drop list lookup: a structure string, a corporate id and
 * a list of tenant codes, each stored by its setter as given and read back unchanged.
 */
package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetCorpAccountDropListByTenantCodeListInput {
	/**
	 * Only structure is flagged mandatory under the BASE tag; corporateId and tenantCodeList carry
	 * no such flag and may be left null.
	 */
	@Mandatory("BASE")
	private String structure;
	private String corporateId;
	/**
	 * Raw List, so the element type of the tenant codes is not checked at compile time.
	 */
	private List tenantCodeList;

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
	 * Sets value of corporateId
	 * 
	 */
	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}

	/**
	 * 
	 * Returns value of corporateId
	 * 
	 */
	public String getCorporateId() {
		return this.corporateId;
	}

	/**
	 * 
	 * Sets value of tenantCodeList
	 * 
	 */
	public void setTenantCodeList(List tenantCodeList) {
		this.tenantCodeList = tenantCodeList;
	}

	/**
	 * 
	 * Returns value of tenantCodeList
	 * 
	 */
	public List getTenantCodeList() {
		return this.tenantCodeList;
	}

	@Override
	public String toString() {
		// A null field prints as 'null' inside its quotes, and the list prints through its own
		// toString.
		return "GetCorpAccountDropListByTenantCodeListInput{" + 
				"structure='" + structure + '\'' + 
				", corporateId='" + corporateId + '\'' + 
				", tenantCodeList='" + tenantCodeList + '\'' + 
				'}';
	}

}
