/*
 * Gathers a structure, an action status code, a type, two parameter maps, process and task
 * instance ids and a user id for moving a workflow task on. Every one of the eight fields carries
 * @Mandatory in group BASE. The accessors store and return values unchanged.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class NextProcessInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Plain String with no format check; its set of allowed codes is not defined in this class.
     */
    @Mandatory("BASE")
    private String actionWfStatusCode;

    @Mandatory("BASE")
    private String type;

    /**
     * Raw Map of parameters; the setter keeps the caller's map, so edits made after setting are
     * visible through getParams.
     */
    @Mandatory("BASE")
    private Map params;

    /**
     * Second raw Map, separate from params; the two are never merged or compared here.
     */
    @Mandatory("BASE")
    private Map modelMapping;

    /**
     * No format or length check is made on either instance id, and nothing links the task id to
     * the process id.
     */
    @Mandatory("BASE")
    private String processInstanceId;

    @Mandatory("BASE")
    private String taskInstanceId;

    @Mandatory("BASE")
    private String userId;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return this.structure;
    }

    public void setActionWfStatusCode(String actionWfStatusCode){
        this.actionWfStatusCode = actionWfStatusCode;
    }

    public String getActionWfStatusCode(){
        return this.actionWfStatusCode;
    }

    public void setType(String type){
        this.type = type;
    }

    public String getType(){
        return this.type;
    }

    public void setParams(Map params){
        this.params = params;
    }

    public Map getParams(){
        return this.params;
    }

    public void setModelMapping(Map modelMapping){
        this.modelMapping = modelMapping;
    }

    public Map getModelMapping(){
        return this.modelMapping;
    }

    public void setProcessInstanceId(String processInstanceId){
        this.processInstanceId = processInstanceId;
    }

    public String getProcessInstanceId(){
        return this.processInstanceId;
    }

    public void setTaskInstanceId(String taskInstanceId){
        this.taskInstanceId = taskInstanceId;
    }

    public String getTaskInstanceId(){
        return this.taskInstanceId;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    public String getUserId(){
        return this.userId;
    }

    /**
     * The default implementation of the <code>toString()</code> method.
     */
     public String toString() {

        // Lists all eight fields in declaration order; both maps print through their own toString
        // inside the quotes.
        return "NextProcessInput{" +

            "structure='" + structure + "', " +

            "actionWfStatusCode='" + actionWfStatusCode + "', " +

            "type='" + type + "', " +

            "params='" + params + "', " +

            "modelMapping='" + modelMapping + "', " +

            "processInstanceId='" + processInstanceId + "', " +

            "taskInstanceId='" + taskInstanceId + "', " +

            "userId='" + userId + "'}";

    }

}
