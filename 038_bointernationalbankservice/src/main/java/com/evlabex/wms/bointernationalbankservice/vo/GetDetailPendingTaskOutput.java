/*
 * Returns the result of a pending-task detail request as a structure string, a raw data Map, a
 * String isSuccess and a message, each set and read through its own accessor pair.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskOutput {

    private String structure;
    /**
     * Stored by reference, so a caller that changes the map after setData also changes what
     * getData returns.
     */
    private Map data;
    private String isSuccess;
    private String message;

    public GetDetailPendingTaskOutput() {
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
     * The map's contents print through the map's own toString, inside the quotes.
     */
    public String toString() {
        return "GetDetailPendingTaskOutput{" + "structure='" + structure +"'" + ", data='" + data +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message + "'}";
    }
}
