/*
 * Holds the result of the charge delete lookup: the status fields and one raw list of charges to
 * delete.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDeleteDataForChargeOutput {
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Stays null until set, and the getter returns the stored list itself, so an empty result and
	 * an unset one differ only by null.
	 */
	private List deleteChargeList;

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

	public void setDeleteChargeList(List deleteChargeList) {
		this.deleteChargeList = deleteChargeList;
	}

	public List getDeleteChargeList() {
		return deleteChargeList;
	}

	/**
	 * An unset list prints as deleteChargeList='null', and an empty ArrayList prints as
	 * deleteChargeList='[]'.
	 */
	public String toString() {
		return "GetDeleteDataForChargeOutput{" + "structure='" + this.structure + '\'' +
				", isSuccess='" + this.isSuccess + '\'' +
				", message='" + this.message + '\'' +
				", deleteChargeList='" + this.deleteChargeList + '\'' +
				'}';
	}
}
