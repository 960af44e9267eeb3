/*
 * Carries the request to fetch a pending task by its process instance. structure, parentTable and
 * type are flagged with the framework's Mandatory marker for BASE, and the process instance id,
 * the workflow status code and a raw parent map are optional. Accessors store and return each
 * value unchanged.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetPendingTaskByProcessInstanceIdInput {

    //Generalize input
    @Mandatory("BASE")
    private String structure;

    private String actionWfStatusCode;
    private Map  parentJSON;

    /**
     * Unlike parentTable and type below, this id carries no Mandatory marker, so nothing in this
     * class requires it to be set.
     */
    private String processInstanceId;
    @Mandatory("BASE")    
    private String parentTable;
    @Mandatory("BASE")  
    private String type;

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

    /**
     * Keeps the caller's map by reference; getParentJSON returns that same object, typed as
     * java.util.Map, which is the same type as the imported Map.
     */
    public void setParentJSON(Map parentJSON){
        this.parentJSON = parentJSON;
    }

    public java.util.Map getParentJSON(){
        return this.parentJSON;
    }

    public void setProcessInstanceId(String processInstanceId){
        this.processInstanceId = processInstanceId;
    }

    public String getProcessInstanceId(){
        return this.processInstanceId;
    }

    public void setParentTable(String parentTable){
        this.parentTable = parentTable;
    }

    public String getParentTable(){
        return this.parentTable;
    }

    public void setType(String type){
        this.type = type;
    }

    public String getType(){
        return this.type;
    }

    public String toString() {
        return "GetPendingTaskByProcessInstanceIdInput{" + 
	"structure='" + structure + "'" +
	", actionWfStatusCode='" + actionWfStatusCode + "'" +
	", parentJSON='" + parentJSON + "'" +
	", processInstanceId='" + processInstanceId + "'" +
	", parentTable='" + parentTable + "'" +
  	", type='" + type + "'" +
  	"}";
    }
}
