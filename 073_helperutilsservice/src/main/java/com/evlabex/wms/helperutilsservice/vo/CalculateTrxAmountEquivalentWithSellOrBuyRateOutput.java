/*
 * Holds the result of an amount calculation: success indicator, message, return rate, limit map
 * and converted amount. It has the same fields as CalculateTrxAmountEquivalentLocalForexOutput
 * except the equivalent map, and its accessors only store and return values.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class CalculateTrxAmountEquivalentWithSellOrBuyRateOutput {

    /**
     * Kept as text, so an unset result is null, not false.
     */
    private String isSuccess;
    private String message;
    private BigDecimal returnRate;
    /**
     * The getter returns the stored reference, so a caller that modifies the returned map changes
     * the map held here.
     */
    private Map bankForexLimitMap;
    private BigDecimal trxAmountEquivalent;

    //Getters/Setters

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

    public void setReturnRate(BigDecimal returnRate) {
        this.returnRate = returnRate;
    }

    public BigDecimal getReturnRate() {
        return returnRate;
    }

    public void setBankForexLimitMap(Map bankForexLimitMap) {
        this.bankForexLimitMap = bankForexLimitMap;
    }

    public Map getBankForexLimitMap() {
        return bankForexLimitMap;
    }

    public void setTrxAmountEquivalent(BigDecimal trxAmountEquivalent) {
        this.trxAmountEquivalent = trxAmountEquivalent;
    }

    public BigDecimal getTrxAmountEquivalent() {
        return trxAmountEquivalent;
    }

    public String toString() {
        // Each value is wrapped in single quotes. BigDecimal amounts print via BigDecimal.toString
        // and may use exponent notation.
        return "CalculateTrxAmountEquivalentWithSellOrBuyRateOutput{" +
                "isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", returnRate='" + returnRate + '\'' +
                ", bankForexLimitMap='" + bankForexLimitMap + '\'' +
                ", trxAmountEquivalent='" + trxAmountEquivalent + '\'' +
                '}';
    }
}
