/*
 * Holds a response of structure text, a raw List, a success flag as a String and a message,
 * exposed through plain accessors and a quoted toString.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAccountMaintenanceDetailListOutput {
	/** Field Structure */
	private String structure;
	/** Field AcountList */
	private List acountList;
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
	 * Stores the List reference as given; because the List is raw, its element type is not
	 * checked.
	 */
	public void setAcountList(List value) {
		acountList = value;
	}

	public List getAcountList() {
		return acountList;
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

	/**
	 * Null or empty lists still print inside quotes, for example acountList='null' or
	 * acountList='[]'.
	 */
	public String toString() {
		return "GetAccountMaintenanceDetailListOutput{" + "structure='" + structure + "'" + ", acountList='"
				+ acountList + "'" + ", isSuccess='" + isSuccess + "'" + ", message='" + message + "'" + "}";
	}
}
