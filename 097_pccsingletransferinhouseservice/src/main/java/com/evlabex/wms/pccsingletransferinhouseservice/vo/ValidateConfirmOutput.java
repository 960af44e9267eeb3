/*
 * Returns the result of a confirm-stage validation: a String success indicator and message, a
 * local currency code, and two raw maps. The maps are stored by reference, so later changes to
 * them by whoever supplied them show through the getters and toString. Nothing is defaulted, so
 * unset fields read back as null.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ValidateConfirmOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	private String localCurrency;
	/**
	 * Raw Map with unchecked keys and values; toString prints it through the map's own toString.
	 */
	private Map attributeMap;
	/**
	 * Raw Map like attributeMap, also stored and returned by reference.
	 */
	private Map exchangeRateMap;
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

	public void setAttributeMap(Map attributeMap) {
		this.attributeMap = attributeMap;
	}

	public Map getAttributeMap() {
		return this.attributeMap;
	}

	public void setExchangeRateMap(Map exchangeRateMap) {
		this.exchangeRateMap = exchangeRateMap;
	}

	public Map getExchangeRateMap() {
		return this.exchangeRateMap;
	}

	public String toString() {
		return "ValidateConfirmOutput{" + "structure='"
				+ this.structure + "'" + ", isSuccess='"
				+ this.isSuccess + "'" + ", message='"
				+ this.message + "'" + ", localCurrency='"
				+ this.localCurrency + "'" + ", attributeMap='"
				+ this.attributeMap + "'" + ", exchangeRateMap='"
				+ this.exchangeRateMap + "'" + "}";
	}
}
