/*
 * Carries the result of a charge execution: debit and credit totals as BigDecimal, a success flag
 * kept as text, and a message, alongside the structure string; each field is only stored and
 * returned.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class CalculateChargesExecuteOutput {

    private String structure;

    private BigDecimal totalDebitCharge;

    private BigDecimal totalCreditCharge;

    /**
     * Kept as a String rather than a Boolean, so readers compare its text; no set of values is
     * enforced here.
     */
    private String isSuccess;

    private String message;
    
        
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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
    

    @Override
    public String toString() {
        // Nulls print as the word null inside the quotes, and BigDecimal.toString may use exponent
        // form, e.g. unscaled 12 with scale -2 (the value 1200) shows as 1.2E+3.
        return "CalculateChargesExecuteOutput{" + "structure='" + structure + "', " +
                    "totalDebitCharge='" + totalDebitCharge + "', totalCreditCharge='" +
                    totalCreditCharge + "', isSuccess='" + isSuccess + "', " +
                    "message='" + message +"'}";

    }
}
