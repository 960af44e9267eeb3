/*
 * Carries the inputs for building a transaction detail list without paging: parent and detail
 * maps, a transaction usage number, a local currency code, and attribute and exchange-rate maps.
 * Only structure is annotated @Mandatory in the BASE group; the other six fields are optional and
 * may be null. All maps are raw types stored by reference.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailTransactionPTNoPagingInput {
    @Mandatory("BASE")
    private String structure;
    private Map parentJSON;
    private Map detailJSON;
    /**
     * Boxed Integer, so null is possible; unboxing it to an int while it is null throws a
     * NullPointerException.
     */
    private Integer trxUsage;
    private String localCurrency;
    private Map attributeMap;
    /**
     * Raw Map with no declared types; the getter hands back the same instance given to the setter.
     */
    private Map exchangeRateMap;
    public void setStructure(String structure) {
        this.structure=structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setParentJSON(Map parentJSON) {
        this.parentJSON=parentJSON;
    }
    public Map getParentJSON() {
        return parentJSON;
    }
    public void setDetailJSON(Map detailJSON) {
        this.detailJSON=detailJSON;
    }
    public Map getDetailJSON() {
        return detailJSON;
    }
    public void setTrxUsage(Integer trxUsage) {
        this.trxUsage=trxUsage;
    }
    public Integer getTrxUsage() {
        return trxUsage;
    }
    public void setLocalCurrency(String localCurrency) {
        this.localCurrency=localCurrency;
    }
    public String getLocalCurrency() {
        return localCurrency;
    }
    public void setAttributeMap(Map attributeMap) {
        this.attributeMap=attributeMap;
    }
    public Map getAttributeMap() {
        return attributeMap;
    }
    public void setExchangeRateMap(Map exchangeRateMap) {
        this.exchangeRateMap=exchangeRateMap;
    }
    public Map getExchangeRateMap() {
        return exchangeRateMap;
    }
    @Override
    public String toString() { 
        return "GetDetailTransactionPTNoPagingInput{" + "structure='" + structure + "', parentJSON='" + parentJSON + "', detailJSON='" + detailJSON + "', trxUsage='" + trxUsage + "', localCurrency='" + localCurrency + "', attributeMap='" + attributeMap + "', exchangeRateMap='" + exchangeRateMap + "'}"; 
    }
}
