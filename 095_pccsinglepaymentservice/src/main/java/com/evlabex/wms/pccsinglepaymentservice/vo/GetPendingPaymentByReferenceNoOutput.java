/*
 * Response holder for a pending-payment lookup by reference number: string status flag, message
 * and an untyped transaction list, each passed through its setter and getter unchanged.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * GetPendingPaymentByReferenceNoOutput
 */
@VO
public class GetPendingPaymentByReferenceNoOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Raw List that the class never creates itself, so it is null until setTransactionList is
	 * called.
	 */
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

	public void setTransactionList(List  transactionList) {
		this.transactionList = transactionList;
	}

	public List  getTransactionList() {
		return transactionList;
	}

	/**
	 * Prints transactionList through the list's own toString inside single quotes.
	 */
	public String toString() {
		return "GetPendingPaymentByReferenceNoOutput{structure='" + structure +""+"'"+", isSuccess='" + isSuccess +""+"'"+", message='" + message +""+"'"+", transactionList='" + transactionList +""+"'"+"}";
	}

}
