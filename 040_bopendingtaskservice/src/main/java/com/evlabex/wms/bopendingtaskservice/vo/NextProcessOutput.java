/*
 * Returns the result of advancing a workflow step: a success flag, a message, a process instance
 * id, a map of variables and the name of the latest stage, each held in a plain field.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class NextProcessOutput {

    private String isSuccess;
    private String message;
    private String processInstanceId;
    /**
     * Raw Map kept by reference; getAppVars returns the very map that was set, not a copy.
     */
    private Map appVars;
    /**
     * Plain String set by whoever fills the object; nothing here derives it from appVars or
     * processInstanceId.
     */
    private String latestStageName;

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess(){
        return this.isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return this.message;
    }

    public void setProcessInstanceId(String processInstanceId){
        this.processInstanceId = processInstanceId;
    }

    public String getProcessInstanceId(){
        return this.processInstanceId;
    }

    public void setAppVars(Map appVars){
        this.appVars = appVars;
    }

    public Map getAppVars(){
        return this.appVars;
    }

    public void setLatestStageName(String latestStageName){
        this.latestStageName = latestStageName;
    }

    public String getLatestStageName(){
        return this.latestStageName;
    }

    /**
     * The default implementation of the <code>toString()</code> method.
     */
     public String toString() {

        // Prints the five fields in declaration order, unset ones as 'null'.
        return "NextProcessOutput{" +

            "isSuccess='" + isSuccess + "', " +

            "message='" + message + "', " +

            "processInstanceId='" + processInstanceId + "', " +

            "appVars='" + appVars + "', " +

            "latestStageName='" + latestStageName + "'}";

    }

}
