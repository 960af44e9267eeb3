/*
 * Contract for one workflow stage: decisionStage chooses the step, startStage and endStage carry
 * it out, each taking and returning the engine VO.
 */
package com.evlabex.wms.workflow.services.common.service;

import com.evlabex.wms.workflow.services.common.vo.WorkflowEngineVO;

public interface StageService
{
	public WorkflowEngineVO decisionStage(WorkflowEngineVO wfEngineVO) throws Exception;
	
	public WorkflowEngineVO startStage(WorkflowEngineVO wfEngineVO);
	
	public WorkflowEngineVO endStage(WorkflowEngineVO wfEngineVO);
}
