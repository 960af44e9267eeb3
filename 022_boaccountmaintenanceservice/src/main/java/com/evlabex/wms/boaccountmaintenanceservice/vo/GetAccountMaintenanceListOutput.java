/*
 * Holds a response of structure text, a raw Map named as a list, a success flag kept as a String
 * and a message, through plain accessors with no validation.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetAccountMaintenanceListOutput {
	/** Field Structure */
	private String structure;
	/** Field CorporateList */
	private Map corporateList;
	/** Field IsSuccess */
	private String isSuccess;
	/** Field Message */
	private String message;

	public void setStructure(String value) {
		structure = value;
	}

	public String getStructure() {
		return structure;
	}

	/**
	 * The Map reference is stored as given, so changes the caller makes afterward remain visible
	 * through getCorporateList.
	 */
	public void setCorporateList(Map value) {
		corporateList = value;
	}

	public Map getCorporateList() {
		return corporateList;
	}

	public void setIsSuccess(String value) {
		isSuccess = value;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	public void setMessage(String value) {
		message = value;
	}

	public String getMessage() {
		return message;
	}

	public String toString() {
		return "GetAccountMaintenanceListOutput{" + "structure='" + structure + "'" + ", corporateList='"
				+ corporateList + "'" + ", isSuccess='" + isSuccess + "'" + ", message='" + message + "'" + "}";
	}
}
