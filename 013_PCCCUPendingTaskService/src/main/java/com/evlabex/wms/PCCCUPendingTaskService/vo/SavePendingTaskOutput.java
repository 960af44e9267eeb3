/*
 * Holds the result of saving a pending task as a mutable bean: each value is stored and read back
 * through a plain setter and getter pair, with no checks, and toString prints them all.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SavePendingTaskOutput {

    /**
     * isSuccess is a String rather than a boolean, so readers compare its text. A null and any
     * unexpected text both fail such a comparison.
     */
    private String isSuccess;

    private String message;

    private String wfStatusCode;

    private String processInstanceId;

    private String id;

    private String trxStatusCode;

    private String trxStatusName;
    
    /**
     * isSingleUser is a nullable Boolean; unboxing it when it was never set throws
     * NullPointerException.
     */
    private Boolean isSingleUser;
    

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess(){
        return isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return message;
    }

    public void setWfStatusCode(String wfStatusCode){
        this.wfStatusCode = wfStatusCode;
    }

    public String getWfStatusCode(){
        return wfStatusCode;
    }

    public void setProcessInstanceId(String processInstanceId){
        this.processInstanceId = processInstanceId;
    }

    public String getProcessInstanceId(){
        return processInstanceId;
    }

    public void setId(String id){
        this.id = id;
    }

    public String getId(){
        return id;
    }

    public void setTrxStatusCode(String trxStatusCode){
        this.trxStatusCode = trxStatusCode;
    }

    public String getTrxStatusCode(){
        return trxStatusCode;
    }

    public void setTrxStatusName(String trxStatusName){
        this.trxStatusName = trxStatusName;
    }

    public String getTrxStatusName(){
        return trxStatusName;
    }
    
    public void setIsSingleUser(Boolean isSingleUser){
        this.isSingleUser = isSingleUser;
    }

    public Boolean getIsSingleUser(){
        return isSingleUser;
    }
    

    /**
     * Wraps each of the eight values in single quotes in declaration order; an unset field prints
     * as 'null', the same as the string "null".
     */
    @Override
    public String toString() {
        return "SavePendingTaskOutput{" + 
            "isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", wfStatusCode='" + wfStatusCode + '\'' +
            ", processInstanceId='" + processInstanceId + '\'' +
            ", id='" + id + '\'' +
            ", trxStatusCode='" + trxStatusCode + '\'' +
            ", trxStatusName='" + trxStatusName + '\'' +
            ", isSingleUser='" + isSingleUser + '\'' +
            "}";
    }
}
