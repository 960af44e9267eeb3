/*
 * Holds the result of the workflow execution call: structure, a string success flag and a message,
 * with no data payload.
 */
package com.evlabex.wms.boformdropservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class FormDropExecuteWFOutput {
	private String structure;
	/**
	 * The success flag is textual; a null value prints as isSuccess='null' in toString.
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
		return "FormDropExecuteWFOutput{" + 
			"structure='" + structure + "'" +
			", isSuccess='" + isSuccess + "'" +
			", message='" + message + "'" +
		"}";
	}
}
