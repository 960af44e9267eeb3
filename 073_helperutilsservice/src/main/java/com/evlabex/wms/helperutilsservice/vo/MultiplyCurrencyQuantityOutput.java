/*
 * Result object with a success flag and message as text and the computed trxAmountEquivalent as a
 * BigDecimal; fields are only set and read, with no checks.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class MultiplyCurrencyQuantityOutput {
    private String isSuccess;
    private String message;
    /**
     * Held as BigDecimal, so the value keeps its scale: for example 12.50 and 12.5 differ under
     * equals, though compareTo finds them equal.
     */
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

    public void setTrxAmountEquivalent(BigDecimal trxAmountEquivalent) {
        this.trxAmountEquivalent = trxAmountEquivalent;
    }

    public BigDecimal getTrxAmountEquivalent() {
        return trxAmountEquivalent;
    }


    @Override
    public String toString() {
        return "MultiplyCurrencyQuantityOutput{" +
               "isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", trxAmountEquivalent='" + trxAmountEquivalent + '\'' +
               '}';
    }
}
