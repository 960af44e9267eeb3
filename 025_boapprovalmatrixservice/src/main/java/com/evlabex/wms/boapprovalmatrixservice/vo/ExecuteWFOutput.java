/*
 * Reports the outcome of executeWF: the echoed structure plus a status string and a message, with
 * no data payload.
 */
package com.evlabex.wms.boapprovalmatrixservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteWFOutput {
    private String structure;

    /**
     * isSuccess is text, not a boolean, and it is null until the service sets it.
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

    @Override
    public String toString() {
        // Every value is quoted, so unset fields print as 'null'.
        return "ExecuteWFOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess
            + '\'' + ", message='" + message + '\'' + '}';
    }
}
