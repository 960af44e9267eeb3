/*
 * Returns the outcome of workflow single payment execution as a mutable bean with no required
 * fields. It repeats the success, message, host result and debitAccountRate fields of
 * ExecuteSinglePaymentOutput and adds uuid, instructionAtValue and postingRefNo, but has no
 * isExecute or transaction status fields.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ExecuteWFSinglePaymentOutput {
	private String structure;
	/**
	 * uuid is a plain String; the class neither generates nor checks it, so it stays null until a
	 * setter fills it.
	 */
	private String uuid;
	private String isSuccess;
	private String message;
	private String instructionAtValue;
	/**
	 * postingRefNo has the same name and String type as the field in ExecuteSinglePaymentInput, so
	 * its value can be passed across unchanged.
	 */
	private String postingRefNo;
	private BigDecimal debitAccountRate;
	private String isHostSuccess;
	private String hostMessage;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setUuid(String uuid){
		this.uuid = uuid;
	}

	public String getUuid(){
		return this.uuid;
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
	public void setInstructionAtValue(String instructionAtValue){
		this.instructionAtValue = instructionAtValue;
	}

	public String getInstructionAtValue(){
		return this.instructionAtValue;
	}
	public void setPostingRefNo(String postingRefNo){
		this.postingRefNo = postingRefNo;
	}

	public String getPostingRefNo(){
		return this.postingRefNo;
	}
	public void setDebitAccountRate(BigDecimal debitAccountRate){
		this.debitAccountRate = debitAccountRate;
	}

	public BigDecimal getDebitAccountRate(){
		return this.debitAccountRate;
	}
	public void setIsHostSuccess(String isHostSuccess){
		this.isHostSuccess = isHostSuccess;
	}

	public String getIsHostSuccess(){
		return this.isHostSuccess;
	}
	public void setHostMessage(String hostMessage){
		this.hostMessage = hostMessage;
	}

	public String getHostMessage(){
		return this.hostMessage;
	}

	/**
	 * Prints all nine fields in declared order, each inside single quotes, with unset ones as
	 * 'null'.
	 */
	@java.lang.Override
	public java.lang.String toString() {
		return "ExecuteWFSinglePaymentOutput{" +
				"structure='" + structure + '\'' +
				", uuid='" + uuid + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", instructionAtValue='" + instructionAtValue + '\'' +
				", postingRefNo='" + postingRefNo + '\'' +
				", debitAccountRate='" + debitAccountRate + '\'' +
				", isHostSuccess='" + isHostSuccess + '\'' +
				", hostMessage='" + hostMessage + '\'' +
				'}';
	}
}
