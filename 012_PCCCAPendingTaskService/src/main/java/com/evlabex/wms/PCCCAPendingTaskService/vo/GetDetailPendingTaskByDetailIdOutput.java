/*
 * Returns a message, a text success indicator and a raw Map of detail data; each field is set
 * independently and starts null.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
* @ClientGen:compile
*
* #Helper
*/
@VO
public class GetDetailPendingTaskByDetailIdOutput{

	private String message;
	public void setMessage(String message) { this.message = message; }
	public String getMessage() { return message; }

	private String isSuccess;
	public void setIsSuccess(String isSuccess) { this.isSuccess = isSuccess; }
	public String getIsSuccess() { return isSuccess; }

	/**
	 * Typed as a raw Map rather than text, and the getter returns the stored reference, so changes
	 * made to it alter what this object reports.
	 */
	private Map detailJSON;
	public void setDetailJSON(Map detailJSON) { this.detailJSON = detailJSON; }
	public Map getDetailJSON() { return detailJSON; }

	public String toString(){
		return "GetDetailPendingTaskByDetailIdOutput{" +
				"message='" + message + "'" +
				", isSuccess='" + isSuccess + "'" +
				", detailJSON='" + detailJSON + "'" +
				"}";
	}
}
