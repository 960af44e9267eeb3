package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Result carrier. All fields start null until set, and isSuccess is a String to be compared with
 * equals.
 */
@VO
public class ValidateConfirmOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	private String localCurrency;
	/**
	 * Raw Map types leave keys and values unchecked. Readers cast them, and a mismatch fails with
	 * ClassCastException at run time.
	 */
	private Map attributeMap;
	private Map exchangeRateMap;
	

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
	 * @param attributeMap the attributeMap to set
	 */
	public void setAttributeMap(Map attributeMap) {
		this.attributeMap = attributeMap;
	}
	/**
	 * @return the attributeMap
	 */
	public Map getAttributeMap() {
		return attributeMap;
	}
	
	/**
	 * Stores the given map itself, not a copy. Later changes to the caller's map show through
	 * getExchangeRateMap.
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
	
	public String toString() {
		return "ValidateConfirmOutput{" + "structure='" + structure +
		"', isSuccess='" + isSuccess + "', message='" + message + "', localCurrency='" +
		localCurrency + "', attributeMap='" + attributeMap + "', exchangeRateMap='" +
		exchangeRateMap + "'}";
	}

}
