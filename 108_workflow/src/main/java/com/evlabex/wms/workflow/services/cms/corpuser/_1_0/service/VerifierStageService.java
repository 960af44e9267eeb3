/*
 * Runs the verifier stage of a workflow on the shared engine VO. decisionStage skips the stage
 * unless the app variable isVerifierRequired is true. Otherwise the startNewStage flag sends it
 * either to startStage, which registers a new task under a fresh UUID, or to endStage, which
 * closes the current task. Task attribute names are resolved through the key mapping held in the
 * model mapping. Whenever the stage ends, decisionStage advances the stage number so the next
 * stage runs.
 */
package com.evlabex.wms.workflow.services.cms.corpuser._1_0.service;

import static com.evlabex.wms.workflow.services.common.helper.CMSConstants.*;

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

public class VerifierStageService extends AbstractStageServiceImpl
{
	private static final Logger logger = LoggerFactory.getLogger(VerifierStageService.class);
	
	public VerifierStageService(String stageName, String taskName)
	{
		super(stageName, taskName);
	}
	
	@Override
	public WorkflowEngineVO decisionStage(WorkflowEngineVO wfEngineVO)
	{
		logger.info("Enter CU Verifier Stage.. ");
		validateTimeout(wfEngineVO);
		// A missing key yields null and is treated like false; a value that is not a Boolean fails
		// the cast.
		Boolean isVerifierRequired = (Boolean)wfEngineVO.getAppVars().get("isVerifierRequired"); 
		if(isVerifierRequired != null && isVerifierRequired){       	
			if(wfEngineVO.isStartNewStage()){
				startStage(wfEngineVO);
			}else{
				endStage(wfEngineVO);
			}
		}else{
			// Skipping still marks the stage ended, so the stage number is advanced below without
			// any task being created.
			wfEngineVO.setEndStage(true);
		}
		// For example, stageNo 2 with an approved action becomes 3; a rejected or expired action
		// sets endProcess instead and leaves it at 2.
		if(wfEngineVO.isEndStage()){
			wfEngineVO.setStageNo(wfEngineVO.getStageNo() + 1);
		}
		return wfEngineVO;
	}
	
	@Override
	public WorkflowEngineVO startStage(WorkflowEngineVO wfEngineVO)
	{	
		Map<String, Map<String, Object>> keyMapping = (Map<String, Map<String, Object>>) (Map) wfEngineVO.getModelMapping().get(KEY_MAPPING);
		
		Map<String, Object> task = new HashMap<>();
		String tiId = UUIDGenerator.generate();
		task.put(getTaskAttribute(ID, keyMapping), tiId);
		task.put(getTaskAttribute(NM, keyMapping), getTaskName());

		// An existing task map is reused so tasks from earlier stages stay; the UUID is both the
		// map key and the task's id attribute.
		Map<String, Map<String, Object>> tasks = wfEngineVO.getTasks() != null ? wfEngineVO.getTasks() : new HashMap<>();
		tasks.put(tiId, task);
		wfEngineVO.setTasks(tasks);
		wfEngineVO.setStageName(getStageName());		
    	
		return wfEngineVO;		
	}
	
	@Override
	public WorkflowEngineVO endStage(WorkflowEngineVO wfEngineVO)
	{
		ParamVO paramVO = wfEngineVO.getParams(ParamVO.class);
		
		// The check runs before any state changes, so a missing status code leaves tasks and app
		// vars untouched.
		if (!StringUtils.hasValue(paramVO.getActionWfStatusCode()))
		{
			throw new BusinessException(ACTION_WF_STATUS_CD_NOT_SET_ERROR_MESSAGE);
		}
		
		Map<String, Map<String, Object>> keyMapping = (Map<String, Map<String, Object>>) (Map) wfEngineVO.getModelMapping().get(KEY_MAPPING);
		Map<String, Object> task = wfEngineVO.getTasks().get(wfEngineVO.getCurrentTiVOId());
		setCrossActorId(task, wfEngineVO.getUserId(), keyMapping);
		
		if(WF_STATUS_REJECTED_CD.equals(paramVO.getActionWfStatusCode()) || WF_STATUS_EXPIRED_CD.equals(paramVO.getActionWfStatusCode()))
		{
			wfEngineVO.setEndProcess(true);
		}
		else
		{
			// END is used as the key directly, not resolved through getTaskAttribute, and this
			// path needs the current task to be present in the map.
			task.put(END, true);
			wfEngineVO.setEndStage(true);
		}
		
    	// Runs on both branches, including rejection, so the status and acting user are recorded
    	// either way.
    	updateAppVars(wfEngineVO.getAppVars(), paramVO.getActionWfStatusCode(), wfEngineVO.getUserId());
    	
    	return wfEngineVO;		
	}

	/**
	 * Appends the actor to a comma-separated list: existing "u1" and actor "u2" give "u1,u2",
	 * while a null or empty value gives "u2". Duplicates are not removed and a null task is
	 * ignored.
	 */
	protected void setCrossActorId(Map<String, Object> task, String actorId, Map<String, Map<String, Object>> keyMapping)
	{
		if(task != null)
		{
			String crossActorId = null;
			String key = getTaskAttribute(CROSS_ACTOR_ID, keyMapping);
			if(task.get(key)!=null){
				crossActorId = (String)task.get(key);
			}
			
			if (StringUtils.hasValue(crossActorId))
			{
				task.put(key, crossActorId.concat(COMMA_DELIMITER).concat(actorId));
			}
	        else
	        {
	        	task.put(key, actorId);
	        }			
		}		
	}	
	
	protected void updateAppVars(Map<String, Object> appVars, String actionWfStatusCode, String userId)
	{
		appVars.put(WF_STATUS_CD, actionWfStatusCode);
		appVars.put(WF_LAST_UPDATE_BY, userId);		
		
	}
}
