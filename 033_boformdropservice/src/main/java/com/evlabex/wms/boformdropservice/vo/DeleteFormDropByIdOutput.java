/*
 * Holds the result of a delete by id: structure, a string success flag and a message, with no data
 * payload.
 */
package com.evlabex.wms.boformdropservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteFormDropByIdOutput {
	private String structure;
	/**
	 * Kept as a String, so success is tested by comparing text rather than as a boolean.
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
		return "DeleteFormDropByIdOutput{" + 
			"structure='" + structure + "'" +
			", isSuccess='" + isSuccess + "'" +
			", message='" + message + "'" +
		"}";
	}
}
