/*
 * Final corporate-user stage, which hands the finished request to the
 * pendingTaskConfigurationGatewayService bean's process method and then marks the whole process
 * ended. It acts only when the action status is APPROVED or REJECTED, or the request is
 * single-user; otherwise the VO is returned untouched. Its start and end hooks do nothing.
 */
package com.evlabex.wms.workflow.services.cms.corpuser._1_0.service;

import com.evlabex.wms.workflow.services.common.service.impl.AbstractStageServiceImpl;
import com.evlabex.wms.workflow.services.common.vo.ParamVO;
import com.evlabex.wms.workflow.services.common.vo.WorkflowEngineVO;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExecuteWFStageService extends AbstractStageServiceImpl {

	private static final Logger logger = LoggerFactory
			.getLogger(ExecuteWFStageService.class);

	private static final String BEAN_ID = "pendingTaskConfigurationGatewayService";

	/**
	 * No task name is passed, since this stage never creates a task.
	 */
	public ExecuteWFStageService(String stageName) {
		super(stageName, null);
	}

	/**
	 * Execute the pending task service once the task is approved, rejected
	 * or handled by a single user, then end the process
	 * 
	 * @param wfEngineVO
	 * @return WorkflowEngineVO
	 * @throws Exception
	 */
	@Override
	public WorkflowEngineVO decisionStage(WorkflowEngineVO wfEngineVO)
			throws Exception {
		logger.info("Enter CU Execute WF Stage.. ");
		validateTimeout(wfEngineVO);
		ParamVO paramVO = wfEngineVO.getParams(ParamVO.class);
		// A single user reaches this stage straight from stage 0 with no action code set, which is
		// why isSingleUser is checked on its own.
		if ("APPROVED".equals(paramVO.getActionWfStatusCode())
				|| "REJECTED"
						.equals(paramVO.getActionWfStatusCode())
				|| paramVO.isSingleUser()) {
			try {
				// If the gateway call fails, the error is logged and rethrown, so endProcess and
				// the stage name stay unset.
				callService(BEAN_ID, "process", new Object[] { constructParam(
						wfEngineVO, paramVO) });
				wfEngineVO.setEndProcess(true);
				wfEngineVO.setStageName(getStageName());
			} catch (Exception e) {
				logger.error("Error when cu executeWF = ", e);
				throw e;
			}
		}
		return wfEngineVO;
	}
	

	protected Map<String, Object> constructParam(WorkflowEngineVO wfEngineVO,
			ParamVO paramVO) {
		Map<String, Object> map = new HashMap<String, Object>();

		map.put("_startTime_", wfEngineVO.getStartTime());
		map.put("_timeout_", wfEngineVO.getTimeout());
		map.put("structure", paramVO.getStructure());
		map.put("type", paramVO.getType());
		map.put("processInstanceId", wfEngineVO.getProcessInstanceId());
		map.put("parentJSON", paramVO.getParentJSON());
		// detailJSON is read from the raw params map, while the other request fields come through
		// ParamVO.
		map.put("detailJSON", wfEngineVO.getParams().get("detailJSON"));
		map.put("updatedBy", wfEngineVO.getUserId());
		map.put("action", "executeWF");
		map.put("actionWfStatusCode", paramVO.getActionWfStatusCode());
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
