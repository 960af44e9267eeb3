/*
 * Variable repository that adds a lookup of a process instance's variable record.
 */
package com.evlabex.wms.workflow.engine.repository;

import com.evlabex.wms.workflow.engine.model.VariableInstance;

public interface VariableInstanceRepository extends Dao<VariableInstance>{

	public VariableInstance findByProcessId(String id);
}
