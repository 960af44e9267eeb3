/*
 * Holds the result of the intermediate-amount calculation: a text status, a message, an equivalent
 * map, a returnRate, the limit map and the converted amount. Every field is set and read through a
 * plain setter and getter.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class CalculateTrxAmountEquivalentByTrxIntermediateOutput {

    private String isSuccess;
    private String message;
    /**
     * equivalent is a raw Map that sits beside bankForexLimitMap, and this class places no limits
     * on its keys or values.
     */
    private Map equivalent;
    private BigDecimal returnRate;
    /**
     * The setter stores the reference it is given, so this map may be the same object as the one
     * in the matching input.
     */
    private Map bankForexLimitMap;
    private BigDecimal trxAmountEquivalent;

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

    @Override
    public String toString() {
        // Each value is quoted, so null fields print as 'null'.
        return "CalculateTrxAmountEquivalentByTrxIntermediateOutput{" +
            "isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", equivalent='" + equivalent + '\'' +
            ", returnRate='" + returnRate + '\'' +
            ", bankForexLimitMap='" + bankForexLimitMap + '\'' +
            ", trxAmountEquivalent='" + trxAmountEquivalent + '\'' +
            '}';
    }
}
