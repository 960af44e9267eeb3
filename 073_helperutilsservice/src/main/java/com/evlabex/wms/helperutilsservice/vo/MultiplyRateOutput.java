/*
 * Result object returning a success flag and message as text plus trxAmountEquivalent as a
 * BigDecimal, matching the fields of MultiplyCurrencyQuantityOutput. The class holds no logic
 * beyond setters, getters and toString.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class MultiplyRateOutput {
    /**
     * Held as a String rather than a Boolean, so the value is compared as text and may be null.
     */
    private String isSuccess;
    private String message;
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
        return "MultiplyRateOutput{" +
               "isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", trxAmountEquivalent='" + trxAmountEquivalent + '\'' +
               '}';
    }
}
