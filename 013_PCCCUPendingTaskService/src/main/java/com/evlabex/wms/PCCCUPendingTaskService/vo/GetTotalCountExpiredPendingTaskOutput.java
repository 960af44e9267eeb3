/*
 * Output of the expired pending-task count, pairing a success indicator and a message with an
 * Integer count.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTotalCountExpiredPendingTaskOutput {
	
    private String isSuccess;
    private String message;
    /**
     * Boxed, so it is null when never set and unboxing it to int then throws NullPointerException;
     * a count of zero is a distinct, set value.
     */
    private Integer count;
    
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
	public void setCount(Integer count) {
		this.count = count;
	}
	public Integer getCount() {
		return count;
	}
	
	public String toString () {
		return "GetTotalCountExpiredPendingTaskOutput{" +
			"isSuccess='" + isSuccess + "'" + 
			", message='" + message + "'" + 
			", count='" + count + "'" + 
			"}";
	}
}
