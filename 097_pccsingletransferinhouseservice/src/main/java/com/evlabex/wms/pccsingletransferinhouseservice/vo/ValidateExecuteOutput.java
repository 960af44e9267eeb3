/*
 * Returns the result of an execute-stage validation: a String success indicator and message, a
 * local currency, a raw exchange-rate map and an Integer trxUsage. Its fields are those of
 * ValidateConfirmOutput without attributeMap and with trxUsage added.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ValidateExecuteOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	private String localCurrency;
	/**
	 * Raw Map stored and returned by reference, so changes made through another reference show
	 * here.
	 */
	private Map exchangeRateMap;
	/**
	 * Boxed Integer, so it reads back null rather than 0 when unset, and unboxing that null into
	 * an int throws NullPointerException.
	 */
	private Integer trxUsage;
	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return this.isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}

	public void setLocalCurrency(String localCurrency) {
		this.localCurrency = localCurrency;
	}

	public String getLocalCurrency() {
		return this.localCurrency;
	}

	public void setExchangeRateMap(Map exchangeRateMap) {
		this.exchangeRateMap = exchangeRateMap;
	}

	public Map getExchangeRateMap() {
		return this.exchangeRateMap;
	}

	public void setTrxUsage(Integer trxUsage) {
		this.trxUsage = trxUsage;
	}

	public Integer getTrxUsage() {
		return this.trxUsage;
	}

	public String toString() {
		return "ValidateExecuteOutput{" + "structure='"
				+ this.structure + "'" + ", isSuccess='"
				+ this.isSuccess + "'" + ", message='"
				+ this.message + "'" + ", localCurrency='"
				+ this.localCurrency + "'" + ", exchangeRateMap='"
				+ this.exchangeRateMap + "'" + ", trxUsage='"
				+ this.trxUsage + "'" + "}";
	}
}
