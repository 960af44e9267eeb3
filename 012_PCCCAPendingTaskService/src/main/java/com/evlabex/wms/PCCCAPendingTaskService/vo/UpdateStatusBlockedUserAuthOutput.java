/*
 * Output of the blocked-status update, returning the structure together with a success indicator
 * and a message, all strings that stay null until their setters run.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateStatusBlockedUserAuthOutput {
	
    private String structure;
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
	
	/**
	 * Renders structure first, then isSuccess and message; unset values show as 'null'.
	 */
	public String toString () {
		return "UpdateStatusBlockedUserAuthOutput{" +
			"structure='" + structure + "'" + 
			", isSuccess='" + isSuccess + "'" + 
			", message='" + message + "'" + 
			"}";
	}
}
