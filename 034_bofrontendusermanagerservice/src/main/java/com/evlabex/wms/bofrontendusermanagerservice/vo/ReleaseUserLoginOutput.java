/*
 * Reports the outcome of releasing a user's login as three strings: structure, a success flag kept
 * as text rather than a boolean, and a message. toString joins them into one line. With only
 * message "ok" set, it gives ReleaseUserLoginOutput{structure='null', isSuccess='null',
 * message='ok'}.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Output params for service: Wms_BOFrontEndUserManagerService
 * Name: ReleaseUserLogin
 */
@VO
public class ReleaseUserLoginOutput {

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

		sb.append("ReleaseUserLoginOutput").append("{").append("structure=").append("'").append(this.structure).append(
				"'").append(", ").append("isSuccess=").append("'").append(this.isSuccess).append("'").append(
				", ").append("message=").append("'").append(this.message).append("'").append("}");

		return sb.toString();
	}

}
