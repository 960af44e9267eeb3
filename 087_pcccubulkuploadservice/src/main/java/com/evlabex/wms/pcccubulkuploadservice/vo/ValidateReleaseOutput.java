/*
 * Holds a result as three text values: structure, a success flag and a message. No field is marked
 * mandatory and the setters accept null.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateReleaseOutput {

	private String structure;
	/**
	 * isSuccess is text, so callers compare strings rather than test a boolean.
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
		return "ValidateReleaseOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\''
				+ ", message='" + message + '\'' + '}';
	}
}
