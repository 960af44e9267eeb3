/*
 * Process-definition repository that adds a lookup by name together with major and minor version.
 */
package com.evlabex.wms.workflow.engine.repository;

import com.evlabex.wms.workflow.engine.model.ProcessDefinition;

public interface ProcessDefinitionRepository extends Dao<ProcessDefinition>{
	
	public ProcessDefinition findByNameAndVersion(String name, int versionMajor, int versionMinor);

}
