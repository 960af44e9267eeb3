/*
 * Carries the result of executing a transaction as a mutable bean. It holds a success flag and
 * message, debit and credit equivalent amounts with their exchange rates, a transaction status
 * code and name, and a separate host message and host success flag. Each setter stores the value
 * as given and each getter returns it, with no validation or defaults, so every field stays null
 * until set. toString prints all eleven fields for logging.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ExecuteTransactionOutput {

	private String structure;

	/**
	 * The success flag is a String, not a boolean, so callers must compare text. A null here means
	 * it was never set.
	 */
	private String isSuccess;

	private String message;

	/**
	 * Amounts and rates are BigDecimal, so values keep the scale they were built with. Nothing
	 * here ties an equivalent amount to its rate or checks one against the other.
	 */
	private BigDecimal debitEquivalentAmount;

	private BigDecimal creditEquivalentAmount;

	private BigDecimal debitExchangeRate;

	private BigDecimal creditExchangeRate;

	private String trxStatusCode;

	private String trxStatusName;

	private String hostMessage;

	/**
	 * The host flag and host message are kept apart from isSuccess and message, so the two
	 * outcomes can differ and each must be read on its own.
	 */
	private String isHostSuccess;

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

	public void setDebitEquivalentAmount(BigDecimal debitEquivalentAmount){
		this.debitEquivalentAmount = debitEquivalentAmount;
	}

	public BigDecimal getDebitEquivalentAmount(){
		return this.debitEquivalentAmount;
	}

	public void setCreditEquivalentAmount(BigDecimal creditEquivalentAmount){
		this.creditEquivalentAmount = creditEquivalentAmount;
	}

	public BigDecimal getCreditEquivalentAmount(){
		return this.creditEquivalentAmount;
	}

	public void setDebitExchangeRate(BigDecimal debitExchangeRate){
		this.debitExchangeRate = debitExchangeRate;
	}

	public BigDecimal getDebitExchangeRate(){
		return this.debitExchangeRate;
	}

	public void setCreditExchangeRate(BigDecimal creditExchangeRate){
		this.creditExchangeRate = creditExchangeRate;
	}

	public BigDecimal getCreditExchangeRate(){
		return this.creditExchangeRate;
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

	public void setHostMessage(String hostMessage){
		this.hostMessage = hostMessage;
	}

	public String getHostMessage(){
		return this.hostMessage;
	}

	public void setIsHostSuccess(String isHostSuccess){
		this.isHostSuccess = isHostSuccess;
	}

	public String getIsHostSuccess(){
		return this.isHostSuccess;
	}

	@Override
	public String toString(){
		// Null fields print as 'null' inside the quotes. BigDecimal values use
		// BigDecimal.toString, which can switch to exponent notation such as 1E+3.
		return "ExecuteTransactionOutput{" + 
				"structure='" + this.structure + '\'' +
				", isSuccess='" + this.isSuccess + '\'' +
				", message='" + this.message + '\'' +
				", debitEquivalentAmount='" + this.debitEquivalentAmount + '\'' +
				", creditEquivalentAmount='" + this.creditEquivalentAmount + '\'' +
				", debitExchangeRate='" + this.debitExchangeRate + '\'' +
				", creditExchangeRate='" + this.creditExchangeRate + '\'' +
				", trxStatusCode='" + this.trxStatusCode + '\'' +
				", trxStatusName='" + this.trxStatusName + '\'' +
				", hostMessage='" + this.hostMessage + '\'' +
				", isHostSuccess='" + this.isHostSuccess + '\'' +
				'}';
	}
}
