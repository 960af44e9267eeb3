/*
 * Holds a response of structure text, a raw Map of data, a success flag stored as a String and a
 * message, each set and read through plain accessors with no validation.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetAccountMaintenanceAddDetailPTOutput {
	/** Field Structure */
	private String structure;
	/** Field Data */
	private Map data;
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
	 * The stored Map is the caller's own instance, so edits made after setting it show in getData
	 * and toString.
	 */
	public void setData(Map value) {
		data = value;
	}

	public Map getData() {
		return data;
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
		return "GetAccountMaintenanceAddDetailPTOutput{" + "structure='" + structure + "'" + ", data='" + data + "'"
				+ ", isSuccess='" + isSuccess + "'" + ", message='" + message + "'" + "}";
	}
}
