/*
 * Input for updating a pending task by its process instance id, with the parent table name and the
 * updating user; only structure carries the Mandatory annotation.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdatePendingTaskInput {
	
	@Mandatory("BASE")
    private String structure;
    /**
     * Not annotated, so it may be null, even though it is the only identifier this class holds.
     */
    private String processInstanceId;
    private String parentTable;
    private String updatedBy;
    
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}
	public String getProcessInstanceId() {
		return processInstanceId;
	}
	public void setParentTable(String parentTable) {
		this.parentTable = parentTable;
	}
	public String getParentTable() {
		return parentTable;
	}
	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}
	public String getUpdatedBy() {
		return updatedBy;
	}
	
	public String toString () {
		return "UpdatePendingTaskInput{" +
			"structure='" + structure + "'" + 
			", processInstanceId='" + processInstanceId + "'" + 
			", parentTable='" + parentTable + "'" + 
			", updatedBy='" + updatedBy + "'" + 
			"}";
	}
}
