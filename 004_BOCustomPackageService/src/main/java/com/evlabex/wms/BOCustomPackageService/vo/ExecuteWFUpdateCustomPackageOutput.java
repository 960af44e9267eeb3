/*
 * Returns the result of an update step as three strings: structure, success and message. Each
 * getter returns exactly what was last set, or null if the field was never set.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteWFUpdateCustomPackageOutput {
    private String structure;
    /**
     * Success is held as text, so any string can appear, and an unset value reads as null rather
     * than as false.
     */
    private String isSuccess;
    private String message;

    public ExecuteWFUpdateCustomPackageOutput() {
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
        return "ExecuteWFUpdateCustomPackageOutput{structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
