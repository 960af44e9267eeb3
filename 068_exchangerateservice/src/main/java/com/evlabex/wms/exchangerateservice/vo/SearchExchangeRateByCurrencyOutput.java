/*
 * Holds a response with a success flag as text, a message and a raw result map, all passed by
 * reference through plain accessors with no checks.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchExchangeRateByCurrencyOutput {

    private String isSuccess;
    private String message;
    /**
     * Raw Map, so its entries must be cast by whoever reads them.
     */
    private Map rateResult;

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }
    public String getIsSuccess(){
        return isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage(){
        return message;
    }

    public void setRateResult(Map rateResult){
        this.rateResult = rateResult;
    }
    public Map getRateResult(){
        return rateResult;
    }

    @Override
    public String toString() {
        // The result map prints through its own toString; a null map shows as rateResult='null'.
        StringBuilder r = new StringBuilder();
        r.append("SearchExchangeRateByCurrencyOutput{");
        r.append("isSuccess='").append(isSuccess).append('\''); r.append(", ");
        r.append("message='").append(message).append('\''); r.append(", ");
        r.append("rateResult='").append(rateResult).append('\'');
        r.append("}");
        return r.toString();
    }
}
