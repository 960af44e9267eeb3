/*
 * Carries the result of the package-still-in-use check as three strings: structure, isSuccess and
 * message. Each has a plain getter and setter, and toString prints all three.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckPackageStillInUseOutput {
    private String structure;

    /**
     * The outcome is kept as a String rather than a boolean. This class gives no fixed set of
     * values, so callers must compare the text.
     */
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

    public String toString() {
        return "CheckPackageStillInUseOutput{" +
            "structure='" + structure + "', " +
            "isSuccess='" + isSuccess + "', " +
            "message='" + message + "'" +
        "}";
    }
}
