/*
 * Carries four values back to a caller: a structure label, a text success flag, a message and a
 * raw Map named actvColl. Each value goes in through a plain setter and comes out through a
 * getter, with no checks and no defaults.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetActivityLogByDateOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw Map, so its key and value types are not checked. The getter returns the same reference
     * that was set, not a copy.
     */
    private Map actvColl;

    public GetActivityLogByDateOutput(){

    }

    public void setStructure(String param) {
        structure = param;
    }

    public String getStructure() {
        return structure;
    }


    public void setIsSuccess(String param) {
        isSuccess = param;
    }

    public String getIsSuccess() {
        return isSuccess;
    }


    public void setMessage(String param) {
        message = param;
    }

    public String getMessage() {
        return message;
    }


    public void setActvColl(Map param) {
        actvColl = param;
    }

    public Map getActvColl() {
        return actvColl;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, so a null map prints as actvColl='null'.
        return "GetActivityLogByDateOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", actvColl='" + actvColl + '\'' +
                '}';
    }
}
