/*
 * Holds a confirm-stage validation result as six mutable fields, each with a getter and setter
 * pair, plus a toString that prints every field. Nothing here checks or derives values: callers
 * set fields and read them back unchanged.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ValidateConfirmOutput {

    private String structure;
    /**
     * Success is a String, not a boolean, so whatever text is set, or null if never set, passes
     * through as is.
     */
    private String isSuccess;
    private String message;
    private String localCurrency;
    /**
     * Both maps are raw and kept by reference: the setter stores the caller's map and the getter
     * returns that same object, so later changes show through.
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

    @Override
    public String toString() {
        // Every value, maps included, is single-quoted, and null prints as 'null', the same as the
        // text null.
        return "ValidateConfirmOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", localCurrency='" + localCurrency + '\'' +
                ", attributeMap='" + attributeMap + '\'' +
                ", exchangeRateMap='" + exchangeRateMap + '\'' +
                '}';
    }
}
