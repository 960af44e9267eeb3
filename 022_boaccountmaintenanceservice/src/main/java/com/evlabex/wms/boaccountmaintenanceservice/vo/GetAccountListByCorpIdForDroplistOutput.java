/*
 * Holds a response of structure text, a raw List, a textual success flag and a message, each
 * behind its own setter and getter with no checks.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAccountListByCorpIdForDroplistOutput {
	/** Field Structure */
	private String structure;
	/** Field CorporateAccountList */
	private List corporateAccountList;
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
	 * Keeps the given List reference itself, so elements of any type pass through and later caller
	 * changes stay visible.
	 */
	public void setCorporateAccountList(List value) {
		corporateAccountList = value;
	}

	public List getCorporateAccountList() {
		return corporateAccountList;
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
	 * The key and opening quote for the list are split across two literals, but the output keeps
	 * the same name='value' shape as the other fields.
	 */
	public String toString() {
		return "GetAccountListByCorpIdForDroplistOutput{" + "structure='" + structure + "'" + ", corporateAccountList="
				+ "'" + corporateAccountList + "'" + ", isSuccess='" + isSuccess + "'" + ", message='" + message + "'"
				+ "}";
	}
}
