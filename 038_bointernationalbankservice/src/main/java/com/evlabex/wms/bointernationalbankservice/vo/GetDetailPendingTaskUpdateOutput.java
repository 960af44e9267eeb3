/*
 * Carries the outcome of a pending-task update request: structure, a raw data Map, a String
 * isSuccess and a message, matching the pending-task detail output field for field.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskUpdateOutput {

    private String structure;
    private Map data;
    /**
     * isSuccess is held as a String, not a boolean, so any text value passes through unchanged.
     */
    private String isSuccess;
    private String message;

    public GetDetailPendingTaskUpdateOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return data;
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

    /**
     * Every field, the map included, is wrapped in single quotes.
     */
    public String toString() {
        return "GetDetailPendingTaskUpdateOutput{" + "structure='" + structure +"'" + ", data='" + data +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message + "'}";
    }
}
