/*
 * Holds the result of a document-number request in four mutable String fields, set and read
 * through plain accessors with no checks, so an unset field stays null. isSuccess is text, not a
 * boolean, so callers compare strings to read the outcome.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GenerateDocumentNumberOutput {

	private String structure;
	private String documentNumber;
	private String isSuccess;
	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public String getDocumentNumber() {
		return documentNumber;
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
	
	/**
	 * Every value is wrapped in single quotes, so a field that was never set prints as 'null'
	 * instead of being left out.
	 */
	@Override
	public String toString() {
		return "GenerateDocumentNumberOutput{" + "structure='" + structure + '\'' + ", documentNumber='" + documentNumber
				+ '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
	}

}
