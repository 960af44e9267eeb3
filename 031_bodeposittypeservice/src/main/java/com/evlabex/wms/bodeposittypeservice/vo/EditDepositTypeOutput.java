/*
 * Holds the reply of editDepositType: only structure plus the isSuccess and message strings, with
 * no record data.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class EditDepositTypeOutput {
    /**
     * Every field here is a String that stays null until set.
     */
    private String structure;

    private String isSuccess;

    private String message;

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

    @Override
    public String toString() {
        // All three fields print as 'null' until their setters run.
        return "EditDepositTypeOutput{" + "structure='" + this.structure + "'" + ", isSuccess='" + this.isSuccess + "'" + ", message='" + this.message + "'" + "}";
    }
}
