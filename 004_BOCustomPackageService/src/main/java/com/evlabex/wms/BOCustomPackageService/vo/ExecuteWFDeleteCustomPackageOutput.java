/*
 * Returns the result of a delete step as three strings: structure, success and message. Nothing
 * here ties the message to the success value, and every field stays null until it is set.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteWFDeleteCustomPackageOutput {
    private String structure;
    /**
     * Success is free text, not a boolean, so a caller must agree with the producer on which
     * values mean success.
     */
    private String isSuccess;
    private String message;

    public ExecuteWFDeleteCustomPackageOutput() {
    }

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
        return "ExecuteWFDeleteCustomPackageOutput{structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
