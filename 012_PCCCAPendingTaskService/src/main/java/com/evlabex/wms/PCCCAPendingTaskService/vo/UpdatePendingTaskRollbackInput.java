/*
 * Input for the rollback step. It names the task by id and parent table, along with the user and a
 * success indicator, and holds the current workflow status code next to a separate workflow status
 * code and end flag. Only structure carries the Mandatory annotation, so every other field may
 * arrive null.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdatePendingTaskRollbackInput {
	
	@Mandatory("BASE")
    private String structure;
    private String id;
    private String parentTable;
    private String userId;
    /**
     * An input that carries isSuccess, the same field name the outputs use; the value is stored as
     * given and never read by this class.
     */
    private String isSuccess;
    /**
     * Held apart from wfStatusCode so both values travel together; the two are never compared
     * here.
     */
    private String currentWfStatusCode;
    private String wfStatusCode;
    private String taskEndFlag;
    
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
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
	public String getIsSuccess() {
		return isSuccess;
	}
	public void setCurrentWfStatusCode(String currentWfStatusCode) {
		this.currentWfStatusCode = currentWfStatusCode;
	}
	public String getCurrentWfStatusCode() {
		return currentWfStatusCode;
	}
	public void setWfStatusCode(String wfStatusCode) {
		this.wfStatusCode = wfStatusCode;
	}
	public String getWfStatusCode() {
		return wfStatusCode;
	}
	public void setTaskEndFlag(String taskEndFlag) {
		this.taskEndFlag = taskEndFlag;
	}
	public String getTaskEndFlag() {
		return taskEndFlag;
	}
	
	public String toString () {
		return "UpdatePendingTaskRollbackInput{" +
			"structure='" + structure + "'" + 
			", id='" + id + "'" + 
			", parentTable='" + parentTable + "'" + 
			", userId='" + userId + "'" + 
			", isSuccess='" + isSuccess + "'" + 
			", currentWfStatusCode='" + currentWfStatusCode + "'" + 
			", wfStatusCode='" + wfStatusCode + "'" + 
			", taskEndFlag='" + taskEndFlag + "'" + 
			"}";
	}
}
