/*
 * Wraps one list of TaskInstanceVO entries; the setter keeps the caller's list reference, and an
 * unset list reads as null.
 */
package com.evlabex.wms.pendingtask.configurator.gateway.vo;

import java.util.List;

public class WorkflowMappingVO {

	private List<TaskInstanceVO> taskInstances;

	public List<TaskInstanceVO> getTaskInstances() {
		return taskInstances;
	}

	public void setTaskInstances(List<TaskInstanceVO> taskInstances) {
		this.taskInstances = taskInstances;
	}

}
