/*
 * Carries the filters used to build ATM location search criteria: an ATM code and name, tenant id
 * and tenant code lists, and a list of ATM service names. It is a plain holder with no checks of
 * its own.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateATMLocationSearchCriteriaInput {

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

	public String toString() {
		return "CreateATMLocationSearchCriteriaInput{" + 
				"structure='" + structure + "'" + 
				", atmCode='" + atmCode + "'" + 
				", atmName='" + atmName + "'" + 
				", tenantIdList='" + tenantIdList + "'" + 
				", tenantCodeList='" + tenantCodeList + "'" + 
				", atmServiceNameList='" + atmServiceNameList + "'" + 
				"}";
	} 
}
