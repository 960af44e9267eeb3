/*
 * Holds a response of four mutable fields: a structure string, a raw List of results, a success
 * flag stored as a String and a message. Setters store values as given and getters return them,
 * with toString quoting each.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAccountListByAccountNoListOutput {
	/** Field Structure */
	private String structure;
	/** Field AccountListOfString */
	private List accountListOfString;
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
	 * Stores the List reference passed in, so the raw element type goes unchecked and later caller
	 * edits stay visible.
	 */
	public void setAccountListOfString(List value) {
		accountListOfString = value;
	}

	public List getAccountListOfString() {
		return accountListOfString;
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
		return "GetAccountListByAccountNoListOutput{" + "structure='" + structure + "'" + ", accountListOfString='"
				+ accountListOfString + "'" + ", isSuccess='" + isSuccess + "'" + ", message='" + message + "'" + "}";
	}
}
