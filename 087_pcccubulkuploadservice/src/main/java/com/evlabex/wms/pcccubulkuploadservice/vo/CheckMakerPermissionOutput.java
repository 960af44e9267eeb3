/*
 * Holds a structure string, a Boolean validity result, a success flag kept as text and a message,
 * with plain accessors and a quoting toString.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckMakerPermissionOutput {

	private String structure;

	/**
	 * Boxed, so it is null until set; unboxing it in that state throws NullPointerException.
	 */
	private Boolean isValid;

	/**
	 * Text kept apart from isValid, so the two values are set independently.
	 */
	private String isSuccess;

	private String message;

	public CheckMakerPermissionOutput() {
	}

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	public Boolean getIsValid() {
		return isValid;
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
		return "CheckMakerPermissionOutput{" +

				"structure='" + structure + "', " +

				"isValid='" + isValid + "', " +

				"isSuccess='" + isSuccess + "', " +

				"message='" + message + "'" +

				"}";
	}

}
