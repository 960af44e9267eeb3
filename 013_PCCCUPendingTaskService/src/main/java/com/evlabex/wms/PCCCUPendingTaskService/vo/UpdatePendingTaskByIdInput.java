/*
 * Request that names one pending task by id and carries the values to write for it: a task end
 * flag, a workflow status code, a parent table and a user id. All of these and structure carry
 * @Mandatory with the BASE group. Reason alone lacks the mark, so it is the one field a caller may
 * leave empty.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdatePendingTaskByIdInput {
	
	@Mandatory("BASE")
    private String structure;
	@Mandatory("BASE")
    private String id;
	@Mandatory("BASE")
    private String taskEndFlag;
	@Mandatory("BASE")
    private String wfStatusCode;
	@Mandatory("BASE")
    private String parentTable;
	@Mandatory("BASE")
    private String userId;
    /**
     * Free text with no mark and no check.
     */
    private String reason;
    
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}
	public void setTaskEndFlag(String taskEndFlag) {
		this.taskEndFlag = taskEndFlag;
	}
	public String getTaskEndFlag() {
		return taskEndFlag;
	}
	public void setWfStatusCode(String wfStatusCode) {
		this.wfStatusCode = wfStatusCode;
	}
	public String getWfStatusCode() {
		return wfStatusCode;
	}
	public void setParentTable(String parentTable) {
		this.parentTable = parentTable;
	}
	public String getParentTable() {
		return parentTable;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserId() {
		return userId;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getReason() {
		return reason;
	}
	
	/**
	 * Prints all seven fields quoted in declaration order, reason last, so an absent reason shows
	 * as reason='null'.
	 */
	public String toString () {
		return "UpdatePendingTaskByIdInput{" +
			"structure='" + structure + "'" + 
			", id='" + id + "'" + 
			", taskEndFlag='" + taskEndFlag + "'" + 
			", wfStatusCode='" + wfStatusCode + "'" + 
			", parentTable='" + parentTable + "'" + 
			", userId='" + userId + "'" + 
			", reason='" + reason + "'" + 
			"}";
	}
}
