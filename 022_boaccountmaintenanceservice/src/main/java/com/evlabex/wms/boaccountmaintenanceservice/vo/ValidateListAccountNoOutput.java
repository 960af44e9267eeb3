/*
 * Reply to the account-number check: structure, a String success flag and a message, with plain
 * accessors and no validation or equality methods.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateListAccountNoOutput {
	private String structure;
	/**
	 * Kept as a String, so callers compare its text rather than test a boolean.
	 */
	private String isSuccess;
	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return this.structure;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
	public String getIsSuccess() {
		return this.isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	public String getMessage() {
		return this.message;
	}

	public String toString() {
		return "ValidateListAccountNoOutput{" +
			"structure='" + structure + '\'' +
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' +
			'}';
	}
}
