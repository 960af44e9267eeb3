/*
 * Carries a call's result back as a mutable bean of three strings, structure, isSuccess and
 * message, each with a plain getter and setter.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AddApprovalMatrixExecuteWFOutput {
    private String structure;
    /**
     * isSuccess is a String, not a boolean, so callers compare its text with equals rather than
     * testing it directly.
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
        return "AddApprovalMatrixExecuteWFOutput{" +
        "structure='" + structure + '\'' + 
        ", isSuccess='" + isSuccess + '\'' + 
        ", message='" + message + '\'' + 
        '}';
    }

}
