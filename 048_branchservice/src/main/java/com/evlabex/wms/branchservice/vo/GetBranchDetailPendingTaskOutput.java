/*
 * Response for a pending task detail request, holding the structure, a data map, a status string
 * and a message, each stored and returned as given.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetBranchDetailPendingTaskOutput {

    private String structure;
    /**
     * A raw Map with no fixed keys and the only payload field here; when unset it prints as
     * data='null'.
     */
    private Map data;
    private String isSuccess;
    private String message;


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
     * The data map prints between structure and the status fields, e.g. data='{a=1}' for a
     * one-entry map from "a" to 1.
     */
    public String toString() {
        return "GetBranchDetailPendingTaskOutput{structure='" + structure +
                "', data='" + data +
                "', isSuccess='" + isSuccess +
                "', message='" + message + "'}";
    }
}
