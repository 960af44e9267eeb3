/*
 * Carries the request for releasing a user's login: a structure string, the id of the user, and
 * the message to use when the release succeeds. All three fields are marked @Mandatory("BASE").
 * toString renders them in declaration order, with each value wrapped in single quotes.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * Input params for service: Wms_BOFrontEndUserManagerService
 * Name: ReleaseUserLogin
 */
@VO
public class ReleaseUserLoginInput {

	// Underneath are mandatory fields

	@Mandatory("BASE")
	private String structure;
	@Mandatory("BASE")
	private String userId;
	@Mandatory("BASE")
	private String successReleaseMessage;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setSuccessReleaseMessage(String successReleaseMessage) {
		this.successReleaseMessage = successReleaseMessage;
	}

	public String getSuccessReleaseMessage() {
		return successReleaseMessage;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();

		// A null field is appended as the text null. An input with only userId "u1" set prints
		// ReleaseUserLoginInput{structure='null', userId='u1', successReleaseMessage='null'}.
		sb.append("ReleaseUserLoginInput").append("{").append("structure=").append("'").append(this.structure).append(
				"'").append(", ").append("userId=").append("'").append(this.userId).append("'").append(", ").append(
				"successReleaseMessage=").append("'").append(this.successReleaseMessage).append("'").append("}");

		return sb.toString();
	}

}
