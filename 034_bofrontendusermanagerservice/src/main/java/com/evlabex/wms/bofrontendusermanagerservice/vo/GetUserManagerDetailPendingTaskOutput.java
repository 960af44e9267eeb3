/*
 * Holds the result of a pending-task detail lookup as a mutable bean with four fields: a structure
 * string, a Map of detail data, a success flag kept as text, and a message. Each field is set and
 * read through plain accessors, and toString renders all four for logging.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetUserManagerDetailPendingTaskOutput {

	private String structure;
	/**
	 * This is a raw Map, so its keys and values are untyped and readers must cast them. The setter
	 * stores the caller's reference as given.
	 */
	private Map data;
	private String isSuccess;
	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setData(Map data) {
		this.data = data;
	}

	public Map getData() {
		return data;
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
		// A null field is appended as the text null. For example, with only structure "S" set, the
		// result is GetUserManagerDetailPendingTaskOutput{structure='S', data='null',
		// isSuccess='null', message='null'}.
		StringBuffer sb = new StringBuffer();

		sb.append("GetUserManagerDetailPendingTaskOutput").append("{").append("structure=").append("'").append(
				this.structure).append("'").append(", ").append("data=").append("'").append(this.data).append(
				"'").append(", ").append("isSuccess=").append("'").append(this.isSuccess).append("'").append(", ").append(
				"message=").append("'").append(this.message).append("'").append("}");

		return sb.toString();
	}
}
