/*
 * Returns a generated identifier as a String together with a text success indicator and a message.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
* @ClientGen:compile
*
* #Helper
*/
@VO
public class GenerateUUIDOutput{

	/**
	 * Stored as a plain String rather than a java.util.UUID, so any text, or null, passes through
	 * unchanged and its format is never checked.
	 */
	private String uuid;
	public void setUuid(String uuid) { this.uuid = uuid; }
	public String getUuid() { return uuid; }

	private String isSuccess;
	public void setIsSuccess(String isSuccess) { this.isSuccess = isSuccess; }
	public String getIsSuccess() { return isSuccess; }

	private String message;
	public void setMessage(String message) { this.message = message; }
	public String getMessage() { return message; }

	public String toString(){
		return "GenerateUUIDOutput{" +
				"uuid='" + uuid + "'" +
				", isSuccess='" + isSuccess + "'" +
				", message='" + message + "'" +
				"}";
	}
}
