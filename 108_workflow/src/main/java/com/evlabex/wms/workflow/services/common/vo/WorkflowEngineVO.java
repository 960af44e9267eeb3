/*
 * Mutable value object holding the state of one workflow process run: instance id, user,
 * parameters, task and model maps, current stage and timing. Most fields have plain getters and
 * setters, but the stage and process flag setters cascade: setStartNewStage clears endStage, and
 * setEndStage and setEndProcess copy their value into cancelUnfinishedTasks. Call order therefore
 * matters: setEndProcess(true) followed by setStartNewStage(true) leaves cancelUnfinishedTasks
 * false.
 */
package com.evlabex.wms.workflow.services.common.vo;

import com.evlabex.wms.helper.CommonHelper;
import com.evlabex.wms.helper.ValidationResponseVo;

import java.util.Map;

/**
 * Extends ValidationResponseVo, so an instance can be passed wherever that type is expected.
 */
public class WorkflowEngineVO extends ValidationResponseVo {

    /**
     * Application specific global variables
     */
    private Map<String, Object> appVars;

    private String processInstanceId;

    private String currentTiVOId;

    /**
     * Each task is keyed by a string and held as its own map of names to values; the field is null
     * until set.
     */
    private Map<String, Map<String, Object>> tasks;

    private Map<String, Object> params;

    private String userId;

    /**
     * Defaults to 0 until setStageNo is called, as the boolean flags below default to false.
     */
    private int stageNo;

    private String stageName;

    private boolean startNewStage;

    private boolean endStage;

    private boolean endProcess;

    private boolean cancelUnfinishedTasks;

    /**
     * Workflow engine model mapping information
     */
    private Map<String, Map<String, Object>> modelMapping;

    /**
     * Ts when process was started
     */
    private Long startTime;
    /**
     * Timeout since startTime - to check running process.
     */
    private Long timeout;
    
    public Map<String, Object> getAppVars() {
        return appVars;
    }

    public void setAppVars(Map<String, Object> appVars) {
        this.appVars = appVars;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceID) {
        this.processInstanceId = processInstanceID;
    }

    public String getCurrentTiVOId() {
        return currentTiVOId;
    }

    public void setCurrentTiVOId(String currentTiVOId) {
        this.currentTiVOId = currentTiVOId;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public Map<String, Map<String, Object>> getTasks() {
        return tasks;
    }

    public void setTasks(Map<String, Map<String, Object>> tasks) {
        this.tasks = tasks;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    /**
     * Converts the current params map through CommonHelper on every call, so each call reflects
     * the map's state at that time.
     */
    public <T> T getParams(Class<T> clazz) {
        return CommonHelper.convertObjectToClass(params, clazz);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getStageNo() {
        return stageNo;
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

    public boolean isStartNewStage() {
        return startNewStage;
    }

    /**
     * Starting a new stage clears the "end stage" flag.
     */
    public void setStartNewStage(boolean startNewStage) {
        // Runs first, so cancelUnfinishedTasks is reset to false whatever value startNewStage
        // receives.
        setEndStage(false);
        this.startNewStage = startNewStage;
    }

    public boolean isEndStage() {
        return endStage;
    }

    /**
     * "End stage" also sets whether unfinished tasks are cancelled.
     */
    public void setEndStage(boolean endStage) {
        // A false value also clears cancelUnfinishedTasks, even if an earlier setEndProcess(true)
        // had set it.
        setCancelUnfinishedTasks(endStage);
        this.endStage = endStage;
    }

    public boolean isEndProcess() {
        return endProcess;
    }

    /**
     * "End process" also sets whether unfinished tasks are cancelled.
     */
    public void setEndProcess(boolean endProcess) {
        // Shares cancelUnfinishedTasks with setEndStage, so whichever of the two is called last
        // decides its value.
        setCancelUnfinishedTasks(endProcess);
        this.endProcess = endProcess;
    }

    public boolean isCancelUnfinishedTasks() {
        return cancelUnfinishedTasks;
    }

    /**
     * Call this after the flag setters to get a different value, because they overwrite it.
     */
    public void setCancelUnfinishedTasks(boolean cancelUnfinishedTasks) {
        this.cancelUnfinishedTasks = cancelUnfinishedTasks;
    }

    public Map<String, Map<String, Object>> getModelMapping() {
        return modelMapping;
    }

    public void setModelMapping(Map<String, Map<String, Object>> modelMapping) {
        this.modelMapping = modelMapping;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getTimeout() {
        return timeout;
    }

    /**
     * Both timing fields are boxed Longs that may be null, so unboxing them without a null check
     * throws a NullPointerException.
     */
    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }
}
