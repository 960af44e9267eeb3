/*
 * Holds the result of the custom package conversion. It has the status trio, five raw maps for the
 * selected custom package's charge, limit, service hour, menu and service data, and a raw customer
 * list. Each map and list is stored and returned by reference, with no copy or check. toString
 * prints all nine fields in declaration order.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetCustomPackageDataConvertToMapOutput {
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Raw maps: key and value types are unchecked, so a reader must cast both. An unset map stays
	 * null rather than becoming empty.
	 */
	private Map selectedCustomPackageChargeData;
	private Map selectedCustomPackageLimitData;
	private Map selectedCustomPackageServiceHourData;
	private Map selectedCustomPackageMenuData;
	private Map selectedCustomPackageServiceData;
	/**
	 * Has the same name as the input type's customerList, but the two are separate fields, and
	 * setting one never sets the other.
	 */
	private List customerList;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setSelectedCustomPackageChargeData(Map selectedCustomPackageChargeData) {
		this.selectedCustomPackageChargeData = selectedCustomPackageChargeData;
	}

	public Map getSelectedCustomPackageChargeData() {
		return selectedCustomPackageChargeData;
	}

	public void setSelectedCustomPackageLimitData(Map selectedCustomPackageLimitData) {
		this.selectedCustomPackageLimitData = selectedCustomPackageLimitData;
	}

	public Map getSelectedCustomPackageLimitData() {
		return selectedCustomPackageLimitData;
	}

	public void setSelectedCustomPackageServiceHourData(Map selectedCustomPackageServiceHourData) {
		this.selectedCustomPackageServiceHourData = selectedCustomPackageServiceHourData;
	}

	public Map getSelectedCustomPackageServiceHourData() {
		return selectedCustomPackageServiceHourData;
	}

	public void setSelectedCustomPackageMenuData(Map selectedCustomPackageMenuData) {
		this.selectedCustomPackageMenuData = selectedCustomPackageMenuData;
	}

	public Map getSelectedCustomPackageMenuData() {
		return selectedCustomPackageMenuData;
	}

	public void setSelectedCustomPackageServiceData(Map selectedCustomPackageServiceData) {
		this.selectedCustomPackageServiceData = selectedCustomPackageServiceData;
	}

	public Map getSelectedCustomPackageServiceData() {
		return selectedCustomPackageServiceData;
	}

	public void setCustomerList(List customerList) {
		this.customerList = customerList;
	}

	public List getCustomerList() {
		return customerList;
	}

	/**
	 * With only message set to ok, every other field prints as 'null', for example
	 * structure='null', isSuccess='null', message='ok', followed by the five maps and the list as
	 * 'null'.
	 */
	public String toString() {
		return "GetCustomPackageDataConvertToMapOutput{" + "structure='" + this.structure + '\'' +
				", isSuccess='" + this.isSuccess + '\'' +
				", message='" + this.message + '\'' +
				", selectedCustomPackageChargeData='" + this.selectedCustomPackageChargeData + '\'' +
				", selectedCustomPackageLimitData='" + this.selectedCustomPackageLimitData + '\'' +
				", selectedCustomPackageServiceHourData='" + this.selectedCustomPackageServiceHourData + '\'' +
				", selectedCustomPackageMenuData='" + this.selectedCustomPackageMenuData + '\'' +
				", selectedCustomPackageServiceData='" + this.selectedCustomPackageServiceData + '\'' +
				", customerList='" + this.customerList + '\'' +
				'}';
	}
}
