/*
 * Input value object holding a structure plus an optional workflow status code, type, reason,
 * latest stage name and task end flag, which the receiving step reads through the getters. Only
 * structure carries the Mandatory annotation, so every other field may arrive null.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SetStatusAndMessageAfterNextProcessInput {
	
	/**
	 * Tagged Mandatory with value BASE; this class itself never checks it, so any enforcement lies
	 * with whatever reads the annotation.
	 */
	@Mandatory("BASE")
    private String structure;
    private String actionWfStatusCode;
    private String type;
    private String reason;
    private String latestStageName;
    /**
     * Kept as a String, so the flag holds whatever text the caller supplies; no parsing or
     * validation happens here.
     */
    private String taskEndFlag;
    
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setActionWfStatusCode(String actionWfStatusCode) {
		this.actionWfStatusCode = actionWfStatusCode;
	}
	public String getActionWfStatusCode() {
		return actionWfStatusCode;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getType() {
		return type;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getReason() {
		return reason;
	}
	public void setLatestStageName(String latestStageName) {
		this.latestStageName = latestStageName;
	}
	public String getLatestStageName() {
		return latestStageName;
	}
	public void setTaskEndFlag(String taskEndFlag) {
		this.taskEndFlag = taskEndFlag;
	}
	public String getTaskEndFlag() {
		return taskEndFlag;
	}
	
	public String toString () {
		return "SetStatusAndMessageAfterNextProcessInput{" +
			"structure='" + structure + "'" + 
			", actionWfStatusCode='" + actionWfStatusCode + "'" + 
			", type='" + type + "'" + 
			", reason='" + reason + "'" + 
			", latestStageName='" + latestStageName + "'" + 
			", taskEndFlag='" + taskEndFlag + "'" + 
			"}";
	}
}
