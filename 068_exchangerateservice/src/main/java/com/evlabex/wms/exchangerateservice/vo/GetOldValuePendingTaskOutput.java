/*
 * Holds a response with a structure text, a success flag kept as a String, a message and an
 * untyped map; plain setters and getters pass references straight through, with no validation or
 * copying.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetOldValuePendingTaskOutput {


    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw Map: keys and values are not typed, so whoever reads it must cast what they take out.
     */
    private Map exchangeRateListOldValue;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return structure;
    }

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

    public void setExchangeRateListOldValue(Map exchangeRateListOldValue){
        this.exchangeRateListOldValue = exchangeRateListOldValue;
    }
    public Map getExchangeRateListOldValue(){
        return exchangeRateListOldValue;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, each quoted; the map prints through its own
        // toString, so a standard empty map gives exchangeRateListOldValue='{}'.
        StringBuilder r = new StringBuilder();
        r.append("GetOldValuePendingTaskOutput{");
        r.append("structure='").append(structure).append('\''); r.append(", ");
        r.append("isSuccess='").append(isSuccess).append('\''); r.append(", ");
        r.append("message='").append(message).append('\''); r.append(", ");
        r.append("exchangeRateListOldValue='").append(exchangeRateListOldValue).append('\'');
        r.append("}");
        return r.toString();
    }
}
