/*
 * Returns the outcome of a workflow-execution call as three plain strings: structure, a success
 * flag and a message.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteWFOutput {
    private String structure;
    private String isSuccess;
    private String message;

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

    /**
     * Each value is wrapped in single quotes, so an unset field prints as message='null' rather
     * than being left out.
     */
    public String toString() {
        return "ExecuteWFOutput{structure='" + this.structure + '\'' + ", isSuccess='" + this.isSuccess + '\'' + ", message='" + this.message + '\'' + '}';
    }
}
