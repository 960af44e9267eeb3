/*
 * Process-instance repository that adds a read of one instance's stage name by id.
 */
package com.evlabex.wms.workflow.engine.repository;

import com.evlabex.wms.workflow.engine.model.ProcessInstance;

public interface ProcessInstanceRepository extends Dao<ProcessInstance>{
	public String getLatestStageName(String id);
}
