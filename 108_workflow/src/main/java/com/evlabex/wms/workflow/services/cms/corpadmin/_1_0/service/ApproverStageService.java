/*
 * Runs the approver stage of the corporate-admin workflow against a WorkflowEngineVO whose appVars
 * hold the "approvalSchema" built by CMSCAService. On a new stage it creates approver tasks from
 * the schema's levels: only the first level with approvers when the schema is sequential,
 * otherwise every level with approvers. Each later call records one action on the current task. A
 * rejection ends the process, while an approval is counted per task and in a shared
 * "approvalSchemaCounter" across all levels. When that counter reaches the schema's total, the
 * stage ends and the stage number advances.
 */
package com.evlabex.wms.workflow.services.cms.corpadmin._1_0.service;

import com.rendato.component.common.helper.StringUtils;
import com.rendato.component.common.helper.exceptions.BusinessException;
import com.rendato.component.common.utils.UUIDGenerator;
import com.evlabex.wms.workflow.services.cms.corpadmin._1_0.helper.CMSCAConstants;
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
	 * Key of an appVars entry that counts the approvals recorded across every level; it is
	 * compared with totalNoOfApproval to decide that the stage is complete.
	 */
	private static final String APPRV_SCHEMA_COUNTER = "approvalSchemaCounter";
	
	public ApproverStageService(String stageName, String taskName) {
		super(stageName, taskName);
	}

	@Override
	public WorkflowEngineVO decisionStage(WorkflowEngineVO wfEngineVO) {
		logger.info("Enter CA Approver Stage.. ");
		
		validateTimeout(wfEngineVO);
		
		if(wfEngineVO.isStartNewStage()){
			startStage(wfEngineVO);
		} else {
			endStage(wfEngineVO);
		}
		
		if (wfEngineVO.isEndStage()) {
			wfEngineVO.setStageNo(wfEngineVO.getStageNo() + 1);
		}
		return wfEngineVO;
	}

	@Override
	public WorkflowEngineVO startStage(WorkflowEngineVO wfEngineVO) {
		contructTask(wfEngineVO);
		wfEngineVO.setStageName(this.getStageName());
		return wfEngineVO;
	}
	
	@Override
	public WorkflowEngineVO endStage(WorkflowEngineVO wfEngineVO) {
		return nextApproval(wfEngineVO);
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected WorkflowEngineVO contructTask(WorkflowEngineVO wfEngineVO) {
		logger.info("Enter CA construct task.. ");
		
		Map<String, Object> appVars = wfEngineVO.getAppVars();
		Map<String, Map<String, Object>> keyMapping = (Map<String, Map<String, Object>>) (Map) wfEngineVO.getModelMapping().get("keyMapping");
		
		Map<String, Map<String, Object>> tasks = (wfEngineVO.getTasks() != null) ? wfEngineVO.getTasks() : new HashMap<String, Map<String, Object>>();
		
		Map<String, Object> approval = (Map<String, Object>) appVars.get("approvalSchema");
		Integer noOfLevel = (Integer) approval.get("noOfLevel");
		if(noOfLevel == null){
			throw new BusinessException("lang.message.error.nooflvl.not.set");
		}
		
		for(int i=1; i<=noOfLevel; i++){
			// Level keys are "noOfApprovalLv" followed by the level number, so the schema must
			// hold every level from 1 to noOfLevel.
			Map<String, Object> approvalSequence = (Map<String, Object>) approval.get("noOfApprovalLv"+i);
			Integer noOfAprvlLv = (Integer) approvalSequence.get("noOfApproval");
			
			if(noOfAprvlLv == null){
				throw new BusinessException("lang.message.error.noofapproval.not.set");
			}
			
			if(noOfAprvlLv > 0){
				Map<String, Object> task = constructCriteriaAndTask(approvalSequence, keyMapping);
				
				String tiId = (String) task.get(getTaskAttribute("taskId", keyMapping));
				tasks.put(tiId, task);
				
				appVars.put(tiId, constructDetailTaskApproval(i));
				
				// Read only after a task has been added, so the sequential stop happens at the
				// first level that has approvers; the value must be non-null to unbox.
				Boolean isSequential = (Boolean) approval.get("isSequential");
				if(isSequential){
					break;
				}
			}
		}
		wfEngineVO.setTasks(tasks);
		return wfEngineVO;
	}

	/**
	 * Per-task progress: the level the task serves, and how many approvals it has received so far,
	 * starting at 0.
	 */
	protected Map<String, Object> constructDetailTaskApproval(int currAprvlLv) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put(CMSCAConstants.WF_CURRENT_APRVL_LVL, currAprvlLv);
		map.put(CMSCAConstants.WF_APRVL_COUNT, 0);
		return map;
	}
	
	/**
	 * Each task gets a fresh UUID as its id and this stage's task name, both stored under the
	 * attribute names from keyMapping.
	 */
	protected Map<String, Object> constructCriteriaAndTask(Map<String, Object> appr, Map<String, Map<String, Object>> keyMapping) {
		Map<String, Object> task = new HashMap<String, Object>();
		task.put(getTaskAttribute("taskId", keyMapping), UUIDGenerator.generate());
		task.put(getTaskAttribute("taskName", keyMapping), this.getTaskName());
		return task;
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected WorkflowEngineVO nextApproval(WorkflowEngineVO wfEngineVO) {
		logger.info("Enter CA next approval.. ");
		
		ParamVO paramVO = wfEngineVO.getParams(ParamVO.class);
		Map<String, Object> appVars = wfEngineVO.getAppVars();
		
		if(!StringUtils.hasValue(paramVO.getActionWfStatusCode())){
			throw new BusinessException("lang.message.error.actionwfstatuscd.not.set");
		}
		
		Map<String, Object> task = wfEngineVO.getTasks().get(wfEngineVO.getCurrentTiVOId());
		
		this.setCrossActorId(task, wfEngineVO.getUserId(), (Map<String, Map<String, Object>>) (Map) wfEngineVO.getModelMapping().get("keyMapping"));
		if("REJECTED".equals(paramVO.getActionWfStatusCode())){
			wfEngineVO.setEndProcess(true);
			this.updateAppVars(appVars, paramVO.getActionWfStatusCode(), wfEngineVO.getUserId());
			return wfEngineVO;
		}
		
		Map<String, Object> taskApproval = (Map<String, Object>) appVars.get(wfEngineVO.getCurrentTiVOId());
		int approvalCount = ((Integer)taskApproval.get(CMSCAConstants.WF_APRVL_COUNT)) + 1;
		int currAprvlLv = (Integer) taskApproval.get(CMSCAConstants.WF_CURRENT_APRVL_LVL);
		
		Map<String, Map<String, Object>> approvalSchema = (Map<String, Map<String, Object>>)appVars.get("approvalSchema");
		Map<String, Object> currentApprovalSequence = approvalSchema.get(CMSCAConstants.WF_NO_OF_APRVL_LVL+currAprvlLv);
		int noOfAprvlLv =(Integer) currentApprovalSequence.get(CMSCAConstants.WF_NO_OF_APPROVAL);
		
		Integer approvalSchemaCounter = 0;
		if(appVars.get(APPRV_SCHEMA_COUNTER) != null){
			approvalSchemaCounter = (Integer) appVars.get(APPRV_SCHEMA_COUNTER);
		} 
		
		// The incremented counter is stored only in the branch that keeps the task open.
		// constructNextTask reads the stored value and increments it itself, so each approval adds
		// exactly one.
		approvalSchemaCounter++;
		
		// Defaults to ending the task and is switched back to false only when the level needs more
		// approvals.
		task.put("taskEnd", true);
		if(approvalCount < noOfAprvlLv){
			taskApproval.put(CMSCAConstants.WF_APRVL_COUNT, approvalCount);
			appVars.put(wfEngineVO.getCurrentTiVOId(), taskApproval);
			appVars.put(APPRV_SCHEMA_COUNTER, approvalSchemaCounter);
			task.put("taskEnd", false);
		} else {
			wfEngineVO = constructNextTask(wfEngineVO);
		}
		return wfEngineVO;
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected WorkflowEngineVO constructNextTask(WorkflowEngineVO wfEngineVO) {
		logger.info("Enter CA construct next task.. ");
		
		ParamVO paramVO = wfEngineVO.getParams(ParamVO.class);
		Map<String, Object> appVars = wfEngineVO.getAppVars();
		Map<String, Map<String, Object>> tasks = (wfEngineVO.getTasks() != null) ? wfEngineVO.getTasks() : new HashMap<String, Map<String, Object>>();
		
		Map<String, Object> taskApproval = (Map<String, Object>) appVars.get(wfEngineVO.getCurrentTiVOId());
		Map<String, Map<String, Object>> keyMapping = (Map<String, Map<String, Object>>) (Map) wfEngineVO.getModelMapping().get("keyMapping");
		
		Map<String, Object> approval = (Map<String, Object>) appVars.get("approvalSchema");
	
		Integer noOfLevel = (Integer) approval.get("noOfLevel");
		if(noOfLevel == null){
			throw new BusinessException("lang.message.error.nooflvl.not.set");
		}
		
		int currAprvlLv = (Integer) taskApproval.get(CMSCAConstants.WF_CURRENT_APRVL_LVL);
		Map<String, Object> currentApprovalSequence = (Map<String, Object>) approval.get(CMSCAConstants.WF_NO_OF_APRVL_LVL+currAprvlLv);
		Integer noOfAprvlLv = (Integer) currentApprovalSequence.get(CMSCAConstants.WF_NO_OF_APPROVAL);
		if(noOfAprvlLv == null){
			throw new BusinessException("lang.message.error.noofapproval.not.set");
		}
		
		// Recomputed from the stored count the same way nextApproval does, so when called from
		// there this level is always complete at this point.
		int approvalCount = ((Integer)taskApproval.get(CMSCAConstants.WF_APRVL_COUNT)) + 1;
		
		Boolean approved = false;
		
		Integer approvalSchemaCounter = 0;
		if(appVars.get(APPRV_SCHEMA_COUNTER) != null){
			approvalSchemaCounter = (Integer) appVars.get(APPRV_SCHEMA_COUNTER);
		} 
		
		approvalSchemaCounter++;
		appVars.put(APPRV_SCHEMA_COUNTER, approvalSchemaCounter);
		
		if(approvalCount >= noOfAprvlLv){
			int totalNoOfAprv = (Integer) approval.get(CMSCAConstants.WF_TOTAL_NO_OF_APRVL);
			
			if(approvalSchemaCounter == totalNoOfAprv){
				approved = true;
			} else {
				Boolean isSequential = (Boolean) approval.get(CMSCAConstants.WF_IS_SEQ);
				
				if(isSequential){
					currAprvlLv = currAprvlLv + 1;
					// Skips levels with zero approvers and creates a task only for the first level
					// that has some. If no later level has approvers, no task is added and the
					// stage is not ended.
					for(; currAprvlLv <=noOfLevel; currAprvlLv++){
						Map<String, Object> nextApprovalSequence = (Map<String, Object>) approval.get(CMSCAConstants.WF_NO_OF_APRVL_LVL+currAprvlLv);
						noOfAprvlLv =(Integer) nextApprovalSequence.get(CMSCAConstants.WF_NO_OF_APPROVAL);
						
						if(noOfAprvlLv > 0){
							Map<String, Object> task = constructCriteriaAndTask(nextApprovalSequence, keyMapping);
							String taskId = (String) task.get(getTaskAttribute("taskId", keyMapping));
							tasks.put(taskId, task);
							appVars.put(taskId, constructDetailTaskApproval(currAprvlLv));
							// sequential: only the next level with approvers gets a task
							break;
						}
					}				
				} else {
					// When the schema is parallel, the other levels' tasks already exist from
					// contructTask, so only this task's final count is saved.
					taskApproval.put(CMSCAConstants.WF_APRVL_COUNT, approvalCount);
					appVars.put(wfEngineVO.getCurrentTiVOId(), taskApproval);
				}
			}
		}
		
		// Setting endStage makes decisionStage advance the stage number and CMSCAService route on
		// to the next stage; the approval action code and the user are also written into appVars.
		if(approved){
			taskApproval.put(CMSCAConstants.WF_APRVL_COUNT, approvalCount);
			wfEngineVO.setEndStage(true);
			appVars.put(wfEngineVO.getCurrentTiVOId(), taskApproval);
			this.updateAppVars(appVars, paramVO.getActionWfStatusCode(), wfEngineVO.getUserId());
		}
		
		wfEngineVO.setTasks(tasks);
		return wfEngineVO;
	}
	
	/**
	 * Keeps every actor on the task as a comma-separated list. Example: "u1" followed by "u2"
	 * gives "u1,u2". A user who acts again is appended again.
	 */
	protected void setCrossActorId(Map<String, Object> task, String actorId, Map<String, Map<String, Object>> keyMapping) {
		String crossActorId = null;
		logger.debug("\n task = "+task);
		logger.debug("\n keyMapping = "+keyMapping);
		
		String key = getTaskAttribute("taskCrossActorId", keyMapping);
		if(task.get(key) != null){
			crossActorId = (String) task.get(key);			
		}
		
		if(StringUtils.hasValue(crossActorId)){
			task.put(key, crossActorId.concat(",").concat(actorId));
		} else {
			task.put(key, actorId);
		}
	}
	
	protected void updateAppVars(Map<String, Object> appVars, String  actionWfStatusCode, String userId){
		appVars.put("wfStatusCode", actionWfStatusCode);
		appVars.put("lastUpdateBy", userId);
	}	
}
