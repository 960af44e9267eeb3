/*
 * Result object with a success flag and message held as text and a rate held as a raw Map; it
 * holds no logic beyond setters, getters and toString.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetRateByCurrencyCodeOutput {
    private String isSuccess;
    private String message;
    /**
     * Declared as a Map rather than a single number, so the result can hold several entries and
     * callers must cast what they read out.
     */
    private Map rate;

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

    public void setRate(Map rate) {
        this.rate = rate;
    }

    public Map getRate() {
        return rate;
    }


    @Override
    public String toString() {
        return "GetRateByCurrencyCodeOutput{" +
               "isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", rate='" + rate + '\'' +
               '}';
    }
}
