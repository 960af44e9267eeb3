/*
 * Carries a check-date reply: structure, isSuccess, message and error, all Strings that start null
 * and are filled one by one through the setters.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckDateOutput {

	private String structure;
	/**
	 * isSuccess is kept as a String flag, not a Boolean.
	 */
	private String isSuccess;
	private String message;
	private String error;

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

	public void setError(String error) {
		this.error = error;
	}
	public String getError() {
		return error;
	}

	@Override
	public String toString()
	{
		// Wraps every value in single quotes, so an unset field prints as 'null'.
		return "CheckDateOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", error='" + error + '\'' +
				'}';
	}

}
