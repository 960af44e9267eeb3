/*
 * Holds the result of a charge calculation: a structure tag, a success flag and a message as
 * Strings, and the total debit and total credit charge as BigDecimal. The values are only stored
 * and returned; nothing here computes or checks the totals.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class CalculateChargesOutput {

    /**
     * output
     * data structure mapping
     */
    private String structure;

    /**
     * output
     * is success service?
     */
    private String isSuccess;

    /**
     * output
     * some message
     */
    private String message;

    /**
     * output
     * total debit charge
     */
    private BigDecimal totalDebitCharge;

    /**
     * output
     * total credit charge
     */
    private BigDecimal totalCreditCharge;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * The success flag is text rather than a boolean, so readers compare it as a String.
     */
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

    /**
     * A total stays null if its setter was never called. Calling add on a null total, or passing
     * it to add, throws NullPointerException.
     */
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

    @Override
    public String toString() {
        // Wraps every value in single quotes, including the BigDecimal totals, so a total of 12.50
        // prints as totalDebitCharge='12.50'.
        return "CalculateChargesOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", totalDebitCharge='" + totalDebitCharge + '\'' +
                ", totalCreditCharge='" + totalCreditCharge + '\'' +
                '}';
    }

}
