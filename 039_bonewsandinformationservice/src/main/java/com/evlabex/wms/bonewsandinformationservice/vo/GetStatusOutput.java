/*
 * Holds the result of a status lookup: the status text in statusTemp, a String success flag and a
 * message. Unlike the other output types it has no structure field. Its accessors pass values
 * through unchanged.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetStatusOutput {
	private String statusTemp;
	private String isSuccess;
	private String message;

	public void setStatusTemp(String statusTemp) {
		this.statusTemp = statusTemp;
	}
	
	public String getStatusTemp() {
		return statusTemp;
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
	
	public String toString() {
		return "GetStatusOutput{" + "statusTemp='" + statusTemp + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
	}
}
