/*
 * Bundles the input of the custom package conversion call. It holds a Mandatory structure value, a
 * text applyToCustomPackage setting, customer and tenant code lists, and a package code, all
 * stored exactly as given.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetCustomPackageDataConvertToMapInput {

	@Mandatory("BASE")
	private String structure;
	/**
	 * Held as text, not as a boolean; its accepted values are not checked here.
	 */
	private String applyToCustomPackage;
	/**
	 * Raw list; a field of the same name exists in the matching output type, but nothing here
	 * copies it across.
	 */
	private List customerList;
	/**
	 * Tenant codes are an untyped list kept by reference, so a null or empty list passes through
	 * unchanged.
	 */
	private List tenantCodeList;
	private String packageCode;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setApplyToCustomPackage(String applyToCustomPackage) { this.applyToCustomPackage = applyToCustomPackage; }

	public String getApplyToCustomPackage() {
		return applyToCustomPackage;
	}

	public void setCustomerList(List customerList) {
		this.customerList = customerList;
	}

	public List getCustomerList() {
		return customerList;
	}

	public void setTenantCodeList(List tenantCodeList) {
		this.tenantCodeList = tenantCodeList;
	}

	public List getTenantCodeList() {
		return tenantCodeList;
	}

	public void setPackageCode(String packageCode) {
		this.packageCode = packageCode;
	}

	public String getPackageCode() {
		return packageCode;
	}

	public String toString() {
		return "GetCustomPackageDataConvertToMapInput{" + "structure='" + this.structure + '\'' +
				", applyToCustomPackage='" + this.applyToCustomPackage + '\'' +
				", customerList='" + this.customerList + '\'' +
				", tenantCodeList='" + this.tenantCodeList + '\'' +
				", packageCode='" + this.packageCode + '\'' +
				'}';
	}
}
