/*
 * Result of a workflow execution, holding only the structure, a status string and a message;
 * unlike GetBranchDetailPendingTaskOutput, it has no data field.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteWFOutput {

    private String structure;
    /**
     * Held as text, so an unset status is null rather than false.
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
        return "ExecuteWFOutput{structure='" + structure +
                "', isSuccess='" + isSuccess +
                "', message='" + message + "'}";
    }
}
