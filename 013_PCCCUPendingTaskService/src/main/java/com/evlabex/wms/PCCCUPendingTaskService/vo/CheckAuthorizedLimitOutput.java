/*
 * Result carrier with success and limit-success Strings, a message and a task-skip flag, set and
 * read without checks and printed by toString.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckAuthorizedLimitOutput {

    private String isSuccess;
    private String message;
    /**
     * Boolean wrapper left null unless set; a caller testing it directly in an if unboxes it and
     * gets NullPointerException on null, while toString prints taskSkip='null'.
     */
    private Boolean taskSkip;
    /**
     * Free-form String separate from isSuccess; nothing here links the two.
     */
    private String limitSuccess;

    public void setIsSuccess(String pVal) {
        isSuccess = pVal;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String pVal) {
        message = pVal;
    }

    public String getMessage() {
        return message;
    }

    public void setTaskSkip(Boolean pVal) {
        taskSkip = pVal;
    }

    public Boolean getTaskSkip() {
        return taskSkip;
    }

    public void setLimitSuccess(String pVal) {
        limitSuccess = pVal;
    }

    public String getLimitSuccess() {
        return limitSuccess;
    }

    public String toString() {

        StringBuilder sb = new StringBuilder(512);
        sb.append("CheckAuthorizedLimitOutput");
        sb.append("{");
        sb.append("isSuccess='").append(this.isSuccess).append('\'');
        sb.append(", message='").append(this.message).append('\'');
        sb.append(", taskSkip='").append(this.taskSkip).append('\'');
        sb.append(", limitSuccess='").append(this.limitSuccess).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
