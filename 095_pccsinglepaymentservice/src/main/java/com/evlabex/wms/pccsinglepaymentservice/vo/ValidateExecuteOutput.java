/*
 * Holds an execute-stage validation outcome: a String success indicator, a message, a local
 * currency, a raw exchange-rate map and a usage count. All fields are set and read through
 * unchecked accessor pairs.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ValidateExecuteOutput {

    private String structure;
    private String isSuccess;
    private String message;
    private String localCurrency;
    private Map exchangeRateMap;
    /**
     * trxUsage is a boxed Integer, so it stays null until set, and unboxing it to an int before
     * then throws NullPointerException.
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

    /**
     * The map is stored and returned by reference, not copied.
     */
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
        // The number is quoted like the strings: 3 prints as trxUsage='3', and an unset value
        // prints as trxUsage='null'.
        return "ValidateExecuteOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", localCurrency='" + localCurrency + '\'' +
                ", exchangeRateMap='" + exchangeRateMap + '\'' +
                ", trxUsage='" + trxUsage + '\'' +
                '}';
    }

}
