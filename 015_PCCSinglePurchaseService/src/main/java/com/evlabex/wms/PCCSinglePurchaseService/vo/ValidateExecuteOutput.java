package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Result carrier. Fields start null, and isSuccess is a String to be compared with equals.
 */
@VO
public class ValidateExecuteOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	private String localCurrency;
	/**
	 * Raw Map, so keys and values are unchecked and must be cast by the reader.
	 */
	private Map exchangeRateMap;
	/**
	 * A boxed Integer that stays null until set. Unboxing it to int while null throws
	 * NullPointerException.
	 */
	private Integer trxUsage;
	

	/**
	 * @param structure the structure to set
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	
	/**
	 * @return the structure
	 */
	public String getStructure() {
		return structure;
	}

	
	/**
	 * @param isSuccess the isSuccess to set
	 */
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	
	/**
	 * @return the isSuccess
	 */
	public String getIsSuccess() {
		return isSuccess;
	}

	
	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	
	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	
	/**
	 * @param localCurrency the localCurrency to set
	 */
	public void setLocalCurrency(String localCurrency) {
		this.localCurrency = localCurrency;
	}

	
	/**
	 * @return the localCurrency
	 */
	public String getLocalCurrency() {
		return localCurrency;
	}

	
	/**
	 * @param exchangeRateMap the exchangeRateMap to set
	 */
	public void setExchangeRateMap(Map exchangeRateMap) {
		this.exchangeRateMap = exchangeRateMap;
	}

	
	/**
	 * @return the exchangeRateMap
	 */
	public Map getExchangeRateMap() {
		return exchangeRateMap;
	}

	
	/**
	 * @param trxUsage the trxUsage to set
	 */
	public void setTrxUsage(Integer trxUsage) {
		this.trxUsage = trxUsage;
	}

	
	/**
	 * @return the trxUsage
	 */
	public Integer getTrxUsage() {
		return trxUsage;
	}
	
	public String toString() {
		return "ValidateExecuteOutput{" + "structure='" + structure +
		"', isSuccess='" + isSuccess + "', message='" + message + "', localCurrency='" +
		localCurrency + "', exchangeRateMap='" + exchangeRateMap + "', trxUsage='" +
		trxUsage + "'}";
	}
}
