/*
 * Holds the result of getting an unlock code: the structure value, a success flag and message, and
 * the unlock code itself, each with a plain getter and setter.
 */
package com.evlabex.wms.pccunlockhardtokenservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * This class contains the output values.
 */
@VO
public class GetUnlockCodeOutput {

    private String structure;
    /**
     * isSuccess is a String rather than a boolean, so callers compare text instead of testing a
     * flag, and it stays null until set.
     */
    private String isSuccess;
    private String message;

    private String unlockCode;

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

    public void setUnlockCode(String unlockCode) {
        this.unlockCode = unlockCode;
    }

    public String getUnlockCode() {
        return this.unlockCode;
    }

    @Override
    public String toString() {
        // Concatenation prints any unset field as 'null' inside its quotes.
        String sToBuild = "GetUnlockCodeOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\''
                + ", unlockCode='" + unlockCode + '\'' + '}';

        return sToBuild;
    }
}
