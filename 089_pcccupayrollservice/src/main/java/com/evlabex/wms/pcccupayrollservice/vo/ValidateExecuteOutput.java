/*
 * Holds the result of an execute-validation step as mutable properties: a structure tag, a success
 * flag and a message kept as text, a local currency, a map of exchange rates and a transaction
 * usage count. Each setter stores the reference it is given, and each getter returns that same
 * reference, so a map passed in stays shared with the caller.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ValidateExecuteOutput {

    private String structure;
    private String isSuccess;
    private String message;
    private String localCurrency;
    /**
     * Raw Map, so its key and value types are not fixed here and readers must cast what they take
     * out.
     */
    private Map exchangeRateMap;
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
        // Every value is wrapped in single quotes, including a number or a map, and a null field
        // prints as 'null'.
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
