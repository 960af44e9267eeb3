/*
 * Holds the reply to a draft deletion as three text fields, each written by its setter and read by
 * its getter; toString prints all three in single quotes.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteDraftOutput {

	private String structure;
	private String isSuccess;
	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	/**
	 * Success is kept as text rather than a boolean, so callers compare strings; it stays null
	 * until this setter runs.
	 */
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
		return "DeleteDraftOutput{" + "structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}

}
