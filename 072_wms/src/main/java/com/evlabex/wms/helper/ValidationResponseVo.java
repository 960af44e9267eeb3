/*
 * Holds a validation result: a Y/N success flag, a message and an optional logout flag. The
 * exception constructors and setters switch the flag to N and fill the message. An instance built
 * without one stays Y.
 */
package com.evlabex.wms.helper;

import com.rendato.component.ams.framework.annotation.VO;
import com.rendato.component.common.helper.StringUtils;
import com.rendato.component.common.helper.exceptions.BusinessException;

@VO
public class ValidationResponseVo {

	public ValidationResponseVo() {

	}
	
	public ValidationResponseVo(String success, String message) {
		this.isSuccess = success;
		this.message = message;
	}
	
	public ValidationResponseVo(Exception e) {
		this.setException(e);
	}
	
	public ValidationResponseVo(Exception e, Boolean logout) {
		this.setException(e);
		this.setLogout(logout);
	}

	/**
	 * Defaults to Y, so a response reports success unless a failure is set.
	 */
	private String isSuccess = "Y";
	private String message;
	private Boolean logout;

	/**
	 * @return the isSuccess
	 */
	public String getIsSuccess() {
		return isSuccess;
	}

	/**
	 * @param isSuccess the isSuccess to set
	 */
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	public Boolean getLogout() {
		return logout;
	}

	public void setLogout(Boolean logout) {
		this.logout = logout;
	}

	/**
	 * Leaves all fields untouched when StringUtils.hasValue rejects e. A BusinessException
	 * contributes its error code instead of its message text.
	 */
	public void setException(Exception e) {
		if(!StringUtils.hasValue(e))
			return;
		this.isSuccess = "N";

		if(e instanceof BusinessException)
			this.message = ((BusinessException)e).getErrorCode();
		else
			this.message = e.getMessage();

	}

	public void setException(String message) {
		if(!StringUtils.hasValue(message))
			return;
		this.isSuccess = "N";
		this.message = message;
	}
}
