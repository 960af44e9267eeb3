/*
 * Response holder for transactions pending termination, with the same shape as the pending-payment
 * output: string status flag, message and an untyped transaction list. Values pass through setters
 * and getters unchanged.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * GetAllPendingTrxToBeTerminatedOutput
 */
@VO
public class GetAllPendingTrxToBeTerminatedOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	private List  transactionList;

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

	/**
	 * Keeps the caller's list reference rather than a copy, so changes made to that list after the
	 * call are visible through the getter.
	 */
	public void setTransactionList(List  transactionList) {
		this.transactionList = transactionList;
	}

	public List  getTransactionList() {
		return transactionList;
	}

	public String toString() {
		return "GetAllPendingTrxToBeTerminatedOutput{structure='" + structure +""+"'"+", isSuccess='" + isSuccess +""+"'"+", message='" + message +""+"'"+", transactionList='" + transactionList +""+"'"+"}";
	}

}
