/*
 * Holds the result of the limit calculation in three fields: a text status, a message and the
 * equivalent amount.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class CalculateTrxAmountEquivalentLocalForexForLimitOutput {

    /**
     * The status is a String rather than a Boolean, so null or any text is possible.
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
        // Every value is quoted, so a null amount prints as 'null'.
        return "CalculateTrxAmountEquivalentLocalForexForLimitOutput{" +
            "isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", trxAmountEquivalent='" + trxAmountEquivalent + '\'' +
            '}';
    }
}
