/*
 * Holds the output of the limit calculation in three fields: a text status, a message and the
 * equivalent amount.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class CalculateTrxAmountEquivalentByTrxIntermediateForLimitOutput {

    /**
     * The status is a String, so any value or null can be stored.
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
        // Each field is quoted, so a null amount prints as 'null'.
        return "CalculateTrxAmountEquivalentByTrxIntermediateForLimitOutput{" +
            "isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", trxAmountEquivalent='" + trxAmountEquivalent + '\'' +
            '}';
    }
}
