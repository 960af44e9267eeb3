package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Only structure carries the Mandatory marker. corpId and both lists may be left null.
 */
@VO
public class GetAllAccountToGetOriginalValueInput {
	@Mandatory("BASE")
	private String structure;
	private String corpId;
	/**
	 * Raw List with no element type, so the compiler checks nothing about what it holds.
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
	 * Sets value of tenantIdList
	 * 
	 */
	public void setTenantIdList(List tenantIdList) {
		// The caller's list is kept by reference, not copied. Later changes to it show through
		// getTenantIdList.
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

	@Override
	public String toString() {
		return "GetAllAccountToGetOriginalValueInput{" + 
				"structure='" + structure + '\'' + 
				", corpId='" + corpId + '\'' + 
				", tenantIdList='" + tenantIdList + '\'' + 
				", tenant='" + tenant + '\'' + 
				'}';
	}

}
