/*
 * Returns the outcome of building a financial activity log report: a String success flag, a
 * message, and the report data held in a single Map.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetFinancialActivityLogReportOutput {


    private String isSuccess;

    private String message;

    /**
     * Raw Map with no type parameters, so the compiler checks neither keys nor values; the setter
     * stores the given reference as is rather than a copy.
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
        return "GetFinancialActivityLogReportOutput{" + "isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + ", actvColl='" + actvColl + '\'' +   '}';
    }
}
