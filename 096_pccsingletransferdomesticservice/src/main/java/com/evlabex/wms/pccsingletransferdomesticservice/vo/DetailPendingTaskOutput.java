/*
 * Carries the result of a pending-task detail lookup as four mutable properties: a structure
 * label, a raw data map, a success flag held as text and a message. Callers fill it through
 * setters and read it back through getters, and toString lists every field.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DetailPendingTaskOutput {

    private String structure;
    /**
     * Raw Map, so keys and values are unchecked, and the setter keeps the caller's map rather than
     * a copy.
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

    @Override
    public String toString() {
        return "DetailPendingTaskOutput{" +
                "structure='" + structure + '\'' +
                ", data='" + data + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

}
