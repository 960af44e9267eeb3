/*
 * Returns the pending transactions due for termination in the same shape as
 * GetAllPendingTrxOutput: structure, success flag, message and a raw transaction List.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllPendingTrxToBeTerminatedOutput {

	private String structure;

	private String isSuccess;

	private String message;

	/**
	 * The setter keeps the given List object itself. Any later changes its owner makes to that
	 * list show through getTransactionList.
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
		return "GetAllPendingTrxToBeTerminatedOutput{" + 
				"structure='" + this.structure + '\'' +
				", isSuccess='" + this.isSuccess + '\'' +
				", message='" + this.message + '\'' +
				", transactionList='" + this.transactionList + '\'' +
				'}';
	}
}
