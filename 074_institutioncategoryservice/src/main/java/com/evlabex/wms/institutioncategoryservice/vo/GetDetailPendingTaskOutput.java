/*
 * Returns the result of a pending-task detail request as a structure string, a data map, and
 * isSuccess and message strings. Each field has a plain setter and getter, and none of them check
 * their values.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * @description This is VO class for GetDetailPendingTaskOutput.
 * 
 *
 */
@VO
public class GetDetailPendingTaskOutput {
    
    private String structure;
    
    /**
     * A raw Map; the getter returns the very object passed to setData, not a copy.
     */
    private Map data;
    
    /**
     * isSuccess is free text, and nothing here limits it to particular values.
     */
    private String isSuccess;
    
    private String message;
    
    //
    // setter & getter
    // ------------------
    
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
    
    @Override
    public String toString() { 
        // Null fields print as 'null' inside the quotes.
        return "GetDetailPendingTaskOutput" +  "{" +
                "structure=" + "'" + structure + "'" +
                ", data=" + "'" + data + "'" +
                ", isSuccess=" + "'" + isSuccess + "'" +
                ", message=" + "'" + message + "'" +
                '}';
    }
}
