/*
 * Carries the result of a pending-task list call as three mutable fields with plain getters,
 * setters and a quoting toString; none of them is marked @Mandatory.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetPendingTaskListOutput {
    /**
     * isSuccess is a String rather than a boolean, so callers compare its text; any value,
     * including null, is accepted.
     */
    private String isSuccess;
    private String message;
    /**
     * pendingTaskList is a raw Map, not a List; its entries come back as Object and the setter
     * stores the caller's reference uncopied.
     */
    private Map pendingTaskList;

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

    public void setPendingTaskList(Map pendingTaskList) {
        this.pendingTaskList = pendingTaskList;
    }

    public Map getPendingTaskList() {
        return pendingTaskList;
    }

    @Override
    public String toString() {
        return "GetPendingTaskListOutput{" +
               "isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", pendingTaskList='" + pendingTaskList + '\'' +
               '}';
    }
}
