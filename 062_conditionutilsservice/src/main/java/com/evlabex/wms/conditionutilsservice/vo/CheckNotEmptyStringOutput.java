/*
 * A plain mutable holder for a check outcome: structure, a success flag and a message as strings,
 * plus a Boolean validity result; the setters and getters pass values through unchanged, and the
 * class holds no logic of its own.
 */
package com.evlabex.wms.conditionutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckNotEmptyStringOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * This is a boxed Boolean, so an unset result reads as null rather than false, and unboxing
     * that null throws NullPointerException.
     */
    private Boolean isValid;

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

    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }

    public Boolean getIsValid() {
        return this.isValid;
    }

    public String toString() {
        return "CheckNotEmptyStringOutput{" + "structure='" + structure + '\'' + ", isSuccess='"
                + isSuccess + '\'' + ", message='" + message + '\'' + ", isValid='" + isValid + '\''
                + '}';
    }
}
