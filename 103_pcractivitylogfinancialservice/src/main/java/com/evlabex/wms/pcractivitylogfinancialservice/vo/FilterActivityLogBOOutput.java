/*
 * Pairs a raw map result with a String success flag and a message, each with a plain getter and
 * setter. FilterActivityLogByIdOutput has these same three fields, and all of them start null.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class FilterActivityLogBOOutput {
    public FilterActivityLogBOOutput() {
        super();
    }

    /**
     * Raw Map, so callers must cast its keys and values; the getter hands back the stored map
     * itself.
     */
    private Map result;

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
        return "FilterActivityLogBOOutput{"
            + "result='" + result + '\''
            + ", isSuccess='" + isSuccess + '\''
            + ", message='" + message + '\''
            + '}';
    }
}
