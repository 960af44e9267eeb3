/*
 * Carries the input of one workflow step: app variables, the task map, raw params, acting user,
 * stage number and name, model mapping and timing. Setters store the given references, so maps are
 * shared with the caller rather than copied. getParams(Class) turns the raw params map into a
 * typed object through CommonHelper, as endStage does with ParamVO.
 */
package com.evlabex.wms.workflow.services.common.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.evlabex.wms.helper.CommonHelper;

import java.util.Map;

public class MainInputVO
{
	private Map<String, Object> appVars;
	private String processInstanceId;
	/**
	 * Key into tasks for the task being acted on; endStage looks the task up with it.
	 */
	private String currentTiVOId;
	/**
	 * The outer key is the task id; the inner map holds task attributes under names taken from the
	 * key mapping.
	 */
	private Map<String, Map<String, Object>> tasks;
    private Map<String, Object> params;
    private String userId;
    /**
     * Starts at 0 when unset; VerifierStageService.decisionStage raises the engine VO's stage
     * number by one when the stage ends.
     */
    private int stageNo;
    private String stageName;
    private Map<String, Map<String, Object>> modelMapping;
    
	
	/**
	 * Jackson skips these two flags, so they are never read from or written to JSON and must be
	 * set in code.
	 */
	@JsonIgnore
	private boolean startNewStage;	
	@JsonIgnore
	private boolean endStage;
	/**
	 * Leaving either value null disables the timeout check in AbstractStageServiceImpl.
	 */
	private Long startTime;
	private Long timeout;

	public Map<String, Object> getAppVars()
	{
		return appVars;
	}

	public void setAppVars(Map<String, Object> appVars)
	{
		this.appVars = appVars;
	}

	public String getProcessInstanceId()
	{
		return processInstanceId;
	}

	public void setProcessInstanceId(String processInstanceId)
	{
		this.processInstanceId = processInstanceId;
	}

	public String getCurrentTiVOId()
	{
		return currentTiVOId;
	}

	public void setCurrentTiVOId(String currentTiVOId)
	{
		this.currentTiVOId = currentTiVOId;
	}

	public Map<String, Object> getParams()
	{
		return params;
	}

	public Map<String, Map<String, Object>> getTasks()
	{
		return tasks;
	}

	public void setTasks(Map<String, Map<String, Object>> tasks)
	{
		this.tasks = tasks;
	}

	public void setParams(Map<String, Object> params)
	{
		this.params = params;
	}
	
	public <T> T getParams(Class<T> type)
	{
		return CommonHelper.convertObjectToClass(this.params, type);
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public int getStageNo()
	{
		return stageNo;
	}

	public void setStageNo(int stageNo)
	{
		this.stageNo = stageNo;
	}

	public String getStageName()
	{
		return stageName;
	}

	public void setStageName(String stageName)
	{
		this.stageName = stageName;
	}

	public Map<String, Map<String, Object>> getModelMapping()
	{
		return modelMapping;
	}

	public void setModelMapping(Map<String, Map<String, Object>> modelMapping)
	{
		this.modelMapping = modelMapping;
	}

	public boolean isStartNewStage()
	{
		return startNewStage;
	}

	public void setStartNewStage(boolean startNewStage)
	{
		this.startNewStage = startNewStage;
	}

	public boolean isEndStage()
	{
		return endStage;
	}

	public void setEndStage(boolean endStage)
	{
		this.endStage = endStage;
	}

	public Long getStartTime()
	{
		return startTime;
	}

	public void setStartTime(Long startTime)
	{
		this.startTime = startTime;
	}

	public Long getTimeout()
	{
		return timeout;
	}

	public void setTimeout(Long timeout)
	{
		this.timeout = timeout;
	}
	
}
