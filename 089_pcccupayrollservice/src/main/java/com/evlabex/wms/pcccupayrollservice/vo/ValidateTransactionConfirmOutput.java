/*
 * Returns the result of a transaction confirm check: a structure tag, a success flag and a message
 * as text, a local currency, two raw maps for attributes and exchange rates, and a boxed usage
 * count. It has the same fields as ValidateExecuteOutput, plus attributeMap.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ValidateTransactionConfirmOutput {

    private String structure;
    private String isSuccess;
    private String message;
    private String localCurrency;
    /**
     * Raw Map stored by reference, so later changes the caller makes show through the getter.
     */
    private Map attributeMap;
    private Map exchangeRateMap;
    /**
     * A boxed Integer, so an unset count is null, not zero, and unboxing it in arithmetic throws
     * NullPointerException.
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
        // Maps print through their own toString inside quotes, so an empty map shows as '{}' and
        // an unset one as 'null'.
        return "ValidateTransactionConfirmOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", localCurrency='" + localCurrency + '\'' +
                ", attributeMap='" + attributeMap + '\'' +
                ", exchangeRateMap='" + exchangeRateMap + '\'' +
                ", trxUsage='" + trxUsage + '\'' +
                '}';
    }
}
