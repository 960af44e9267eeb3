/*
 * Holds the output of the sell-or-buy-rate conversion: a text status, a message, a returnRate, a
 * limit map and the converted amount. Each field is set and read through plain accessors that do
 * no checks.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class CalculateTrxAmountEqLocalForexWithSellOrBuyRateOutput {

    /**
     * The status is text, not a Boolean, so readers compare strings and must handle null.
     */
    private String isSuccess;
    private String message;
    private BigDecimal returnRate;
    /**
     * This field has the same name and raw Map type as the field in
     * CalculateTrxAmountEqLocalForexWithSellOrBuyRateInput. The setter keeps whatever reference it
     * receives, so an output can hold the very map that was passed in as input.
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
        return "CalculateTrxAmountEqLocalForexWithSellOrBuyRateOutput{" +
            "isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", returnRate='" + returnRate + '\'' +
            ", bankForexLimitMap='" + bankForexLimitMap + '\'' +
            ", trxAmountEquivalent='" + trxAmountEquivalent + '\'' +
            '}';
    }
}
