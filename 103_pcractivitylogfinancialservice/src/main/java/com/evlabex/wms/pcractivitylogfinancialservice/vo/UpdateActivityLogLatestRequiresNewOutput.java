/*
 * Carries three String values, isSuccess, message and idLatest, as a mutable value object marked
 * @VO. None carries @Mandatory, and with no declared constructor each stays null until set.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateActivityLogLatestRequiresNewOutput {
	/**
	 * isSuccess is text rather than a boolean, so its meaning depends on the strings callers
	 * store.
	 */
	private String isSuccess;
	private String message;
	private String idLatest;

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

	public void setIdLatest(String idLatest) {
		this.idLatest = idLatest;
	}

	public String getIdLatest() {
		return this.idLatest;
	}

	public java.lang.String toString() {
		return "UpdateActivityLogLatestRequiresNewOutput{isSuccess=\'" + isSuccess + "\', message=\'" + message +
				"\', idLatest=\'" + idLatest + "\'" + "}";
	}
}
