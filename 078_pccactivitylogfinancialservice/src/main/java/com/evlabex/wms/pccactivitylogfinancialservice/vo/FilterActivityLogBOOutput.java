/*
 * Holds the outcome of the activity-log filter step: a raw Map result plus isSuccess and message
 * Strings, with plain accessors and a toString over all three.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class FilterActivityLogBOOutput {

    /**
     * The map is kept by reference and may be null, and its key and value types are unchecked.
     */
    private Map result;
    private String isSuccess;
    private String message;

    public void setResult(Map result) {
        this.result = result;
    }

    public Map getResult() {
        return this.result;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        return "FilterActivityLogBOOutput{" +
            "result='" + result + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
