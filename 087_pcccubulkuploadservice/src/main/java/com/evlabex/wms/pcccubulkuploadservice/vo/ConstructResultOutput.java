/*
 * Holds a structure string, success text, message and an untyped transaction list; accessors only
 * store and return the fields.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructResultOutput {

	private String structure;

	private String isSuccess;

	private String message;

	/**
	 * Raw List of unchecked element type, null until set; the getter returns the stored reference,
	 * so callers that change it change this object.
	 */
	private List transactionList;

	public ConstructResultOutput() {
	}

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

	public void setTransactionList(List transactionList) {
		this.transactionList = transactionList;
	}

	public List getTransactionList() {
		return transactionList;
	}

	public String toString() {
		// The list is printed through its own toString inside single quotes.
		return "ConstructResultOutput{" +

				"structure='" + structure + "', " +

				"isSuccess='" + isSuccess + "', " +

				"message='" + message + "', " +

				"transactionList='" + transactionList + "'" +

				"}";
	}

}
