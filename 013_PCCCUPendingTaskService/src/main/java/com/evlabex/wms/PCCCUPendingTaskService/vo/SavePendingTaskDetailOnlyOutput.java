/*
 * Result holder in this package for saving a pending-task detail, with a success indicator, a
 * message and the new detail id as strings filled by setters.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SavePendingTaskDetailOnlyOutput {
	
    private String isSuccess;
    private String message;
    /**
     * Stays null until setPtDetailId runs; toString then prints ptDetailId='null'.
     */
    private String ptDetailId;
    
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
	public void setPtDetailId(String ptDetailId) {
		this.ptDetailId = ptDetailId;
	}
	public String getPtDetailId() {
		return ptDetailId;
	}
	
	public String toString () {
		return "SavePendingTaskDetailOnlyOutput{" +
			"isSuccess='" + isSuccess + "'" + 
			", message='" + message + "'" + 
			", ptDetailId='" + ptDetailId + "'" + 
			"}";
	}
}
