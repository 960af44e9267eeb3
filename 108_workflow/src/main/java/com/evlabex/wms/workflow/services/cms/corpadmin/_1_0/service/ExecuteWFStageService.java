/*
 * Runs one workflow stage. decisionStage first checks the timeout on the engine VO. When the
 * action status is "APPROVED", it builds a parameter map and calls the "process" method of the
 * bean named by BEAN_ID. It then marks the process as ended and records this stage's name.
 * startStage and endStage return the VO unchanged.
 */
package com.evlabex.wms.workflow.services.cms.corpadmin._1_0.service;

import com.evlabex.wms.workflow.services.common.service.impl.AbstractStageServiceImpl;
import com.evlabex.wms.workflow.services.common.vo.ParamVO;
import com.evlabex.wms.workflow.services.common.vo.WorkflowEngineVO;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExecuteWFStageService extends AbstractStageServiceImpl {

	private static final Logger logger = LoggerFactory.getLogger(ExecuteWFStageService.class);
	
	/**
	 * Bean name passed to callService for each approved action.
	 */
	private static final String BEAN_ID = "pendingTaskConfigurationGatewayService";

	public ExecuteWFStageService(String stageName) {
		super(stageName, null);
	}

	@Override
	public WorkflowEngineVO decisionStage(WorkflowEngineVO wfEngineVO) throws Exception {
		logger.info("Enter CA Execute WF Stage.. ");
		
		// Checked for every status, before the params are read or the gateway is called.
		validateTimeout(wfEngineVO);
		
		ParamVO paramVO = wfEngineVO.getParams(ParamVO.class);
		
		//if approved, forward data to the pending task configuration gateway
		if("APPROVED".equals(paramVO.getActionWfStatusCode())){
			try {
				callService(BEAN_ID, "process", new Object[] { constructParam(wfEngineVO,paramVO) });
				// Reached only after callService returns; if it throws, the error is logged and
				// rethrown with endProcess and stageName left as they were.
				wfEngineVO.setEndProcess(true);
				wfEngineVO.setStageName(getStageName());
			} catch (Exception e) {
				logger.error("Error when ca executeWF = ",e);
				throw e;
			}
		}
		
		return wfEngineVO;
	}

	/**
	 * Builds the single argument for the gateway's process call.
	 */
	protected Map<String, Object> constructParam(WorkflowEngineVO wfEngineVO, ParamVO paramVO) {
		Map<String, Object> map = new HashMap<String, Object>();

		map.put("_startTime_", wfEngineVO.getStartTime());
		map.put("_timeout_", wfEngineVO.getTimeout());
		map.put("structure", paramVO.getStructure());
		map.put("type", paramVO.getType());
		map.put("processInstanceId", wfEngineVO.getProcessInstanceId());
		map.put("parentJSON", paramVO.getParentJSON());
		// Taken from the raw params map by key rather than through ParamVO.
		map.put("detailJSON", wfEngineVO.getParams().get("detailJSON"));
		map.put("updatedBy", wfEngineVO.getUserId());
		
		// Fixed marker sent with every request from this stage.
		map.put("action", "executeWF");
		
		return map;
	}

	@Override
	public WorkflowEngineVO startStage(WorkflowEngineVO wfEngineVO) {
		return wfEngineVO;
	}

	@Override
	public WorkflowEngineVO endStage(WorkflowEngineVO wfEngineVO) {
		return wfEngineVO;
	}

}
