/*
 * Holds the answer to the package data query. It has the status fields plus five raw lists: charge
 * schedules, ChargeFin and ChargeNonFin entries, package limits and service hours. Each list is
 * set and read on its own, so a caller can fill some and leave the others null. No field is
 * derived from another.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllPackageDataByServiceMenuIdOutput {
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Lists are held by reference: adding to a list after passing it to the setter changes what
	 * the getter later returns.
	 */
	private List chargeScheduleList;
	private List chargeFinList;
	private List chargeNonFinList;
	private List packageLimitList;
	/**
	 * Like the other four lists, this one defaults to null, and its getter does not replace null
	 * with an empty list.
	 */
	private List serviceHourList;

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

	public void setChargeScheduleList(List chargeScheduleList) {
		this.chargeScheduleList = chargeScheduleList;
	}

	public List getChargeScheduleList() {
		return chargeScheduleList;
	}

	public void setChargeFinList(List chargeFinList) {
		this.chargeFinList = chargeFinList;
	}

	public List getChargeFinList() {
		return chargeFinList;
	}

	public void setChargeNonFinList(List chargeNonFinList) {
		this.chargeNonFinList = chargeNonFinList;
	}

	public List getChargeNonFinList() {
		return chargeNonFinList;
	}

	public void setPackageLimitList(List packageLimitList) {
		this.packageLimitList = packageLimitList;
	}

	public List getPackageLimitList() {
		return packageLimitList;
	}

	public void setServiceHourList(List serviceHourList) {
		this.serviceHourList = serviceHourList;
	}

	public List getServiceHourList() {
		return serviceHourList;
	}

	/**
	 * Each list prints through its own toString inside quotes, for example chargeFinList='[]' for
	 * an empty ArrayList and chargeFinList='null' when unset.
	 */
	public String toString() {
		return "GetAllPackageDataByServiceMenuIdOutput{" + "structure='" + this.structure + '\'' +
				", isSuccess='" + this.isSuccess + '\'' +
				", message='" + this.message + '\'' +
				", chargeScheduleList='" + this.chargeScheduleList + '\'' +
				", chargeFinList='" + this.chargeFinList + '\'' +
				", chargeNonFinList='" + this.chargeNonFinList + '\'' +
				", packageLimitList='" + this.packageLimitList + '\'' +
				", serviceHourList='" + this.serviceHourList + '\'' +
				'}';
	}
}
