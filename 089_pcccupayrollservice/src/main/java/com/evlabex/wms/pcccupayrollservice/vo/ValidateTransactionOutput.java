/*
 * Returns the result of a transaction check: a structure tag, a success flag and a message as
 * text, a raw attribute map, a local currency, a raw exchange-rate map and a boxed usage count. It
 * has the same fields as ValidateTransactionConfirmOutput but declares attributeMap before
 * localCurrency, and toString prints them in that same order.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ValidateTransactionOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw Map: its key and value types are open, and the getter returns the same reference the
     * setter was given.
     */
    private Map attributeMap;
    private String localCurrency;
    private Map exchangeRateMap;
    /**
     * Null when unset rather than zero.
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

    public void setAttributeMap(Map attributeMap) {
        this.attributeMap = attributeMap;
    }

    public Map getAttributeMap() {
        return this.attributeMap;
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

    @Override
    public String toString() {
        // An empty attribute map prints as attributeMap='{}' and an unset one as
        // attributeMap='null'.
        return "ValidateTransactionOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", attributeMap='" + attributeMap + '\'' +
                ", localCurrency='" + localCurrency + '\'' +
                ", exchangeRateMap='" + exchangeRateMap + '\'' +
                ", trxUsage='" + trxUsage + '\'' +
                '}';
    }
}
