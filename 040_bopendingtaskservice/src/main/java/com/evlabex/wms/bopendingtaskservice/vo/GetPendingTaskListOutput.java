/*
 * Holds a success flag, a message and a map of pending tasks as a plain value object whose setters
 * store each argument as given, with no checks, and whose getters hand back the same references.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetPendingTaskListOutput {

    /**
     * Kept as a String rather than a boolean, so it can hold null or any text; nothing here limits
     * it to a fixed set of values.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw Map with no key or value types, so the compiler accepts any entries; the setter keeps
     * the caller's map itself, so later changes to that map show up here.
     */
    private Map pendingTaskList;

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

    public void setPendingTaskList(Map pendingTaskList){
        this.pendingTaskList = pendingTaskList;
    }

    public Map getPendingTaskList(){
        return this.pendingTaskList;
    }

    /**
     * The default implementation of the <code>toString()</code> method.
     */
     public String toString() {

        return "GetPendingTaskListOutput{" +

            "isSuccess='" + isSuccess + "', " +

            "message='" + message + "', " +

            "pendingTaskList='" + pendingTaskList + "'}";

    }

}
