/*
 * Result holding a success flag and message plus a current workflow status code and a detail id.
 * Both extra fields are plain Strings, null until set.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdatePendingTaskToInProgressOutput {
	
    private String isSuccess;
    private String message;
    /**
     * Shares its property name with currentWfStatusCode in UpdatePendingTaskRollbackInput.
     */
    private String currentWfStatusCode;
    private String detailId;
    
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
	public void setCurrentWfStatusCode(String currentWfStatusCode) {
		this.currentWfStatusCode = currentWfStatusCode;
	}
	public String getCurrentWfStatusCode() {
		return currentWfStatusCode;
	}
	public void setDetailId(String detailId) {
		this.detailId = detailId;
	}
	public String getDetailId() {
		return detailId;
	}
	
	/**
	 * Prints the four values quoted in declaration order, so an unset detail id shows as
	 * detailId='null'.
	 */
	public String toString () {
		return "UpdatePendingTaskToInProgressOutput{" +
			"isSuccess='" + isSuccess + "'" + 
			", message='" + message + "'" + 
			", currentWfStatusCode='" + currentWfStatusCode + "'" + 
			", detailId='" + detailId + "'" + 
			"}";
	}
}
