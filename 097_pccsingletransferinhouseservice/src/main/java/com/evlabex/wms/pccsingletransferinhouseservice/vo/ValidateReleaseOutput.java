/*
 * Carries the result of release validation as three text fields, structure, isSuccess and message,
 * with plain accessors and a toString for logging.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateReleaseOutput {

	private String structure;

	/**
	 * isSuccess is a String rather than a boolean, so the outcome is read as text, and an unset
	 * result is null rather than false.
	 */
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

	@Override
    public String toString() {
        return "ValidateReleaseOutput{" +
                        "structure='" + structure + '\'' +
                        ", isSuccess='" + isSuccess + '\'' +
                        ", message='" + message + '\'' +
        '}';
    }


}
