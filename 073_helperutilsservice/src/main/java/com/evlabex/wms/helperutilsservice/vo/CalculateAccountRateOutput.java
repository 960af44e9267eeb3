/*
 * Holds the result of an account-rate calculation: a success flag kept as a String, a message, and
 * the computed rate as a BigDecimal. It keeps no rounding settings of its own, so the scale of
 * accountRate is whatever the producer set.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class CalculateAccountRateOutput {
    private String isSuccess;
    private String message;
    /**
     * Null until set; toString then prints accountRate='null'.
     */
    private BigDecimal accountRate;

    public CalculateAccountRateOutput(){}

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

    public void setAccountRate(BigDecimal accountRate){
        this.accountRate = accountRate;
    }
    public BigDecimal getAccountRate(){
        return this.accountRate;
    }

    @Override
    public String toString() {
        return "CalculateAccountRateOutput{"
             + "isSuccess='" + this.isSuccess + '\''
             + ", message='" + this.message + '\''
             + ", accountRate='" + this.accountRate + '\''
             + '}';
    }
}// End of class CalculateAccountRateOutput
