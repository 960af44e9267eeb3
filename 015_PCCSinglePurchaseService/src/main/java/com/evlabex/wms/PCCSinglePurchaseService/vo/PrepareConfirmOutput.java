/*
 * Holds the result of confirm preparation: one String value for the instruction timing plus a
 * String success flag and message.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PrepareConfirmOutput {
    private String structure;
    /**
     * This is a String, unlike the Map on the input side. Nothing in this class converts one form
     * into the other.
     */
    private String instructionAtValue;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setInstructionAtValue(String instructionAtValue) {
        this.instructionAtValue = instructionAtValue;
    }

    public String getInstructionAtValue() {
        return this.instructionAtValue;
    }

    public void setIsSuccess(String data) {
        this.isSuccess = data;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String data) {
        this.message = data;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        // Each field prints quoted in declaration order, for example instructionAtValue='null'
        // when unset.
        return "PrepareConfirmOutput{" +
                "structure='" + structure + '\'' +
                ", instructionAtValue='" + instructionAtValue + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
