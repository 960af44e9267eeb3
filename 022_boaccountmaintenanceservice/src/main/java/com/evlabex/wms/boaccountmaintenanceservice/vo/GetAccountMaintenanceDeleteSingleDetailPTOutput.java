/*
 * Holds four response values: structure text, a raw data Map, a success flag kept as a String and
 * a message, with one plain setter and getter per field.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetAccountMaintenanceDeleteSingleDetailPTOutput {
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

	public void setData(Map value) {
		data = value;
	}

	public Map getData() {
		return data;
	}

	/**
	 * The flag is free text, so any string, including null, is accepted; nothing here limits it to
	 * a fixed set of values.
	 */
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
		return "GetAccountMaintenanceDeleteSingleDetailPTOutput{" + "structure='" + structure + "'" + ", data='" + data
				+ "'" + ", isSuccess='" + isSuccess + "'" + ", message='" + message + "'" + "}";
	}
}
