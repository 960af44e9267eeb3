/*
 * Holds the result of an intermediate amount computation as a success indicator, a message and the
 * intermediate amount.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class CalculateTrxIntermediateForLimitOutput {
    private String isSuccess;
    private String message;
    /**
     * Same name and type as trxIntermediate in CalculateTrxAmountEquivalentWithSellOrBuyRateInput,
     * so the value can be passed across unchanged. It is null when never set.
     */
    private BigDecimal trxIntermediate;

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

    public void setTrxIntermediate(BigDecimal trxIntermediate) {
        this.trxIntermediate = trxIntermediate;
    }

    public BigDecimal getTrxIntermediate() {
        return trxIntermediate;
    }

    public String toString() {
        // Null fields print as 'null' inside the quotes.
        return "CalculateTrxIntermediateForLimitOutput{" +
                "isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", trxIntermediate='" + trxIntermediate + '\'' +
                '}';
    }
}
