/*
 * A plain mutable holder for a check result: structure, a success flag and a message as strings,
 * plus a validity result carried twice, once as a Boolean and once as a string; nothing keeps the
 * two in step, so whoever fills the object must set both.
 */
package com.evlabex.wms.conditionutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckErrorHostAndServiceOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * This is a boxed Boolean, so it stays null until set, which is distinct from false.
     */
    private Boolean isValid;
    private String isValidStr;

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

    public void setIsValidStr(String isValidStr) {
        this.isValidStr = isValidStr;
    }

    public String getIsValidStr() {
        return this.isValidStr;
    }

    /**
     * Concatenation prints unset fields as null, and isValid is quoted like the string fields, for
     * example isValid='true'.
     */
    public String toString() {
        return "CheckErrorHostAndServiceOutput{" + "structure='" + structure + '\'' + ", isSuccess='"
                + isSuccess + '\'' + ", message='" + message + '\'' + ", isValid='" + isValid
                + '\'' + ", isValidStr='" + isValidStr + '\'' + '}';
    }
}
