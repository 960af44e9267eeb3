/*
 * Carries structure, isSuccess and message strings back from a check call, each through a plain
 * getter and setter.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckDataInputExistOutput {
    private String structure;
    /**
     * isSuccess holds text, not a boolean, and stays null until setIsSuccess is called, so readers
     * must handle null.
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
        return "CheckDataInputExistOutput{" +
        "structure='" + structure + '\'' + 
        ", isSuccess='" + isSuccess + '\'' + 
        ", message='" + message + '\'' + 
        '}';
    }

}
