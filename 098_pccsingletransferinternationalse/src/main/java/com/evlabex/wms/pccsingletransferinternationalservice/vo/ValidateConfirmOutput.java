/*
 * Carries the result of a confirm-stage validation: a success indicator and a message as Strings,
 * a localCurrency code, and two raw Maps for attributes and exchange rates, each with a plain
 * getter and setter, plus a toString.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ValidateConfirmOutput {

    private  String structure;
    /**
     * isSuccess is a String, not a Boolean, so callers compare text rather than test a flag. No
     * allowed values are fixed in this class.
     */
    private  String isSuccess;
    private  String message;
    private  String localCurrency;
    /**
     * Raw Map types carry no key or value types, so readers must cast entries. The setters store
     * the caller's Map reference, so later changes made through either reference show up in both.
     */
    private Map attributeMap;
    private Map exchangeRateMap;

    public void setStructure(String _structure) {
        this.structure = _structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIsSuccess(String _isSuccess) {
        this.isSuccess = _isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String _message) {
        this.message = _message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setLocalCurrency(String _localCurrency) {
        this.localCurrency = _localCurrency;
    }

    public String getLocalCurrency() {
        return this.localCurrency;
    }

    public void setAttributeMap(Map _attributeMap) {
        this.attributeMap = _attributeMap;
    }

    public Map getAttributeMap() {
        return this.attributeMap;
    }
    public void setExchangeRateMap(Map _exchangeRateMap) {
        this.exchangeRateMap = _exchangeRateMap;
    }

    public Map getExchangeRateMap() {
        return this.exchangeRateMap;
    }

    public java.lang.String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("ValidateConfirmOutput{");
        sb.append("structure='").append(this.structure).append("'");
        sb.append(", isSuccess='").append(this.isSuccess).append("'");
        sb.append(", message='").append(this.message).append("'");
        sb.append(", localCurrency='").append(this.localCurrency).append("'");
        sb.append(", attributeMap='").append(this.attributeMap).append("'");
        sb.append(", exchangeRateMap='").append(this.exchangeRateMap).append("'");
        sb.append("}");

        return sb.toString();
    }

}
