/*
 * Carries back a raw result Map with success and message texts through plain accessors that store
 * and return each reference unchanged.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class FilterActivityLogCUOutput {
    private Map result;
    /**
     * isSuccess is a String rather than a boolean, so any text or null is accepted; nothing here
     * limits it to fixed values.
     */
    private String isSuccess;
    private String message;

    public void setResult(Map result) {
        this.result = result;
    }

    public Map getResult() {
        return result;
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

    @Override public String toString() {
        return "FilterActivityLogCUOutput{" + 
                "result='" + result + '\'' + 
                ", isSuccess='" + isSuccess + '\'' + 
                ", message='" + message + '\'' + 
                '}';
    }
}
