/*
 * Carries the result of executing a single payment as a mutable bean with no required fields and
 * no logic beyond accessors and toString. The outcome is reported twice: through isSuccess with
 * message, and through isHostSuccess with hostMessage, with both flags as Strings. isExecute, by
 * contrast, is a Boolean. Nothing here ties these fields to one another, so each holds only what
 * its setter was given.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ExecuteSinglePaymentOutput {
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * debitAccountRate is a BigDecimal, with the same name and type as in
	 * ExecuteWFSinglePaymentOutput.
	 */
	private BigDecimal debitAccountRate;
	private String isHostSuccess;
	private String hostMessage;
	/**
	 * isExecute is a boxed Boolean with three states: true, false and null. Using getIsExecute()
	 * directly as an if condition throws NullPointerException when it was never set.
	 */
	private Boolean isExecute;
	private String trxStatusCode;
	private String trxStatusName;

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
	public void setIsExecute(Boolean isExecute){
		this.isExecute = isExecute;
	}

	public Boolean getIsExecute(){
		return this.isExecute;
	}
	public void setTrxStatusCode(String trxStatusCode){
		this.trxStatusCode = trxStatusCode;
	}

	public String getTrxStatusCode(){
		return this.trxStatusCode;
	}
	public void setTrxStatusName(String trxStatusName){
		this.trxStatusName = trxStatusName;
	}

	public String getTrxStatusName(){
		return this.trxStatusName;
	}

	/**
	 * Prints every field in declared order inside single quotes, so an unset isExecute shows as
	 * isExecute='null' and a set one as 'true' or 'false'.
	 */
	@java.lang.Override
	public java.lang.String toString() {
		return "ExecuteSinglePaymentOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", debitAccountRate='" + debitAccountRate + '\'' +
				", isHostSuccess='" + isHostSuccess + '\'' +
				", hostMessage='" + hostMessage + '\'' +
				", isExecute='" + isExecute + '\'' +
				", trxStatusCode='" + trxStatusCode + '\'' +
				", trxStatusName='" + trxStatusName + '\'' +
				'}';
	}
}
