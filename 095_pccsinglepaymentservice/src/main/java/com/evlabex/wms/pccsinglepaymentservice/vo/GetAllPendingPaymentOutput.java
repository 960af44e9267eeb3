/*
 * Carries the result of a pending-payment lookup as plain mutable fields: a status flag and a
 * message held as strings, and an untyped transaction list. Each setter stores its argument as
 * given and each getter returns it unchanged, with no validation.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * GetAllPendingPaymentOutput
 */
@VO
public class GetAllPendingPaymentOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Raw List, so elements come back as Object and callers must cast them.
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

	public String toString() {
		return "GetAllPendingPaymentOutput{structure='" + structure +""+"'"+", isSuccess='" + isSuccess +""+"'"+", message='" + message +""+"'"+", transactionList='" + transactionList +""+"'"+"}";
	}

}
