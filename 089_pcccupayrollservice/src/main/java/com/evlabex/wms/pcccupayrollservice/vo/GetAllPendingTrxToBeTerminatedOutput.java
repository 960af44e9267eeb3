/*
 * Result holder with the same four fields and types as GetAllPendingTrxOutput: structure, a raw
 * transactionList, isSuccess and message, each with a plain setter and getter.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllPendingTrxToBeTerminatedOutput {
	
	private String structure;

	/**
	 * Raw List: elements are untyped at compile time, so each reader casts; the setter keeps the
	 * caller's reference rather than a copy.
	 */
	private List transactionList;

	private String isSuccess;

	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setTransactionList(List transactionList) {
		this.transactionList = transactionList;
	}

	public List getTransactionList() {
		return this.transactionList;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return this.isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}

	/**
	 * Relies on the list's own toString for its contents, wrapped in single quotes like the other
	 * fields.
	 */
	@Override
	public String toString() {
		return "GetAllPendingTrxToBeTerminatedOutput{" +
				"structure='" + structure + '\'' +
				", transactionList='" + transactionList + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}

}
