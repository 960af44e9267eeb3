/*
 * Carries the result of creating a report generator: the structure, a success flag and a message,
 * all plain strings that the class sets and returns without checks.
 */
package com.evlabex.wms.pcccureportgeneratorservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CreateReportGeneratorOutput {

	private String structure;
	/**
	 * Held as a String rather than a boolean, so callers must compare text instead of testing a
	 * flag.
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
		return "CreateReportGeneratorOutput{structure='" + structure + "', isSuccess='" + isSuccess + "', message='"
				+ message + "'" + '}';
	}
}
