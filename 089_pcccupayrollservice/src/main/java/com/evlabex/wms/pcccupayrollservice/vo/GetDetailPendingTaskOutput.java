package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * data is a raw Map, so its key and value types are unchecked.
 */
@VO
@SuppressWarnings("rawtypes")
public class GetDetailPendingTaskOutput {
    private String structure;
    private Map data;
    /**
     * This is a String, not a boolean. Callers compare its text.
     */
    private String isSuccess;
    private String message;

    /**
     * @param structure the structure to set
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * @return the structure
     */
    public String getStructure() {
        return structure;
    }

    /**
     * @param data the data to set
     */
    public void setData(Map data) {
        // Stores the caller's map reference, so later edits to that map change what getData
        // returns.
        this.data = data;
    }

    /**
     * @return the data
     */
    public Map getData() {
        return data;
    }

    /**
     * @param isSuccess the isSuccess to set
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * @return the isSuccess
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * A null field prints as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "GetDetailPendingTaskOutput{" + 
           "structure='" + structure + '\'' +
           ", data='" + data + '\'' +
           ", isSuccess='" + isSuccess + '\'' +
           ", message='" + message + '\'' +
           '}';
    }
}
