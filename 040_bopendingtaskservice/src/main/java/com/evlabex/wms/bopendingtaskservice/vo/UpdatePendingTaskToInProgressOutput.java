/*
 * Output value object with structure, currentWfStatusCode, detailId, isSuccess and message, all
 * Strings. Its currentWfStatusCode matches in name and type the field that
 * UpdatePendingTaskRollbackInput accepts, so a caller can pass it across without conversion. No
 * defaults are set, and each field reads null until its setter runs.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdatePendingTaskToInProgressOutput {

    private String structure;
    private String currentWfStatusCode;
    /**
     * Held as a String; nothing here checks its form.
     */
    private String detailId;
    private String isSuccess;
    private String message;

    public UpdatePendingTaskToInProgressOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCurrentWfStatusCode(String currentWfStatusCode) {
        this.currentWfStatusCode = currentWfStatusCode;
    }

    public String getCurrentWfStatusCode() {
        return currentWfStatusCode;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return detailId;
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

    public String toString() {
        return "UpdatePendingTaskToInProgressOutput{" + "structure='" + structure +"'" + ", currentWfStatusCode='" + currentWfStatusCode +"'" + ", detailId='" + detailId +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + "}";
    }
}
