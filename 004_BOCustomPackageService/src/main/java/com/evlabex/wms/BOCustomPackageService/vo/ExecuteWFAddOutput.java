/*
 * Returns the result of an add step as three strings: structure, success and message. All three
 * start null and are set only through the setters.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteWFAddOutput {
    private String structure;
    /**
     * The success value is a String, so callers must compare its text, and a null value means it
     * was never set.
     */
    private String isSuccess;
    private String message;

    public ExecuteWFAddOutput() {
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
        return "ExecuteWFAddOutput{structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
