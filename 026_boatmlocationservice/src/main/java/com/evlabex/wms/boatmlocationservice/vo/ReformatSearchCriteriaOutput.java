/*
 * Carries a reformat result back as three strings: the criteria, a success flag held as text
 * rather than a boolean, and a message. Nothing here ties the three together or fills any of them
 * in.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ReformatSearchCriteriaOutput {

	private String criteria;

	/**
	 * Kept as a String, so callers compare its text; this class sets no allowed values.
	 */
	private String isSuccess;

	private String message;

	public void setCriteria(String criteria) {
		this.criteria = criteria;
	}

	public String getCriteria() {
		return criteria;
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
		return "ReformatSearchCriteriaOutput{" + "criteria='" + criteria + "'" + ", isSuccess='" + isSuccess + "'"
				+ ", message='" + message + "'" + "}";
	}
}
