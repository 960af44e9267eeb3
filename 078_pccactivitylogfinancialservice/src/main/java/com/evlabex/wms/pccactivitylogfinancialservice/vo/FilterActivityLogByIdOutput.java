/*
 * Holds the outcome of the filter-by-id step, shaped like FilterActivityLogBOOutput: a raw Map
 * result, an isSuccess String and a message, each with a setter and getter.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class FilterActivityLogByIdOutput {

    /**
     * Stored by reference and null until set, so readers should check for null before using it.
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
        return "FilterActivityLogByIdOutput{" +
            "result='" + result + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
