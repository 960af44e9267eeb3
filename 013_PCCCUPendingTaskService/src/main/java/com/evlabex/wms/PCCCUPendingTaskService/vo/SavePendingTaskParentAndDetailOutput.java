/*
 * Result holder in this package for saving a pending-task parent with its detail, returning a
 * success indicator, a message and an id.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SavePendingTaskParentAndDetailOutput {
	
    private String isSuccess;
    private String message;
    private String id;
    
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
	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}
	
	/**
	 * Renders all three fields in declaration order, with unset ones shown as 'null'.
	 */
	public String toString () {
		return "SavePendingTaskParentAndDetailOutput{" +
			"isSuccess='" + isSuccess + "'" + 
			", message='" + message + "'" + 
			", id='" + id + "'" + 
			"}";
	}
}
