/*
 * Mutable holder for one flow run. The controller fills it from the configurator's flow definition
 * and the HTTP request, then passes it to ProcessHelper.prepareRequest, executeSingle and
 * ProcessExecutor.
 */
package com.evlabex.wms.process.configurator.gateway.helper;

import java.util.List;
import java.util.Map;

public class ProcessVariables {

    /**
     * Passed as-is to the service call chosen by propagation, together with finallyMicroServices.
     */
    private List<Map<String, Object>> microServices;

    private List<Map<String, Object>> finallyMicroServices;

    /**
     * Entries are read through the keys name, type, isMandatory and isInput in
     * validateProcessFlowInput.
     */
    private List<Map<String, String>> inputConfig;

    /**
     * Entries are read through name and isOutput; only "Y" outputs reach the caller.
     */
    private List<Map<String, String>> outputConfig;

    /**
     * Keyed by variable name; entries with type "SESSION" name a session attribute in "key" and
     * are resolved into sessionMap.
     */
    private Map<String, Map<String, String>> systemVariable;

    private Map<String, String> constantVariable;

    /**
     * Stays null unless the flow has requiredSessionId "Y"; prepareRequest adds it only when it
     * has a value.
     */
    private String sessionId = null;

    /**
     * "REQUIRED" or "SUPPORTS" selects the service call; any other value makes executeSingle
     * throw.
     */
    private String propagation = null;

    private String structure;

    /**
     * Forwarded to the services under the "headers" key and always includes ancestorList.
     */
    private Map<String, String> headers;

    /**
     * Merged into the request map after the inputs, so its entries override inputs of the same
     * name.
     */
    private Map<String, Object> sessionMap;

    private String processId = null;
    
    /**
     * Milliseconds from System.currentTimeMillis, forwarded as "_startTime_".
     */
    private long startTime;
    
    /**
     * Parsed from the flow's string timeout and forwarded as "_timeout_".
     */
    private long timeout;

    public List<Map<String, Object>> getMicroServices() {
        return microServices;
    }

    public void setMicroServices(List<Map<String, Object>> microServices) {
        this.microServices = microServices;
    }

    public List<Map<String, Object>> getFinallyMicroServices() {
        return finallyMicroServices;
    }

    public void setFinallyMicroServices(List<Map<String, Object>> finallyMicroServices) {
        this.finallyMicroServices = finallyMicroServices;
    }

    public List<Map<String, String>> getInputConfig() {
        return inputConfig;
    }

    public void setInputConfig(List<Map<String, String>> inputConfig) {
        this.inputConfig = inputConfig;
    }

    public List<Map<String, String>> getOutputConfig() {
        return outputConfig;
    }

    public void setOutputConfig(List<Map<String, String>> outputConfig) {
        this.outputConfig = outputConfig;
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

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getPropagation() {
        return propagation;
    }

    public void setPropagation(String propagation) {
        this.propagation = propagation;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public Map<String, Object> getSessionMap() {
        return sessionMap;
    }

    public void setSessionMap(Map<String, Object> sessionMap) {
        this.sessionMap = sessionMap;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }
}
