/*
 * Carries the result of a package delete call as three text fields with plain accessors and a
 * one-line string form; nothing is checked or derived.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteWFDeletePackageOutput {
	private String structure;
	/**
	 * The success flag is held as text rather than as a boolean, so callers must compare strings
	 * and a null value stays possible.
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

	public String toString() {
		return "ExecuteWFDeletePackageOutput{structure='" + this.structure + "', isSuccess='" + this.isSuccess
				+ "', message='" + this.message + "'}";
	}
}
