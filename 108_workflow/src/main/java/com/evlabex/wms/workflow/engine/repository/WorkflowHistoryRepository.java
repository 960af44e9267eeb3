/*
 * History repository contract that adds single-entry lookups by task instance id and by process
 * id.
 */
package com.evlabex.wms.workflow.engine.repository;

import com.evlabex.wms.workflow.engine.model.WorkflowHistory;

public interface WorkflowHistoryRepository extends Dao<WorkflowHistory>{

	public WorkflowHistory findByTaskId(String id);
	
	public WorkflowHistory findByProcessId(String id);
}
