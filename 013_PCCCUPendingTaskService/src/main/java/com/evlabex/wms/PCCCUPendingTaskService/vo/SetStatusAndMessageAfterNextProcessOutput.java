/*
 * Holds the outcome of a status-and-message step: a success flag and message, a workflow status
 * code, a task end flag, a transaction status code and name, and a reason. All seven fields are
 * Strings with plain accessors, and nothing is checked or derived here.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SetStatusAndMessageAfterNextProcessOutput {
	
    /**
     * Kept as text rather than a boolean, so it is null until a caller sets it and it may hold any
     * string.
     */
    private String isSuccess;
    private String message;
    private String wfStatusCode;
    private String taskEndFlag;
    private String trxStatusCode;
    private String trxStatusName;
    private String paramReason;
    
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
	public void setTaskEndFlag(String taskEndFlag) {
		this.taskEndFlag = taskEndFlag;
	}
	public String getTaskEndFlag() {
		return taskEndFlag;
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
	public void setParamReason(String paramReason) {
		this.paramReason = paramReason;
	}
	public String getParamReason() {
		return paramReason;
	}
	
	/**
	 * Every value is wrapped in single quotes, nulls included, so an unset reason prints as
	 * paramReason='null'.
	 */
	public String toString () {
		return "SetStatusAndMessageAfterNextProcessOutput{" +
			"isSuccess='" + isSuccess + "'" + 
			", message='" + message + "'" + 
			", wfStatusCode='" + wfStatusCode + "'" + 
			", taskEndFlag='" + taskEndFlag + "'" + 
			", trxStatusCode='" + trxStatusCode + "'" + 
			", trxStatusName='" + trxStatusName + "'" + 
			", paramReason='" + paramReason + "'" + 
			"}";
	}
}
