/*
 * Returns the outcome of a validation step as three status Strings, a currency String and two
 * raw-typed maps. All are plain fields with accessors and no defaults.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ValidateConfirmOutput { 

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * A single currency String kept beside the rate map; nothing here ties the map's contents to
     * it.
     */
    private String localCurrency;
    /**
     * Both maps are raw-typed, so readers cast keys and values themselves, and the setters keep
     * the caller's map by reference rather than copying it.
     */
    private Map attributeMap;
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


    public void setAttributeMap(Map attributeMap) {
        this.attributeMap = attributeMap;
    }

    public Map getAttributeMap() {
        return attributeMap;
    }


    public void setExchangeRateMap(Map exchangeRateMap) {
        this.exchangeRateMap = exchangeRateMap;
    }

    public Map getExchangeRateMap() {
        return exchangeRateMap;
    }

    
    /**
     * Map fields print through the map's own toString, so a HashMap holding one entry k=v appears
     * as attributeMap='{k=v}', and an unset map as 'null'.
     */
    public String toString(){
        return new StringBuilder().append("ValidateConfirmOutput").append("{").append("structure='").append(structure).append('\'').append(", ").append("isSuccess='").append(isSuccess).append('\'').append(", ").append("message='").append(message).append('\'').append(", ").append("localCurrency='").append(localCurrency).append('\'').append(", ").append("attributeMap='").append(attributeMap).append('\'').append(", ").append("exchangeRateMap='").append(exchangeRateMap).append('\'').append("}").toString();
    }    
}
