/*
 * Returns a text success indicator and message, a flow id, and two raw Maps, one for parent data
 * and one for detail data. The Maps are kept and returned by reference, so anyone holding them can
 * change what this object reports.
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
public class GetPendingTaskByProcessInstanceIdOutput{

	private String isSuccess;
	public void setIsSuccess(String isSuccess) { this.isSuccess = isSuccess; }
	public String getIsSuccess() { return isSuccess; }

	private String message;
	public void setMessage(String message) { this.message = message; }
	public String getMessage() { return message; }

	private Map parentJSON;
	public void setParentJSON(Map parentJSON) { this.parentJSON = parentJSON; }
	public Map getParentJSON() { return parentJSON; }

	private String flowId;
	public void setFlowId(String flowId) { this.flowId = flowId; }
	public String getFlowId() { return flowId; }

	private Map detailJSON;
	public void setDetailJSON(Map detailJSON) { this.detailJSON = detailJSON; }
	public Map getDetailJSON() { return detailJSON; }

	/**
	 * Each Map is expanded in full through its own toString, so the printed length follows the
	 * sizes of the Maps.
	 */
	public String toString(){
		return "GetPendingTaskByProcessInstanceIdOutput{" +
				"isSuccess='" + isSuccess + "'" +
				", message='" + message + "'" +
				", parentJSON='" + parentJSON + "'" +
				", flowId='" + flowId + "'" +
				", detailJSON='" + detailJSON + "'" +
				"}";
	}
}
