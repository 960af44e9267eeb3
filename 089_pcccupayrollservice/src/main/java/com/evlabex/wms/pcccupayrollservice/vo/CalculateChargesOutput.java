/*
 * Returns the outcome of a charge calculation: one BigDecimal total, a text success flag and a
 * message, plus the structure string, each stored and read without change.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

/*CALCULATE CHARGES OUTPUT*/
@VO
public class CalculateChargesOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * A single total, unlike CalculateChargesExecuteOutput which splits debit and credit; null
     * until setTotalCharge is called.
     */
    private BigDecimal totalCharge;
    
    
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

    public void setTotalCharge(BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public BigDecimal getTotalCharge() {
        return totalCharge;
    }
    

    @Override
    public String toString() {
        // A null total prints as totalCharge='null', the same way as a null message.
        return "CalculateChargesOutput{" + "structure='" + structure + "', " +
                    "isSuccess='" + isSuccess + "', message='" + message + "', " +
                    "totalCharge='" + totalCharge +"'}";

    }
}
