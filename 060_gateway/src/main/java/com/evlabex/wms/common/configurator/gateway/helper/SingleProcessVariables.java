/*
 * Bundles the inputs and shared objects for one sub-process run so that executors receive them as
 * a single argument. The executors read body as the iteration input and the "detail" list in
 * microService as the steps to run. They pass the system and constant variables through to
 * processing. They also read the multi-thread settings and the semaphore that bounds concurrent
 * tasks.
 */
package com.evlabex.wms.common.configurator.gateway.helper;

import java.util.Map;
import java.util.concurrent.Semaphore;

public class SingleProcessVariables {

    /**
     * The sync executor merges each loop entry into this map in place, so it changes during a run.
     */
    private Map<String, Object> body;
    private Map<String, Object> microService;
    private Map<String, Map<String, String>> systemVariable;
    private Map<String, String> constantVariable;
    private Map<String, Object> resultMap;
	private MultiThreadVariables multiThreadVariables;
	
	/**
	 * The async executor needs this set before execute; it acquires one permit per task and relies
	 * on the task to release it.
	 */
	private Semaphore semaphore;

    public Map<String, Object> getBody() {
		return body;
	}

	public void setBody(Map<String, Object> body) {
		this.body = body;
	}

    public Map<String, Object> getMicroService() {
        return microService;
    }

    public void setMicroService(Map<String, Object> microService) {
        this.microService = microService;
    }
    
    public Map<String, Map<String, String>> getSystemVariable() {
		return systemVariable;
	}

	public void setSystemVariable(Map<String, Map<String, String>> systemVariable) {
		this.systemVariable = systemVariable;
	}

	public Map<String, String> getConstantVariable() {
		return constantVariable;
	}

	public void setConstantVariable(Map<String, String> constantVariable) {
		this.constantVariable = constantVariable;
	}

	public Map<String, Object> getResultMap() {
		return resultMap;
	}

	public void setResultMap(Map<String, Object> resultMap) {
		this.resultMap = resultMap;
	}
	
	public MultiThreadVariables getMultiThreadVariables() {
		return multiThreadVariables;
	}

	public void setMultiThreadVariables(MultiThreadVariables multiThreadVariables) {
		this.multiThreadVariables = multiThreadVariables;
	}

	public Semaphore getSemaphore() {
		return semaphore;
	}

	public void setSemaphore(Semaphore semaphore) {
		this.semaphore = semaphore;
	}
    
}
