/*
 * Holds a result: a success flag and a message as text, a local currency, two raw Maps and a usage
 * count. It has the same fields as ValidateExecuteOutput plus an attributeMap. No field is marked
 * mandatory and the setters accept null.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ValidateTransactionConfirmOutput {

	private String structure;
	private String isSuccess;
	private String message;
	private String localCurrency;
	/**
	 * Both maps are raw types stored by reference, so their contents are not type-checked. Changes
	 * the caller makes after setting a map stay visible through the getters.
	 */
	private Map attributeMap;
	private Map exchangeRateMap;
	/**
	 * trxUsage is a boxed Integer that may be null. Unboxing it while null throws a
	 * NullPointerException, and toString prints it as 'null'.
	 */
	private Integer trxUsage;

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

	public void setLocalCurrency(String localCurrency) {
		this.localCurrency = localCurrency;
	}

	public String getLocalCurrency() {
		return localCurrency;
	}

	public void setAttributeMap(Map attributeMap) {
		this.attributeMap = attributeMap;
	}

	public Map getAttributeMap() {
		return attributeMap;
	}

	public void setExchangeRateMap(Map exchangeRateMap) {
		this.exchangeRateMap = exchangeRateMap;
	}

	public Map getExchangeRateMap() {
		return exchangeRateMap;
	}

	public void setTrxUsage(Integer trxUsage) {
		this.trxUsage = trxUsage;
	}

	public Integer getTrxUsage() {
		return trxUsage;
	}

	@Override
	public String toString() {
		return "ValidateTransactionConfirmOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess
				+ '\'' + ", message='" + message + '\'' + ", localCurrency='" + localCurrency + '\''
				+ ", attributeMap='" + attributeMap + '\'' + ", exchangeRateMap='" + exchangeRateMap + '\''
				+ ", trxUsage='" + trxUsage + '\'' + '}';
	}
}
