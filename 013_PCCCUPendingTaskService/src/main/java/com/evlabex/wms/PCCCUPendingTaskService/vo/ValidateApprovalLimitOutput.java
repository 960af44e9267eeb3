/*
 * Result holding a success flag and message plus a separate limitSuccess flag.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateApprovalLimitOutput {
	
    private String isSuccess;
    private String message;
    /**
     * Separate from isSuccess, so a call can succeed while this flag records a different outcome.
     * Both are text and null until set.
     */
    private String limitSuccess;
    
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
	public void setLimitSuccess(String limitSuccess) {
		this.limitSuccess = limitSuccess;
	}
	public String getLimitSuccess() {
		return limitSuccess;
	}
	
	/**
	 * Prints the three values quoted in declaration order.
	 */
	public String toString () {
		return "ValidateApprovalLimitOutput{" +
			"isSuccess='" + isSuccess + "'" + 
			", message='" + message + "'" + 
			", limitSuccess='" + limitSuccess + "'" + 
			"}";
	}
}
