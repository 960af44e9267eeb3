/*
 * Holds the result of an intermediate amount computation: success indicator, message, equivalent
 * map, return rate, intermediate amount and limit map. The accessors store and return values
 * unchanged, and any field never set reads as null.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class CalculateTrxIntermediateOutput {
    private String isSuccess;
    private String message;
    /**
     * Raw Map, declared like equivalent in CalculateTrxAmountEquivalentLocalForexOutput, so
     * entries come back as Object.
     */
    private Map equivalent;
    private BigDecimal returnRate;
    /**
     * BigDecimal keeps its scale, so equals treats 2.5 and 2.50 as different while compareTo
     * returns 0 for them.
     */
    private BigDecimal trxIntermediate;
    private Map bankForexLimitMap;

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

    public void setEquivalent(Map equivalent) {
        this.equivalent = equivalent;
    }

    public Map getEquivalent() {
        return equivalent;
    }

    public void setReturnRate(BigDecimal returnRate) {
        this.returnRate = returnRate;
    }

    public BigDecimal getReturnRate() {
        return returnRate;
    }

    public void setTrxIntermediate(BigDecimal trxIntermediate) {
        this.trxIntermediate = trxIntermediate;
    }

    public BigDecimal getTrxIntermediate() {
        return trxIntermediate;
    }

    public void setBankForexLimitMap(Map bankForexLimitMap) {
        this.bankForexLimitMap = bankForexLimitMap;
    }

    public Map getBankForexLimitMap() {
        return bankForexLimitMap;
    }

    public String toString() {
        // Includes both maps through their own toString, so the string grows with the number of
        // entries.
        return "CalculateTrxIntermediateOutput{" +
                "isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", equivalent='" + equivalent + '\'' +
                ", returnRate='" + returnRate + '\'' +
                ", trxIntermediate='" + trxIntermediate + '\'' +
                ", bankForexLimitMap='" + bankForexLimitMap + '\'' +
                '}';
    }
}
