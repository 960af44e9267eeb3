/*
 * Holds the outcome of checkPasswordExpiredAlert: a success string and a message plus a Boolean
 * alert flag and a Long day count, with accessors and a toString.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckPasswordExpiredAlertOutput{


	private String isSuccess;

	private String message;

	/**
	 * Both alertExpired and dayExpired are boxed, so an unset field stays null, and string
	 * concatenation makes toString print it as alertExpired='null'.
	 */
	private Boolean alertExpired;

	private Long dayExpired;




	public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess(){
		return this.isSuccess;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return this.message;
	}

	public void setAlertExpired(Boolean alertExpired){
		this.alertExpired = alertExpired;
	}

	public Boolean getAlertExpired(){
		return this.alertExpired;
	}

	public void setDayExpired(Long dayExpired){
		this.dayExpired = dayExpired;
	}

	public Long getDayExpired(){
		return this.dayExpired;
	}


	@Override
	public String toString() {
		return "CheckPasswordExpiredAlertOutput{" +
		      "isSuccess='" + this.isSuccess + "', " +
		      "message='" + this.message + "', " +
		      "alertExpired='" + this.alertExpired + "', " +
		      "dayExpired='" + this.dayExpired + "'}";
	}

}
