/*
 * Returns the pending transactions as a raw List alongside the structure, success flag and message
 * Strings, all set and read through plain accessors.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllPendingTrxOutput {

	private String structure;

	private String isSuccess;

	private String message;

	/**
	 * As a raw List, it can hold entries of any type. An empty list and a null list are distinct
	 * states, and toString shows them as '[]' and 'null'.
	 */
	private List transactionList;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess(){
		return this.isSuccess;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return this.message;
	}

	public void setTransactionList(List transactionList){
		this.transactionList = transactionList;
	}

	public List getTransactionList(){
		return this.transactionList;
	}

	@Override
	public String toString(){
		return "GetAllPendingTrxOutput{" + 
				"structure='" + this.structure + '\'' +
				", isSuccess='" + this.isSuccess + '\'' +
				", message='" + this.message + '\'' +
				", transactionList='" + this.transactionList + '\'' +
				'}';
	}
}
