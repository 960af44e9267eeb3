/*
 * Result holder with structure, isSuccess and message strings and a raw list named
 * pendingTaskData, each with a setter and getter that pass the reference through, plus a toString.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllPendingTaskExpiredDataOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * No element type is declared, so each element read must be cast; the list is the caller's own
     * object, not a copy.
     */
    private List pendingTaskData;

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

    public void setPendingTaskData(List pendingTaskData) {
        this.pendingTaskData = pendingTaskData;
    }

    public List getPendingTaskData() {
        return this.pendingTaskData;
    }

    /**
     * A list that was never set prints as pendingTaskData='null'.
     */
    public String toString() {
        return "GetAllPendingTaskExpiredDataOutput{structure='" + structure + "', isSuccess='" + isSuccess
                + "', message='" + message + "', pendingTaskData='" + pendingTaskData + "'}";
    }


}
