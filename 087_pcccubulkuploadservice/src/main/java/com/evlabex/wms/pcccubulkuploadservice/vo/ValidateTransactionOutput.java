/*
 * Holds seven values as plain fields with a getter and setter each: status and message text, a
 * structure string, a currency string, two untyped maps and a usage count. It performs no logic
 * apart from a toString that prints all of them.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ValidateTransactionOutput {
    private String structure;
    /**
     * The status is a String, not a boolean, and no allowed values are defined here, so readers
     * must compare the text.
     */
    private String isSuccess;
    private String message;
    private String localCurrency;
    /**
     * Both maps are raw types, so keys and values come back as Object and need casts. The setter
     * keeps the caller's map itself, so later changes to it show through the getter.
     */
    private Map attributeMap;
    private Map exchangeRateMap;
    /**
     * Boxed Integer, so it may be null, and unboxing null throws NullPointerException.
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

    public void setTrxUsage(Integer trxUsage) {
        this.trxUsage = trxUsage;
    }

    public Integer getTrxUsage() {
        return this.trxUsage;
    }

    @Override
    public String toString() {
        // Each map prints through its own toString inside quotes, and a null field prints as
        // 'null'.
        return "ValidateTransactionOutput{" +
            "structure='" + this.structure + '\'' +
            ", isSuccess='" + this.isSuccess + '\'' +
            ", message='" + this.message + '\'' +
            ", localCurrency='" + this.localCurrency + '\'' +
            ", attributeMap='" + this.attributeMap + '\'' +
            ", exchangeRateMap='" + this.exchangeRateMap + '\'' +
            ", trxUsage='" + this.trxUsage + '\'' +
            '}';
    }
}
