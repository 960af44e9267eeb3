/*
 * Carries the result of a workflow step: updated tasks and app vars, stage number and name, model
 * mapping, and flags telling the caller to end the process or cancel unfinished tasks. These sit
 * alongside the validation fields inherited from ValidationResponseVo. It holds no logic, and
 * setters store the given references.
 */
package com.evlabex.wms.workflow.services.common.vo;

import com.evlabex.wms.helper.ValidationResponseVo;

import java.util.Map;

public class MainOutputVO extends ValidationResponseVo{
	
	private Map<String, Map<String, Object>> tasks;
	private Map<String, Object> appVars;	
	/**
	 * Defaults to 0; the boolean flags below default to false until set.
	 */
	private int stageNo;
    private String stageName;
    private boolean endProcess;
    private boolean cancelUnfinishedTasks;
    /**
     * Same type as the model mapping in MainInputVO, so it can be passed back unchanged.
     */
    private Map<String, Map<String, Object>> modelMapping;


    public Map<String, Object> getAppVars(){
    	return appVars;
    }

    public void setAppVars(Map<String, Object> appVars){
    	this.appVars = appVars;
    }

    public int getStageNo() {
        return stageNo;
    }   

    public Map<String, Map<String, Object>> getTasks()
    {
        return tasks;
    }

    public void setTasks(Map<String, Map<String, Object>> tasks)
    {
        this.tasks = tasks;
    }

    public void setStageNo(int stageNo) {
        this.stageNo = stageNo;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public boolean isEndProcess()
    {
        return endProcess;
    }

    public void setEndProcess(boolean endProcess)
    {
        this.endProcess = endProcess;
    }

    public boolean isCancelUnfinishedTasks()
    {
        return cancelUnfinishedTasks;
    }

    public void setCancelUnfinishedTasks(boolean cancelUnfinishedTasks)
    {
        this.cancelUnfinishedTasks = cancelUnfinishedTasks;
    }

	public Map<String, Map<String, Object>> getModelMapping()
	{
		return modelMapping;
	}

	public void setModelMapping(Map<String, Map<String, Object>> modelMapping)
	{
		this.modelMapping = modelMapping;
	}
  
}
