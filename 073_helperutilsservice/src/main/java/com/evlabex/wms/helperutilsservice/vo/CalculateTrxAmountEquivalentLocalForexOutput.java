/*
 * Holds the result of one amount calculation: a success indicator and message as strings, an
 * equivalent map, a return rate, a limit map and the converted amount. Fields are set and read
 * through plain accessors with no defaults, so any value that is never set stays null.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class CalculateTrxAmountEquivalentLocalForexOutput {

    /**
     * A String, not a boolean, so callers compare its text, and an unset indicator is null rather
     * than false.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw Map, so entries come back as Object and must be cast by the reader.
     */
    private Map equivalent;
    private BigDecimal returnRate;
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
        // Both maps print through their own toString inside the quotes, so the string grows with
        // the number of entries.
        return "CalculateTrxAmountEquivalentLocalForexOutput{" +
                "isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", equivalent='" + equivalent + '\'' +
                ", returnRate='" + returnRate + '\'' +
                ", bankForexLimitMap='" + bankForexLimitMap + '\'' +
                ", trxAmountEquivalent='" + trxAmountEquivalent + '\'' +
                '}';
    }
}
