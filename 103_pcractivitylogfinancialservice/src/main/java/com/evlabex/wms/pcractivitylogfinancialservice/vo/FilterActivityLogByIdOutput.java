/*
 * Has the same shape as FilterActivityLogBOOutput: a raw map result, a String isSuccess flag and a
 * message, each with a plain getter and setter and each printed by toString.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class FilterActivityLogByIdOutput {
    public FilterActivityLogByIdOutput() {
        super();
    }

    private Map result;

    /**
     * A text flag that is null until set; test it by string comparison, not as a boolean.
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

    @Override
    public String toString() {
        return "FilterActivityLogByIdOutput{"
            + "result='" + result + '\''
            + ", isSuccess='" + isSuccess + '\''
            + ", message='" + message + '\''
            + '}';
    }
}
