/*
 * Returns a list of pending transactions along with structure, a success flag held as text, and a
 * message.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllPendingTrxOutput {

	private String structure;
	/**
	 * Raw List type: the compiler checks no element type, so readers must cast each element to
	 * whatever the producer stored.
	 */
	private List transactionList;
	private String isSuccess;
	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes the caller makes to it show
	 * through getTransactionList.
	 */
	public void setTransactionList(List transactionList) {
		this.transactionList = transactionList;
	}

	public List getTransactionList() {
		return transactionList;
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
	
	@Override
	public String toString() {
		return "GetAllPendingTrxOutput{" + "structure='" + structure + '\'' + ", transactionList='" + transactionList
				+ '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
	}

}
