/*
 * Output of the device counter update: a success indicator, a message and the resulting counter as
 * an Integer, which stays null until the producer sets it.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateCounterToAuthDevicebyUserIdOutput {
	
    private String isSuccess;
    private String message;
    private Integer counter;
    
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
	public void setCounter(Integer counter) {
		this.counter = counter;
	}
	public Integer getCounter() {
		return counter;
	}
	
	/**
	 * The counter is rendered inside quotes like the string fields, so a value of 3 prints as
	 * counter='3'.
	 */
	public String toString () {
		return "UpdateCounterToAuthDevicebyUserIdOutput{" +
			"isSuccess='" + isSuccess + "'" + 
			", message='" + message + "'" + 
			", counter='" + counter + "'" + 
			"}";
	}
}
