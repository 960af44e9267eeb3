/*
 * Holds a reply made of a structure, a success flag, a message and a raw data map. The accessors
 * apply no checks.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetPendingTaskHeaderDataOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * The data map is untyped, so values read from it must be cast. The getter returns the same
     * instance that the setter received.
     */
    private Map data;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return data;
    }

    /**
     * An unset map prints as data='null', and an empty one prints as data='{}'.
     */
    public String toString() {
        return "GetPendingTaskHeaderDataOutput{" + 
               "structure='" + structure + "'" + 
               ", isSuccess='" + isSuccess + "'" + 
               ", message='" + message + "'" + 
               ", data='" + data + "'" +
               "}";
    }
}
