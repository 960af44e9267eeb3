/*
 * Holds a response of structure text, a raw Map of account detail, a success flag stored as a
 * String and a message, each written and read through plain accessors without checks.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetAccountMaintenanceDetailSingleOutput {
	/** Field Structure */
	private String structure;
	/** Field AccountDetail */
	private Map accountDetail;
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
	 * Keeps the caller's Map reference, so entries added or removed later are visible through
	 * getAccountDetail and toString.
	 */
	public void setAccountDetail(Map value) {
		accountDetail = value;
	}

	public Map getAccountDetail() {
		return accountDetail;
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
		return "GetAccountMaintenanceDetailSingleOutput{" + "structure='" + structure + "'" + ", accountDetail='"
				+ accountDetail + "'" + ", isSuccess='" + isSuccess + "'" + ", message='" + message + "'" + "}";
	}
}
