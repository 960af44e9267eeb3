/*
 * Returns the outcome of a notification send as three strings: structure, a success flag stored as
 * text, and a message. None of them is checked or derived here. toString renders them in
 * declaration order, each in single quotes, and prints unset ones as 'null'.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SendNotificationOutput {

	private String structure;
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
		StringBuffer sb = new StringBuffer();

		sb.append("SendNotificationOutput").append("{").append("structure=").append("'").append(this.structure).append(
				"'").append(", ").append("isSuccess=").append("'").append(this.isSuccess).append("'").append(
				", ").append("message=").append("'").append(this.message).append("'").append("}");

		return sb.toString();
	}

}
