/*
 * Releaser approval stage. When the appVars flag isReleaserRequired is true, a new stage creates
 * one task under a fresh UUID. A resumed stage records the acting user on the current task, then
 * either ends the process (REJECTED or EXPIRED) or ends the stage. When the flag is null or false,
 * the stage ends at once, and every ended stage advances stageNo by one so routing moves on. Task
 * field names come from the modelMapping keyMapping through getTaskAttribute.
 */
package com.evlabex.wms.workflow.services.cms.corpuser._1_0.service;

import com.rendato.component.common.helper.StringUtils;
import com.rendato.component.common.helper.exceptions.BusinessException;
import com.rendato.component.common.utils.UUIDGenerator;
import com.evlabex.wms.workflow.services.common.service.impl.AbstractStageServiceImpl;
import com.evlabex.wms.workflow.services.common.vo.ParamVO;
import com.evlabex.wms.workflow.services.common.vo.WorkflowEngineVO;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReleaserStageService extends AbstractStageServiceImpl {

	private static final Logger logger = LoggerFactory
			.getLogger(ReleaserStageService.class);

	public ReleaserStageService(String stageName, String taskName) {
		super(stageName, taskName);
	}

	@Override
	public WorkflowEngineVO decisionStage(WorkflowEngineVO wfEngineVO) {
		logger.info("Enter CU Releaser Stage.. ");
		validateTimeout(wfEngineVO);
		Boolean isReleaserRequired = (Boolean) wfEngineVO.getAppVars().get("isReleaserRequired");

		// A null flag counts as not required, the same as false.
		if ((isReleaserRequired != null) && isReleaserRequired.booleanValue()) 
		{
			if (wfEngineVO.isStartNewStage()) {
				startStage(wfEngineVO);
			} else {
				endStage(wfEngineVO);
			}
		} else {
			wfEngineVO.setEndStage(true);
		}

		// Advancing here covers both the skip path and the approved end path in one place.
		if (wfEngineVO.isEndStage()) {
			wfEngineVO.setStageNo(wfEngineVO.getStageNo() + 1);
		}
		return wfEngineVO;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public WorkflowEngineVO startStage(WorkflowEngineVO wfEngineVO) {
		Map<String, Map<String, Object>> keyMapping = (Map) wfEngineVO
				.getModelMapping().get("keyMapping");
		Map<String, Object> task = new HashMap<String, Object>();
		// The generated id is both the task's id attribute and its key in tasks. endStage later
		// finds the task by that key through getCurrentTiVOId.
		String tiId = UUIDGenerator.generate();
		task.put(getTaskAttribute("taskId", keyMapping), tiId);
		task.put(getTaskAttribute("taskName", keyMapping), getTaskName());

		// The new task is added to existing tasks rather than replacing them, and a map is created
		// when none came in.
		Map<String, Map<String, Object>> tasks = wfEngineVO.getTasks() != null ? wfEngineVO
				.getTasks() : new HashMap<String, Map<String, Object>>();
		tasks.put(tiId, task);
		wfEngineVO.setTasks(tasks);
		wfEngineVO.setStageName(getStageName());
		return wfEngineVO;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public WorkflowEngineVO endStage(WorkflowEngineVO wfEngineVO) {

		ParamVO paramVO = wfEngineVO.getParams(ParamVO.class);

		// A resumed stage needs an action code; without one, a BusinessException is thrown before
		// any task or appVars change.
		if (!StringUtils.hasValue(paramVO.getActionWfStatusCode())) {
			throw new BusinessException(
					"lang.message.error.actionwfstatuscd.not.set");
		}

		Map<String, Map<String, Object>> keyMapping = (Map) wfEngineVO
				.getModelMapping().get("keyMapping");
		// This is null when the current task id is not in tasks, in which case setCrossActorId
		// leaves the task alone.
		Map<String, Object> task = wfEngineVO.getTasks().get(
				wfEngineVO.getCurrentTiVOId());
		setCrossActorId(task, wfEngineVO.getUserId(), keyMapping);
		// Example: REJECTED ends the whole process without ending the stage. APPROVED, or any
		// other code, marks the task ended and ends only the stage, so decisionStage advances to
		// the next stage.
		if ("REJECTED".equals(paramVO.getActionWfStatusCode())
				|| "EXPIRED".equals(paramVO
						.getActionWfStatusCode())) {
			wfEngineVO.setEndProcess(true);
		} else {
			task.put("taskEnd", Boolean.valueOf(true));
			wfEngineVO.setEndStage(true);
		}

		// The status and the last updater are written to appVars for every outcome, rejection
		// included.
		updateAppVars(wfEngineVO.getAppVars(),
				paramVO.getActionWfStatusCode(), wfEngineVO.getUserId());
		return wfEngineVO;
	}

	protected void setCrossActorId(Map<String, Object> task, String actorId,
			Map<String, Map<String, Object>> keyMapping) {
		if (task != null) {
			String crossActorId = null;			
			String key = getTaskAttribute("taskCrossActorId", keyMapping);
			if(task.get(key)!=null)
			{
				crossActorId = (String) task.get(key);
			}
			// Example: existing "u1" with actor "u2" gives "u1,u2"; an absent or empty value gives
			// just "u2".
			if (StringUtils.hasValue(crossActorId)) {
				task.put(key, crossActorId
						.concat(",").concat(actorId));					
			} else {
				task.put(key, actorId);
			}
		}
	}

	protected void updateAppVars(Map<String, Object> appVars,
			String actionWfStatusCode, String userId) {
		appVars.put("wfStatusCode", actionWfStatusCode);
		appVars.put("lastUpdateBy", userId);
	}
}
