/*
 * Holds the reply to a pending-task detail request: a structure tag, a raw data map, a success
 * flag stored as a String and a message, all behind plain getters and setters with no checks.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskOutput {
    private String structure;
    /**
     * Raw Map with no declared key or value types; readers must cast what they take out of it.
     */
    private Map data;
    private String isSuccess;
    private String message;
    public void setStructure(String structure) {
        this.structure=structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setData(Map data) {
        this.data=data;
    }
    public Map getData() {
        return data;
    }
    public void setIsSuccess(String isSuccess) {
        this.isSuccess=isSuccess;
    }
    public String getIsSuccess() {
        return isSuccess;
    }
    public void setMessage(String message) {
        this.message=message;
    }
    public String getMessage() {
        return message;
    }
    @Override
    public String toString() { 
        return "GetDetailPendingTaskOutput{" + "structure='" + structure + "', data='" + data + "', isSuccess='" + isSuccess + "', message='" + message + "'}"; 
    }
}
