/*
 * Runs one approval stage over a multi-level approval schema kept in the engine's appVars. On a
 * new stage it opens approval tasks: one per level that needs approvals for a parallel schema, or
 * only the first such level for a sequential one. Later calls record the acting user's decision on
 * the current task. Shared state in appVars holds the approvalSchema, a detail map per task id
 * with its level and approval count, and a counter of approvals across the whole schema; the stage
 * ends once that counter reaches totalNoOfApproval, while a REJECTED action ends the process
 * instead.
 */
package com.evlabex.wms.workflow.services.cms.backoffice._1_0.service;

import com.rendato.component.common.helper.StringUtils;
import com.rendato.component.common.helper.exceptions.BusinessException;
import com.rendato.component.common.utils.UUIDGenerator;
import com.evlabex.wms.workflow.services.cms.backoffice._1_0.helper.CMSBOConstants;
import com.evlabex.wms.workflow.services.common.service.impl.AbstractStageServiceImpl;
import com.evlabex.wms.workflow.services.common.vo.ParamVO;
import com.evlabex.wms.workflow.services.common.vo.WorkflowEngineVO;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApproverStageService extends AbstractStageServiceImpl {
	private static final Logger logger = LoggerFactory.getLogger(ApproverStageService.class);
	
	/**
	 * Counts approvals across all levels; constructNextTask compares it with totalNoOfApproval to
	 * decide that the schema is complete.
	 */
	private static final String APPRV_SCHEMA_COUNTER = "approvalSchemaCounter";
	
	public ApproverStageService(String stageName, String taskName) {
		super(stageName, taskName);
	}
	
	@Override
	public WorkflowEngineVO decisionStage(WorkflowEngineVO wfEngineVO) {
		logger.info("Enter BO Approver Stage.. ");
		validateTimeout(wfEngineVO);
		if (wfEngineVO.isStartNewStage()) {
			startStage(wfEngineVO);
		}
		else {
			endStage(wfEngineVO);
		}
		
		// Within this class endStage is set to true only by constructNextTask when the schema is
		// complete.
		if (wfEngineVO.isEndStage()) {
			wfEngineVO.setStageNo(wfEngineVO.getStageNo() + 1);
		}
		return wfEngineVO;
	}
	
	@Override
	public WorkflowEngineVO startStage(WorkflowEngineVO wfEngineVO) {
		contructTask(wfEngineVO);
		wfEngineVO.setStageName(getStageName());
		return wfEngineVO;
	}
	
	@Override
	public WorkflowEngineVO endStage(WorkflowEngineVO wfEngineVO) {
		return nextApproval(wfEngineVO);
	}
	
	/**
	 * Walks levels 1 to noOfLevel, e.g. noOfLevel 3 reads noOfApprovalLv1, noOfApprovalLv2 and
	 * noOfApprovalLv3; a level needing 0 approvals gets no task.
	 */
	protected WorkflowEngineVO contructTask(WorkflowEngineVO wfEngineVO) {
		logger.info("Enter BO construct task.. ");
		
		Map<String, Object> appVars = wfEngineVO.getAppVars();
		Map<String, Map<String, Object>> keyMapping = (Map<String, Map<String, Object>>) (Map) wfEngineVO.getModelMapping().get("keyMapping");
		Map<String, Map<String, Object>> tasks = wfEngineVO.getTasks() != null ? wfEngineVO.getTasks() : new HashMap<>();

		Map<String, Object> approval = (Map<String, Object>) appVars.get("approvalSchema");
		Integer noOfLevel = (Integer) approval.get(CMSBOConstants.WF_NO_OF_LEVEL);
		if (noOfLevel == null) {
			throw new BusinessException("lang.message.error.nooflvl.not.set");
		}
		for (int i=1; i<=noOfLevel; i++) {
			Map<String, Object> approvalSequence =
				(Map<String, Object>) approval.get(CMSBOConstants.WF_NO_OF_APRVL_LVL+i);
			Integer noOfAprvlLv = (Integer) approvalSequence.get(CMSBOConstants.WF_NO_OF_APPROVAL);
			if (noOfAprvlLv == null) {
				throw new BusinessException("lang.message.error.noofapproval.not.set");
			}
			if (noOfAprvlLv > 0) {
				Map<String, Object> task = constructCriteriaAndTask(approvalSequence, keyMapping);
				String tiId = (String) task.get(getTaskAttribute("taskId", keyMapping));
				tasks.put(tiId, task);
				// Each task's detail map is stored in appVars under the task id, starting at this
				// level with a count of 0.
				appVars.put(tiId, constructDetailTaskApproval(i));
				// Checked only after a task was made, so a sequential schema skips leading
				// zero-approval levels and stops at the first level that needs approval.
				if ((boolean) approval.get(CMSBOConstants.WF_IS_SEQ)) {
					break;
				}
			}
		}
		wfEngineVO.setTasks(tasks);
		return wfEngineVO;
	}
	
	protected Map<String, Object> constructDetailTaskApproval(int currAprvlLv) {
		Map<String, Object> map = new HashMap<>();
		map.put(CMSBOConstants.WF_CURRENT_APRVL_LVL, currAprvlLv);
		map.put(CMSBOConstants.WF_APRVL_COUNT, 0);
		return map;
	}
	
	/**
	 * Task keys come from the key mapping, and the id is a fresh UUID so each task gets its own
	 * entry in tasks and appVars.
	 */
	protected Map<String, Object> constructCriteriaAndTask(Map<String, Object> appr, Map<String, Map<String, Object>> keyMapping) {
		Map<String, Object> task = new HashMap<>();
		
		task.put(getTaskAttribute("taskId", keyMapping), UUIDGenerator.generate());
		task.put(getTaskAttribute("taskName", keyMapping), getTaskName());
		task.put(getTaskAttribute("targetUserGroup", keyMapping), appr.get(CMSBOConstants.WF_TARGET_USR_GRP));

		return task;
	}
	
	/**
	 * Handles one decision on the current task: the actor is recorded first, a rejection ends the
	 * process without touching counts, and an approval either keeps the task open or hands over to
	 * constructNextTask.
	 */
	protected WorkflowEngineVO nextApproval(WorkflowEngineVO wfEngineVO) {
		logger.info("Enter BO next approval.. ");
		
		ParamVO paramVO = wfEngineVO.getParams(ParamVO.class);
		Map<String, Object> appVars = wfEngineVO.getAppVars();
		
		if (!StringUtils.hasValue(paramVO.getActionWfStatusCode())) {
			throw new BusinessException("lang.message.error.actionwfstatuscd.not.set");
		}
		
		Map<String, Object> task = wfEngineVO.getTasks().get(wfEngineVO.getCurrentTiVOId());
		setCrossActorId(task, wfEngineVO.getUserId(), (Map<String, Map<String, Object>>) (Map) wfEngineVO.getModelMapping().get("keyMapping"));
		
		if ("REJECTED".equals(paramVO.getActionWfStatusCode())) {
			wfEngineVO.setEndProcess(true);
			updateAppVars(appVars, paramVO.getActionWfStatusCode(), wfEngineVO.getUserId());
			return wfEngineVO;
		}
		Map<String, Object> taskApproval = (Map<String, Object>) appVars.get(wfEngineVO.getCurrentTiVOId());
		// Example: a level needing 2 approvals with a stored count of 0 gives 1 here, below 2, so
		// the task stays open; the next approval gives 2 and moves on.
		int approvalCount = ((Integer) taskApproval.get(CMSBOConstants.WF_APRVL_COUNT)) + 1;
		int currAprvlLv = (Integer) taskApproval.get(CMSBOConstants.WF_CURRENT_APRVL_LVL);
		Map<String, Map<String, Object>> approval = (Map<String, Map<String, Object>>) appVars.get("approvalSchema");
		Map<String, Object> currentApprovalSequence =
				approval.get(CMSBOConstants.WF_NO_OF_APRVL_LVL+currAprvlLv);
		int noOfAprvlLv = (int) currentApprovalSequence.get(CMSBOConstants.WF_NO_OF_APPROVAL);
		
		// The counter is saved only in the branch that keeps the task open; the other branch
		// leaves it to constructNextTask, which increments it itself, so each approval is counted
		// once.
		Integer approvalSchemaCounter = 0;
		if (appVars.get(APPRV_SCHEMA_COUNTER) != null) {
			approvalSchemaCounter = (Integer) appVars.get(APPRV_SCHEMA_COUNTER);
		}
		approvalSchemaCounter++;
		
		task.put("taskEnd", true);
		if (approvalCount < noOfAprvlLv) {
			taskApproval.put(CMSBOConstants.WF_APRVL_COUNT, approvalCount);
			appVars.put(wfEngineVO.getCurrentTiVOId(), taskApproval);
			appVars.put(APPRV_SCHEMA_COUNTER, approvalSchemaCounter);
			task.put("taskEnd", false);
		}
		else {
			wfEngineVO = constructNextTask(wfEngineVO);
		}
		return wfEngineVO;
	}
	
	/**
	 * Recomputes count and level from appVars and bumps the schema counter, then, once the level
	 * quota is met, either finishes the schema, opens the next sequential level, or just stores
	 * the count for a parallel schema whose other level tasks already exist.
	 */
	protected WorkflowEngineVO constructNextTask(WorkflowEngineVO wfEngineVO) {
		logger.info("Enter BO construct next task.. ");
		
		ParamVO paramVO = wfEngineVO.getParams(ParamVO.class);
		Map<String, Object> appVars = wfEngineVO.getAppVars();
		Map<String, Map<String, Object>> tasks = wfEngineVO.getTasks() != null ? wfEngineVO.getTasks() : new HashMap<>();
		
		Map<String, Object> taskApproval = (Map<String, Object>) appVars.get(wfEngineVO.getCurrentTiVOId());
		Map<String, Map<String, Object>> keyMapping = (Map<String, Map<String, Object>>) (Map) wfEngineVO.getModelMapping().get("keyMapping");
		
		Map<String, Object> approval = (Map<String, Object>) appVars.get("approvalSchema");
		Integer noOfLevel = (Integer) approval.get(CMSBOConstants.WF_NO_OF_LEVEL);
		if (noOfLevel == null) {
			throw new BusinessException("lang.message.error.nooflvl.not.set");
		}
		
		int currAprvlLv = (Integer) taskApproval.get(CMSBOConstants.WF_CURRENT_APRVL_LVL);
		Map<String, Object> currentApprovalSequence =
				(Map<String, Object>) approval.get(CMSBOConstants.WF_NO_OF_APRVL_LVL+currAprvlLv);
		Integer noOfAprvlLv = (Integer) currentApprovalSequence.get(CMSBOConstants.WF_NO_OF_APPROVAL);
		if (noOfAprvlLv == null) {
			throw new BusinessException("lang.message.error.noofapproval.not.set");
		}
		int approvalCount = ((Integer)taskApproval.get(CMSBOConstants.WF_APRVL_COUNT)) + 1;
		Boolean approved = false;
		
		Integer approvalSchemaCounter = 0;
		if (appVars.get(APPRV_SCHEMA_COUNTER) != null) {
			approvalSchemaCounter = (Integer) appVars.get(APPRV_SCHEMA_COUNTER);
		}
		approvalSchemaCounter++;
		appVars.put(APPRV_SCHEMA_COUNTER, approvalSchemaCounter);
		
		// Always true when reached from nextApproval, which calls here only once the quota is met.
		if (approvalCount >= noOfAprvlLv) {
			int totalNoOfAprv = (int) approval.get(CMSBOConstants.WF_TOTAL_NO_OF_APRVL);
			// Integer compared with int unboxes, so this is a numeric check. Example: levels
			// needing 2 and 1 with a total of 3 finish when the counter reaches 3, after the level
			// 2 approval.
			if (approvalSchemaCounter == totalNoOfAprv) {
				approved = true;
			}
			else if ((boolean) approval.get(CMSBOConstants.WF_IS_SEQ)) {
				currAprvlLv++;
				// sequential: open only the next level that needs approval
				for (; currAprvlLv<=noOfLevel; currAprvlLv++) {
					Map<String, Object> nextApprovalSequence = 
						(Map<String, Object>) approval.get(CMSBOConstants.WF_NO_OF_APRVL_LVL+currAprvlLv);
					noOfAprvlLv = (Integer) nextApprovalSequence.get(CMSBOConstants.WF_NO_OF_APPROVAL);
					// Levels needing no approvals are passed over; if none remain, no new task is
					// created.
					if (noOfAprvlLv > 0) {
						Map<String, Object> task = constructCriteriaAndTask(nextApprovalSequence, keyMapping);
						String taskId = (String) task.get(getTaskAttribute("taskId", keyMapping));
						tasks.put(taskId, task);
						appVars.put(taskId, constructDetailTaskApproval(currAprvlLv));
						break;
					}
				}
			}
			else {
				taskApproval.put(CMSBOConstants.WF_APRVL_COUNT, approvalCount);
				appVars.put(wfEngineVO.getCurrentTiVOId(), taskApproval);
			}
		}
		
		// Setting endStage here is what lets decisionStage advance the stage number.
		if (approved) {
			taskApproval.put(CMSBOConstants.WF_APRVL_COUNT, approvalCount);
			wfEngineVO.setEndStage(true);
			appVars.put(wfEngineVO.getCurrentTiVOId(), taskApproval);
			updateAppVars(appVars, paramVO.getActionWfStatusCode(), wfEngineVO.getUserId());
		}
			
		wfEngineVO.setTasks(tasks);
		return wfEngineVO;
	}
	
	/**
	 * Keeps a comma-joined list of everyone who acted on the task, e.g. u1 then u2 gives u1,u2; an
	 * actor acting twice is listed twice.
	 */
	protected void setCrossActorId(Map<String, Object> task, String actorId, Map<String, Map<String, Object>> keyMapping) {
		String crossActorId = null;
		String key = getTaskAttribute("taskCrossActorId", keyMapping);
		if (task.get(key) != null) {
			crossActorId = (String) task.get(key);	
		}
		if (StringUtils.hasValue(crossActorId)) {
			task.put(key, crossActorId.concat(",").concat(actorId));
		} else {
			task.put(key, actorId);
		}
	}
	
	/**
	 * Records the last action's status code and who made it; called both on rejection and on final
	 * approval.
	 */
	protected void updateAppVars(Map<String, Object> appVars, String actionWfStatusCode, String userId) {
		appVars.put("wfStatusCode", actionWfStatusCode);
		appVars.put("lastUpdateBy", userId);
	}
}
