/*
 * Returns three status Strings, a currency String and one raw-typed map. It has the same fields as
 * ValidateConfirmOutput except attributeMap.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ValidateExecuteOutput { 

    private String structure;
    private String isSuccess;
    private String message;
    private String localCurrency;
    /**
     * A raw Map stored by reference, so readers cast its entries and see any later changes made to
     * the same map object.
     */
    private Map exchangeRateMap;




    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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


    public void setLocalCurrency(String localCurrency) {
        this.localCurrency = localCurrency;
    }

    public String getLocalCurrency() {
        return localCurrency;
    }


    public void setExchangeRateMap(Map exchangeRateMap) {
        this.exchangeRateMap = exchangeRateMap;
    }

    public Map getExchangeRateMap() {
        return exchangeRateMap;
    }

    
    /**
     * An unset map prints as exchangeRateMap='null', and a set one through the map's own toString
     * inside the quotes.
     */
    public String toString(){
        return new StringBuilder().append("ValidateExecuteOutput").append("{").append("structure='").append(structure).append('\'').append(", ").append("isSuccess='").append(isSuccess).append('\'').append(", ").append("message='").append(message).append('\'').append(", ").append("localCurrency='").append(localCurrency).append('\'').append(", ").append("exchangeRateMap='").append(exchangeRateMap).append('\'').append("}").toString();
    }    
}
