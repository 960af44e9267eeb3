/*
 * Holds package data read back from storage. It has the status fields and five raw lists for
 * charges, services, limits, menus and service hours. Fields are declared out of the usual order,
 * with packageChargeList before isSuccess, and toString follows that declared order.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDatabasePackageDataOutput {

	private String structure;
	private List packageChargeList;
	private String isSuccess;
	private String message;
	private List packageServiceList;
	/**
	 * Named packagesLimitList with an s, so its accessors are setPackagesLimitList and
	 * getPackagesLimitList, and any code that binds by property name must use that spelling.
	 */
	private List packagesLimitList;
	private List menuList;
	/**
	 * Defaults to null like the other lists; the getter hands back the stored list itself.
	 */
	private List packageServiceHourList;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setPackageChargeList(List packageChargeList) {
		this.packageChargeList = packageChargeList;
	}

	public List getPackageChargeList() {
		return packageChargeList;
	}

	public void setIsSuccess(String isSuccess) { this.isSuccess = isSuccess; }

	public String getIsSuccess() {
		return isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setPackageServiceList(List packageServiceList) { this.packageServiceList = packageServiceList; }

	public List getPackageServiceList() { return packageServiceList; }

	public void setPackagesLimitList(List packagesLimitList) { this.packagesLimitList = packagesLimitList; }

	public List getPackagesLimitList() { return packagesLimitList; }

	public void setMenuList(List menuList) {
		this.menuList = menuList;
	}

	public List getMenuList() {
		return menuList;
	}

	public void setPackageServiceHourList(List packageServiceHourList) { this.packageServiceHourList = packageServiceHourList; }

	public List getPackageServiceHourList() { return packageServiceHourList; }

	/**
	 * The output begins GetDatabasePackageDataOutput{structure='...', packageChargeList='...',
	 * isSuccess='...', so the status comes third, not second.
	 */
	public String toString() {
		return "GetDatabasePackageDataOutput{" + "structure='" + this.structure + '\'' +
				", packageChargeList='" + this.packageChargeList + '\'' +
				", isSuccess='" + this.isSuccess + '\'' +
				", message='" + this.message + '\'' +
				", packageServiceList='" + this.packageServiceList + '\'' +
				", packagesLimitList='" + this.packagesLimitList + '\'' +
				", menuList='" + this.menuList + '\'' +
				", packageServiceHourList='" + this.packageServiceHourList + '\'' +
				'}';
	}
}
