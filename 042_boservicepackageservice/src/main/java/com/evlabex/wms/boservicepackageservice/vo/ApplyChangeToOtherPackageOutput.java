/*
 * Carries the result of the apply-change-to-other-package call as three strings: structure,
 * isSuccess and message. Each has a plain getter and setter, and toString prints all three.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ApplyChangeToOtherPackageOutput {
    private String structure;

    /**
     * The success flag is a String, not a boolean. Nothing here limits its values, so readers have
     * to compare it as text.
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
        return "ApplyChangeToOtherPackageOutput{" +
            "structure='" + structure + "', " +
            "isSuccess='" + isSuccess + "', " +
            "message='" + message + "'" +
        "}";
    }
}
