/*
 * Carries the result of submit validation through plain accessors. It has the same three text
 * fields as the release output plus localCurrency and two raw Maps, attributeMap and
 * exchangeRateMap.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ValidateSubmitOutput {

	private String structure;

	private String isSuccess;

	private String message;

	private String localCurrency;

	/**
	 * Both maps are raw types, so their entries come back as Object and need casts where they are
	 * used. The getters return the stored map itself, so changes made through a returned map show
	 * up in this object.
	 */
	private Map attributeMap;

	private Map exchangeRateMap;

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

	@Override
    public String toString() {
        // Each map is printed through its own toString, wrapped in quotes, so the exact layout
        // depends on the map implementation that was stored. A null map prints as 'null'.
        return "ValidateSubmitOutput{" +
                        "structure='" + structure + '\'' +
                        ", isSuccess='" + isSuccess + '\'' +
                        ", message='" + message + '\'' +
                        ", localCurrency='" + localCurrency + '\'' +
                        ", attributeMap='" + attributeMap + '\'' +
                        ", exchangeRateMap='" + exchangeRateMap + '\'' +
        '}';
    }


}
