package com.evlabex.wms.pccculimitservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * This result class has the same shape as the other Output VOs. No field is marked mandatory, so
 * each may be null.
 */
@VO
public class UpdateAndValidateForexLimitDataOutput {
	private String structure;
	/**
	 * This is a String rather than a Boolean, so a check must compare text and handle null.
	 */
	private String isSuccess;
	private String message;

	/**
	 * @param structure "structure" field
	 */
	public void setStructure(String structure) {
		this.structure=structure;
	}

	/**
	 * @return "structure" field
	 */
	public String getStructure() {
		return this.structure;
	}

	/**
	 * @param isSuccess "isSuccess" field
	 */
	public void setIsSuccess(String isSuccess) {
		this.isSuccess=isSuccess;
	}

	/**
	 * @return "isSuccess" field
	 */
	public String getIsSuccess() {
		return this.isSuccess;
	}

	/**
	 * @param message "message" field
	 */
	public void setMessage(String message) {
		this.message=message;
	}

	/**
	 * @return "message" field
	 */
	public String getMessage() {
		return this.message;
	}

	@Override
	public String toString() {
		return "UpdateAndValidateForexLimitDataOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
	}

}
