/*
 * Plain value holder with four String fields that callers fill through setters and read through
 * getters; no method validates or derives anything, so every field stays null until set and
 * toString then prints it as 'null'.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GenerateDocumentNumberOutput {
	
	private String structure;

	private String documentNumber;

	/**
	 * A String, not a Boolean, so success is judged by comparing text rather than by testing a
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

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public String getDocumentNumber() {
		return this.documentNumber;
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

	@Override
	public String toString() {
		return "GenerateDocumentNumberOutput{" +
				"structure='" + structure + '\'' +
				", documentNumber='" + documentNumber + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}

}
