/*
 * Response bean pairing a structure string with a String success flag, a message and a raw Map of
 * data. Unlike the request beans it has no @Mandatory markers, so any field may be read as null.
 */
package com.evlabex.wms.boactivitylogservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetActivityLogHeaderDataOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Stored and returned without a copy, so the map a caller reads is the same object that was
     * set.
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

    @Override
    public String toString() {
        return "GetActivityLogHeaderDataOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
