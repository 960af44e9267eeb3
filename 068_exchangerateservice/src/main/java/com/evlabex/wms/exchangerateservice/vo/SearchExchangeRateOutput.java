/*
 * Holds a response with structure text, a success flag as text, a message and a raw list of rows,
 * passed through plain accessors without copies or checks; each getter returns the very object its
 * setter stored.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchExchangeRateOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw List: elements have no declared type, so readers cast each one.
     */
    private List exchangeRateListByTenant;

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

    public void setExchangeRateListByTenant(List exchangeRateListByTenant){
        this.exchangeRateListByTenant = exchangeRateListByTenant;
    }
    public List getExchangeRateListByTenant(){
        return exchangeRateListByTenant;
    }

    @Override
    public String toString() {
        // A standard empty list prints as exchangeRateListByTenant='[]' and a null one as
        // exchangeRateListByTenant='null'.
        StringBuilder r = new StringBuilder();
        r.append("SearchExchangeRateOutput{");
        r.append("structure='").append(structure).append('\''); r.append(", ");
        r.append("isSuccess='").append(isSuccess).append('\''); r.append(", ");
        r.append("message='").append(message).append('\''); r.append(", ");
        r.append("exchangeRateListByTenant='").append(exchangeRateListByTenant).append('\'');
        r.append("}");
        return r.toString();
    }
}
