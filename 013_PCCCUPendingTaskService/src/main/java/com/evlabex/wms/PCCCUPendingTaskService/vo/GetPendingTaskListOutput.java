/*
 * Holds the result of a pending task list request: a success flag kept as text, a message and the
 * task list itself, which is typed as a raw Map rather than a List, so its entries are reached by
 * key.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetPendingTaskListOutput {

    private String isSuccess;
    private String message;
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

    /**
     * The map is stored by reference, not copied.
     */
    public void setPendingTaskList(Map pendingTaskList){
        this.pendingTaskList = pendingTaskList;
    }

    public Map getPendingTaskList(){
        return this.pendingTaskList;
    }

    public String toString() {
        return "GetPendingTaskListOutput{" + 
	"isSuccess='" + isSuccess + "'" +
	", message='" + message + "'" +
  	", pendingTaskList='" + pendingTaskList + "'" +
  	"}";
    }
}
