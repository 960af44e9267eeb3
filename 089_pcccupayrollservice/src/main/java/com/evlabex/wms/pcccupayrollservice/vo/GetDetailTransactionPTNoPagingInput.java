/*
 * Holds the request for an unpaged transaction detail lookup: a structure string, parent and
 * detail maps, a usage number, a local currency code and two further maps. Only structure carries
 * the Mandatory marker, and no setter checks its value, so any other field may arrive null.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
@SuppressWarnings("rawtypes")
public class GetDetailTransactionPTNoPagingInput {
	@Mandatory(value = "BASE")
	private String structure;
	private Map parentJSON;
	private Map detailJSON;
	/**
	 * Boxed Integer rather than int, so an unset value stays null instead of becoming zero;
	 * callers that unbox it must check for null first.
	 */
	private Integer trxUsage;
	private String localCurrency;
	private Map attributeMap;
	/**
	 * Raw Map like the others here; key and value types are unchecked, and the setter keeps the
	 * caller's own map reference without copying it.
	 */
	private Map exchangeRateMap;
	
	public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

	public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return parentJSON;
    }

	public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

	public void setTrxUsage(Integer trxUsage) {
        this.trxUsage = trxUsage;
    }

    public Integer getTrxUsage() {
        return trxUsage;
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
		// Each map prints through its own toString inside quotes, and a null field prints as
		// 'null'.
		return "GetDetailTransactionPTNoPagingInput{" + 
			"structure='" + structure + '\'' +
			", parentJSON='" + parentJSON + '\'' +
			", detailJSON='" + detailJSON + '\'' +
			", trxUsage='" + trxUsage + '\'' +
			", localCurrency='" + localCurrency + '\'' +
			", attributeMap='" + attributeMap + '\'' +
			", exchangeRateMap='" + exchangeRateMap + '\'' +
			'}';
	}
}
