/*
 * Carries the reply to a save request as three text fields: structure, a success flag and a
 * message. Setters store values as given and getters return them unchanged.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveDepositTypeCodeOutput {
    private String structure;
    /**
     * Kept as a String rather than a boolean, so any text the producer sets passes through
     * unchanged.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        return "SaveDepositTypeCodeOutput{" +
                "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }
}
