/*
 * Reply that carries the pending transactions to be terminated, built the same way as
 * GetAllPendingTrxOutput: structure, a raw transaction list, a success flag held as text, and a
 * message.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllPendingTrxToBeTerminatedOutput {

	private String structure;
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
	 * Keeps the given list reference as it is, and the getter returns that same object, so both
	 * sides share one mutable list.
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

	/**
	 * The list is printed through its own toString, so a long list produces a long log line.
	 */
	@Override
	public String toString() {
		return "GetAllPendingTrxToBeTerminatedOutput{" + "structure='" + structure + '\'' + ", transactionList='"
				+ transactionList + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
	}

}
