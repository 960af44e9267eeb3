/*
 * Returns an activity log report as a raw Map, together with a String success flag and a message,
 * all through plain setters and getters.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetFinancialActivityLogReportOutput {
    private String isSuccess;

    private String message;

    /**
     * Raw Map with no type parameters, so keys and values come back as Object and callers must
     * cast them. The setter keeps the caller's reference rather than a copy.
     */
    private Map actvColl;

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

    @Override
    public String toString() {
        return "GetFinancialActivityLogReportOutput{" +
                "isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", actvColl='" + actvColl + '\'' +
                '}';
    }
}
