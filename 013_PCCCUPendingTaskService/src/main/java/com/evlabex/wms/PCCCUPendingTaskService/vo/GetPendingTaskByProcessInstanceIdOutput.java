/*
 * Holds the result of fetching a pending task by process instance: a success flag kept as text, a
 * message, a flowId and two raw maps, parentJSON and detailJSON, each kept through a plain
 * accessor.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetPendingTaskByProcessInstanceIdOutput {

    private String isSuccess;
    private String message;
    private java.util.Map parentJSON;
    private String flowId;
    private java.util.Map detailJSON;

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

    public void setParentJSON(java.util.Map parentJSON){
        this.parentJSON = parentJSON;
    }

    public java.util.Map getParentJSON(){
        return this.parentJSON;
    }

    public void setFlowId(String flowId){
        this.flowId = flowId;
    }

    public String getFlowId(){
        return this.flowId;
    }

    /**
     * Both maps are stored by reference with no copy, so whoever filled them shares them with any
     * reader of this output.
     */
    public void setDetailJSON(java.util.Map detailJSON){
        this.detailJSON = detailJSON;
    }

    public java.util.Map getDetailJSON(){
        return this.detailJSON;
    }

    /**
     * Maps are rendered through their own toString inside the quotes, for example
     * detailJSON='{a=1}' for a one-entry HashMap.
     */
    public String toString() {
        return "GetPendingTaskByProcessInstanceIdOutput{" + 
	"isSuccess='" + isSuccess + "'" +
	", message='" + message + "'" +
	", parentJSON='" + parentJSON + "'" +
	", flowId='" + flowId + "'" +
  	", detailJSON='" + detailJSON + "'" +
  	"}";
    }
}
