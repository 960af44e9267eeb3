/*
 * Pairs an approval-matrix model reference with a task-instance key kept as plain text.
 */
package com.evlabex.wms.pendingtask.configurator.gateway.vo;

public class KeyMappingVO {
	private ModelVO approvalMatrix;
	
	private String taskInstance;

	public ModelVO getApprovalMatrix() {
		return approvalMatrix;
	}

	public void setApprovalMatrix(ModelVO approvalMatrix) {
		this.approvalMatrix = approvalMatrix;
	}

	public String getTaskInstance() {
		return taskInstance;
	}

	public void setTaskInstance(String taskInstance) {
		this.taskInstance = taskInstance;
	}
	
}
