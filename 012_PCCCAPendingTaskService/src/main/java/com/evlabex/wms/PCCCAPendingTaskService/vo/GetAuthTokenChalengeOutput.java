/*
 * Returns a structure, a challenge string, a text success indicator and a message, each set
 * through its own setter with no validation and null until set.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
* @ClientGen:compile
*
* #Helper
*/
@VO
public class GetAuthTokenChalengeOutput{

	private String structure;
	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	/**
	 * Held as an opaque String; this class neither creates nor checks the value.
	 */
	private String challenge;
	public void setChallenge(String challenge) { this.challenge = challenge; }
	public String getChallenge() { return challenge; }

	private String isSuccess;
	public void setIsSuccess(String isSuccess) { this.isSuccess = isSuccess; }
	public String getIsSuccess() { return isSuccess; }

	private String message;
	public void setMessage(String message) { this.message = message; }
	public String getMessage() { return message; }

	public String toString(){
		return "GetAuthTokenChalengeOutput{" +
				"structure='" + structure + "'" +
				", challenge='" + challenge + "'" +
				", isSuccess='" + isSuccess + "'" +
				", message='" + message + "'" +
				"}";
	}
}
