/*
 * Carries five text results, isSuccess, message, wfStatusCode, processInstanceId and id, in a
 * mutable bean. It has no structure field and no @Mandatory marker on any field, so each may stay
 * null. The setters assign directly, and toString prints all five in order.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SavePendingTaskOutput{

    /**
     * A String, not a Boolean, so callers compare text here rather than test a flag.
     */
    private String isSuccess;
    private String message;
    private String wfStatusCode;
    /**
     * SavePendingTaskParentAndDetailInput has a tagged field with the same name and type. Nothing
     * in this class copies the value across.
     */
    private String processInstanceId;
    private String id;

    public SavePendingTaskOutput(){
        
    }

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

    public void setWfStatusCode(String wfStatusCode) {
        this.wfStatusCode = wfStatusCode;
    }

    public String getWfStatusCode() {
        return wfStatusCode;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString(){
        // A fresh object prints SavePendingTaskOutput{isSuccess='null', message='null',
        // wfStatusCode='null', processInstanceId='null', id='null'}.
        return "SavePendingTaskOutput{" + 
            "isSuccess='" + isSuccess + "'" + 
            ", message='" + message + "'" + 
            ", wfStatusCode='" + wfStatusCode + "'" + 
            ", processInstanceId='" + processInstanceId + "'" + 
            ", id='" + id + "'" + 
            "}";
    }

}
