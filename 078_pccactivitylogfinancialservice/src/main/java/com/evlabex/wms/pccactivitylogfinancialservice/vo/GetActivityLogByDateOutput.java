/*
 * Carries back a structure value, success and message texts, and a raw actvColl Map, each written
 * and read only through its paired accessor, which keeps the reference unchanged.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetActivityLogByDateOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * actvColl has the same name and Map type as the field in FilterActivityLogCUInput, though
     * nothing here copies it across; without generics its keys and values are unchecked.
     */
    private Map actvColl;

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

    public void setActvColl(Map actvColl) {
        this.actvColl = actvColl;
    }

    public Map getActvColl() {
        return actvColl;
    }

    @Override public String toString() {
        return "GetActivityLogByDateOutput{" + 
                "structure='" + structure + '\'' + 
                ", isSuccess='" + isSuccess + '\'' + 
                ", message='" + message + '\'' + 
                ", actvColl='" + actvColl + '\'' + 
                '}';
    }
}
