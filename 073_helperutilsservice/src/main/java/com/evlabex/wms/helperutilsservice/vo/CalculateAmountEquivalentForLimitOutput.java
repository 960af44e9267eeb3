/*
 * Holds the result of converting a transaction amount for a limit check: a success flag kept as a
 * String, a message, and the converted amount as a BigDecimal. All three start as null and change
 * only through their setters.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class CalculateAmountEquivalentForLimitOutput {
    private String isSuccess;
    private String message;
    /**
     * BigDecimal keeps its scale in toString, so 5.0 and 5.00 print differently, e.g.
     * trxAmountEquivalent='5.00'.
     */
    private BigDecimal trxAmountEquivalent;

    public CalculateAmountEquivalentForLimitOutput(){}

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }
    public String getIsSuccess(){
        return this.isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage(){
        return this.message;
    }

    public void setTrxAmountEquivalent(BigDecimal trxAmountEquivalent){
        this.trxAmountEquivalent = trxAmountEquivalent;
    }
    public BigDecimal getTrxAmountEquivalent(){
        return this.trxAmountEquivalent;
    }

    @Override
    public String toString() {
        return "CalculateAmountEquivalentForLimitOutput{"
             + "isSuccess='" + this.isSuccess + '\''
             + ", message='" + this.message + '\''
             + ", trxAmountEquivalent='" + this.trxAmountEquivalent + '\''
             + '}';
    }
}// End of class CalculateAmountEquivalentForLimitOutput
