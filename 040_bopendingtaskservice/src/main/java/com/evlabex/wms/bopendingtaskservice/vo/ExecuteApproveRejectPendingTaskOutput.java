/*
 * Result of executeApproveRejectPendingTask: the success flag and message, the workflow status
 * code, and the transaction status as both a code and a name.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteApproveRejectPendingTaskOutput {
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

    public void setWfStatusCode(String wfStatusCode) {
        this.wfStatusCode = wfStatusCode;
    }

    public String getWfStatusCode() {
        return wfStatusCode;
    }

    public void setTrxStatusCode(String trxStatusCode) {
        this.trxStatusCode = trxStatusCode;
    }

    public String getTrxStatusCode() {
        return trxStatusCode;
    }

    public void setTrxStatusName(String trxStatusName) {
        this.trxStatusName = trxStatusName;
    }

    public String getTrxStatusName() {
        return trxStatusName;
    }

    private String isSuccess;
    private String message;
    /**
     * All five fields are Strings with no defaults, so any field left unset is null. wfStatusCode
     * and trxStatusCode are separate fields, so the workflow status and the transaction status can
     * be read apart.
     */
    private String wfStatusCode;
    private String trxStatusCode;
    /**
     * Set independently of trxStatusCode, and nothing here keeps the two in step.
     */
    private String trxStatusName;

    @Override
    public String toString() {
        return "ExecuteApproveRejectPendingTaskOutput{" +
                "isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", wfStatusCode='" + wfStatusCode + '\'' +
                ", trxStatusCode='" + trxStatusCode + '\'' +
                ", trxStatusName='" + trxStatusName + '\'' +
                '}';
    }
}
