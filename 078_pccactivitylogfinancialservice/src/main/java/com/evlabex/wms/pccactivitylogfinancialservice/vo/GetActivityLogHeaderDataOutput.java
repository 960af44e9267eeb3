/*
 * Carries back a structure value, success and message texts, and a raw data Map; each field has
 * one accessor pair that stores and returns the reference unchanged.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetActivityLogHeaderDataOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * data is a raw Map, so its keys and values are unchecked at compile time, and toString prints
     * it through Map.toString, e.g. data='{k=v}'.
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

    @Override public String toString() {
        return "GetActivityLogHeaderDataOutput{" + 
                "structure='" + structure + '\'' + 
                ", isSuccess='" + isSuccess + '\'' + 
                ", message='" + message + '\'' + 
                ", data='" + data + '\'' + 
                '}';
    }
}
