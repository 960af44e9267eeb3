/*
 * Returns the outcome of building the next approval list as a text status, a message and a raw
 * list, each set and read through plain accessors with no checks.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class PrepareResultForNextApprovalListOutput {


    private String isSuccess;
    private String message;
    private List nextApprovalList;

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

    public void setNextApprovalList(List nextApprovalList) {
        this.nextApprovalList = nextApprovalList;
    }

    public List getNextApprovalList() {
        return nextApprovalList;
    }

    /**
     * With isSuccess set to "true", message never set and an empty ArrayList as the list, the
     * result is PrepareResultForNextApprovalListOutput{isSuccess='true', message='null',
     * nextApprovalList='[]'}.
     */
    @Override
    public String toString() {
        return new StringBuilder("PrepareResultForNextApprovalListOutput{").
                append("isSuccess").append("=").append("'").append(isSuccess).append("', ").
                append("message").append("=").append("'").append(message).append("', ").
                append("nextApprovalList").append("=").append("'").append(nextApprovalList).append("'").
                append("}").toString();
    }
}
