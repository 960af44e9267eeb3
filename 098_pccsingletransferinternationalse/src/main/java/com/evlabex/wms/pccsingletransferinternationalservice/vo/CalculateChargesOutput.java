/*
 * Carries the result of calculateCharges. It holds string status fields isSuccess and message and
 * two BigDecimal totals, one for debit charges and one for credit charges. All fields start null
 * and are filled through setters.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class CalculateChargesOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * The two totals are independent fields. Either may be null when unset, and BigDecimal keeps
     * the scale it was given, so 5.00 prints as 5.00.
     */
    private BigDecimal totalDebitCharge;
    private BigDecimal totalCreditCharge;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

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

    public void setTotalDebitCharge(BigDecimal totalDebitCharge) {
        this.totalDebitCharge = totalDebitCharge;
    }

    public BigDecimal getTotalDebitCharge() {
        return totalDebitCharge;
    }

    public void setTotalCreditCharge(BigDecimal totalCreditCharge) {
        this.totalCreditCharge = totalCreditCharge;
    }

    public BigDecimal getTotalCreditCharge() {
        return totalCreditCharge;
    }

    /**
     * Each value is quoted. For example, isSuccess unset and totalDebitCharge 5.00 print as
     * isSuccess='null' and totalDebitCharge='5.00'.
     */
    public String toString() {
        return "CalculateChargesOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess +
            '\'' + ", message='" + message + '\'' + ", totalDebitCharge='" + totalDebitCharge + '\'' +
            ", totalCreditCharge='" + totalCreditCharge + '\'' + '}';
    }
}
