/*
 * Result holder with status text and a list: structure, transactionList, isSuccess and message,
 * each with a plain setter and getter.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllPendingTrxOutput {
	
	private String structure;

	/**
	 * Raw List, so element types are not checked at compile time and readers must cast each
	 * element.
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

	/**
	 * Stores the caller's reference as given, so later changes to that list show through
	 * getTransactionList.
	 */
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

	@Override
	public String toString() {
		return "GetAllPendingTrxOutput{" +
				"structure='" + structure + '\'' +
				", transactionList='" + transactionList + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}

}
