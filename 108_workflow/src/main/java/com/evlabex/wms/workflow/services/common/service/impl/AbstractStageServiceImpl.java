/*
 * Base for stage services. It holds the stage and task names fixed at construction, maps logical
 * task attribute keys to real names through the key mapping, and forwards start time and timeout
 * to the inherited map-based timeout check.
 */
package com.evlabex.wms.workflow.services.common.service.impl;

import static com.evlabex.wms.workflow.services.common.helper.CMSConstants.TASK_INSTANCE;

import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.workflow.services.common.service.StageService;
import com.evlabex.wms.workflow.services.common.vo.WorkflowEngineVO;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractStageServiceImpl extends BaseConfiguratorService implements StageService
{
	private final String stageName;
	private final String taskName;
	
	public AbstractStageServiceImpl(String stageName, String taskName)
	{
		this.stageName = stageName;
		this.taskName = taskName;
	}
	
	protected String getStageName()
	{
		return this.stageName;
	}
	
	protected String getTaskName()
	{
		return this.taskName;
	}
	
	/**
	 * For a key mapped to {taskInstance: "id"} this returns "id"; an unmapped key throws
	 * NullPointerException.
	 */
	protected String getTaskAttribute(String key, Map<String, Map<String, Object>> keyMapping)
	{
		return (String)keyMapping.get(key).get(TASK_INSTANCE);
	}
	
	protected void validateTimeout(WorkflowEngineVO wfEngineVO)
	{
		// If either value is null, the check is skipped entirely.
		if (wfEngineVO.getTimeout() != null && wfEngineVO.getStartTime() != null)
		{
			Map<String, Object> inputMap = new HashMap<>();
			inputMap.put("_startTime_", wfEngineVO.getStartTime());
			inputMap.put("_timeout_", wfEngineVO.getTimeout());
			
			validateTimeout(inputMap);
		}
	}
}
