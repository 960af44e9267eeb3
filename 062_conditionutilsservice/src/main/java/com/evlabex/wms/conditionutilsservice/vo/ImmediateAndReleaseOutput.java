/*
 * A plain mutable holder with the same four fields as CheckNotEmptyStringOutput: structure, a
 * success flag and a message as strings, plus a Boolean validity result, all passed through
 * unchanged by the accessors.
 */
package com.evlabex.wms.conditionutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ImmediateAndReleaseOutput {
    private String structure;
    private String isSuccess;
    private String message;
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

    /**
     * Concatenation renders null fields as the text null, for example isValid='null' before
     * setIsValid is called.
     */
    public String toString() {
        return "ImmediateAndReleaseOutput{" + "structure='" + structure + '\'' + ", isSuccess='"
                + isSuccess + '\'' + ", message='" + message + '\'' + ", isValid='" + isValid + '\''
                + '}';
    }
}
