/*
 * Holds the result of a cross actor id lookup: a success flag kept as text, a message, a raw List
 * of ids and one last id. Each value is set and read through a plain accessor with no checks.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetLastCrossActorIdOutput {

    private String isSuccess;
    private String message;
    private List crossActorIdList;
    private String lastCrossActorId;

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
     * Stores the caller's list reference as is, so later changes to that list show through
     * getCrossActorIdList and toString.
     */
    public void setCrossActorIdList(List crossActorIdList){
        this.crossActorIdList = crossActorIdList;
    }

    public List getCrossActorIdList(){
        return this.crossActorIdList;
    }

    public void setLastCrossActorId(String lastCrossActorId){
        this.lastCrossActorId = lastCrossActorId;
    }

    public String getLastCrossActorId(){
        return this.lastCrossActorId;
    }

    public String toString() {
        return "GetLastCrossActorIdOutput{" + 
	"isSuccess='" + isSuccess + "'" +
	", message='" + message + "'" +
	", crossActorIdList='" + crossActorIdList + "'" +
  	", lastCrossActorId='" + lastCrossActorId + "'" +
  	"}";
    }
}
