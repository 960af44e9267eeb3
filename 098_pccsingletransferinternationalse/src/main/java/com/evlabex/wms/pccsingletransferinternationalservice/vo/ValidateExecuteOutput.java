/*
 * Carries the result of an execute-stage validation. It has the same structure, isSuccess,
 * message, localCurrency and exchangeRateMap fields as ValidateConfirmOutput, but no attributeMap,
 * and adds an Integer trxUsage.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ValidateExecuteOutput {

    private  String structure;
    private  String isSuccess;
    private  String message;
    private  String localCurrency;
    /**
     * Raw Map stored by reference: the getter returns the very instance the setter received, not a
     * copy.
     */
    private Map exchangeRateMap;
    /**
     * Boxed Integer, so it may be null. Unboxing a null value into an int throws
     * NullPointerException, and toString prints it as trxUsage='null'.
     */
    private Integer trxUsage;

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

    public void setExchangeRateMap(Map _exchangeRateMap) {
        this.exchangeRateMap = _exchangeRateMap;
    }

    public Map getExchangeRateMap() {
        return this.exchangeRateMap;
    }

    public void setTrxUsage(Integer _trxUsage) {
        this.trxUsage = _trxUsage;
    }

    public Integer getTrxUsage() {
        return this.trxUsage;
    }

    public java.lang.String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("ValidateExecuteOutput{");
        sb.append("structure='").append(this.structure).append("'");
        sb.append(", isSuccess='").append(this.isSuccess).append("'");
        sb.append(", message='").append(this.message).append("'");
        sb.append(", localCurrency='").append(this.localCurrency).append("'");
        sb.append(", exchangeRateMap='").append(this.exchangeRateMap).append("'");
        sb.append(", trxUsage='").append(this.trxUsage).append("'");
        sb.append("}");

        return sb.toString();
    }

}
