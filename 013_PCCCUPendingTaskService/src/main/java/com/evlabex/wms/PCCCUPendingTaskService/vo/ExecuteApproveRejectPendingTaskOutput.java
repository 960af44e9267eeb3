/*
 * Result holder with six String fields (isSuccess, message, taskEndFlag, currentWfStatusCode,
 * trxStatusCode, trxStatusName), each set and read through plain accessors, and a toString that
 * prints all six in declaration order.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteApproveRejectPendingTaskOutput {

    private String isSuccess;

    private String message;

    /**
     * Stored as a String rather than a boolean, so callers compare its text; no set of values is
     * enforced here.
     */
    private String taskEndFlag;

    private String currentWfStatusCode;

    /**
     * trxStatusCode and trxStatusName are independent fields, so setting one leaves the other
     * unchanged.
     */
    private String trxStatusCode;

    private String trxStatusName;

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

    public void setTaskEndFlag(String taskEndFlag) {
        this.taskEndFlag = taskEndFlag;
    }

    public String getTaskEndFlag() {
        return this.taskEndFlag;
    }

    public void setCurrentWfStatusCode(String currentWfStatusCode) {
        this.currentWfStatusCode = currentWfStatusCode;
    }

    public String getCurrentWfStatusCode() {
        return this.currentWfStatusCode;
    }

    public void setTrxStatusCode(String trxStatusCode) {
        this.trxStatusCode = trxStatusCode;
    }

    public String getTrxStatusCode() {
        return this.trxStatusCode;
    }

    public void setTrxStatusName(String trxStatusName) {
        this.trxStatusName = trxStatusName;
    }

    public String getTrxStatusName() {
        return this.trxStatusName;
    }

    /**
     * With isSuccess set to "true" and nothing else set, this prints isSuccess='true' and 'null'
     * for the other five fields.
     */
    public String toString() {
        return "ExecuteApproveRejectPendingTaskOutput{isSuccess='" + isSuccess + "', message='" + message
                + "', taskEndFlag='" + taskEndFlag + "', currentWfStatusCode='" + currentWfStatusCode
                + "', trxStatusCode='" + trxStatusCode + "', trxStatusName='" + trxStatusName + "'}";
    }


}
