/*
 * Returns two identifiers, id and taskInstanceId, together with structure, a textual success flag
 * and a message. Each field is a String set on its own through its setter. toString prints all
 * five in single quotes, so an unset identifier shows as id='null' rather than being left out.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetIdfromMapLoopFlowDownloadListingOutput {

    private String structure;

    /**
     * id and taskInstanceId are separate fields with no link enforced here; either can be set
     * without the other.
     */
    private String id;

    private String taskInstanceId;

    private String isSuccess;

    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setTaskInstanceId(String taskInstanceId) {
        this.taskInstanceId = taskInstanceId;
    }

    public String getTaskInstanceId() {
        return taskInstanceId;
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

    @Override
    public String toString() {
        // For example, with only id set to "7" this prints
        // GetIdfromMapLoopFlowDownloadListingOutput{structure='null', id='7',
        // taskInstanceId='null', isSuccess='null', message='null'}.
        return "GetIdfromMapLoopFlowDownloadListingOutput{" +
                "structure='" + structure +
                "', id='" + id +
                "', taskInstanceId='" + taskInstanceId +
                "', isSuccess='" + isSuccess +
                "', message='" + message +
                "'}";
    }
}
