/*
 * Holds a reply made of a success flag, a message, two raw maps named parentJSON and detailJSON,
 * and a flowId string. Each field is set and read directly. There is no structure field.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetPendingTaskByProcessInstanceIdOutput {
    private String isSuccess;
    private String message;
    /**
     * Both maps use the raw type. Their setters store the given references, so the caller and this
     * object share the same map instances.
     */
    private Map parentJSON;
    /**
     * A plain string that stays null until set. toString then prints flowId='null'.
     */
    private String flowId;
    private Map detailJSON;

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return parentJSON;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    /**
     * Prints the fields in declaration order, with each map rendered by its own toString inside
     * quotes.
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
