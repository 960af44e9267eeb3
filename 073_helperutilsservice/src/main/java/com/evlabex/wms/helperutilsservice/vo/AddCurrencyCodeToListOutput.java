/*
 * Holds the result of adding currency codes to a list: the list itself, a success flag kept as a
 * String, and a message. No field is tagged @Mandatory, and nothing checks values when they are
 * set.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class AddCurrencyCodeToListOutput {
    /**
     * Raw List with no element type, so any object type can be stored; the getter returns the same
     * reference the setter was given.
     */
    private List currencyCodeList;
    private String isSuccess;
    private String message;

    public AddCurrencyCodeToListOutput(){}

    public void setCurrencyCodeList(List currencyCodeList){
        this.currencyCodeList = currencyCodeList;
    }
    public List getCurrencyCodeList(){
        return this.currencyCodeList;
    }

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }
    public String getIsSuccess(){
        return this.isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage(){
        return this.message;
    }

    @Override
    public String toString() {
        return "AddCurrencyCodeToListOutput{"
             + "currencyCodeList='" + this.currencyCodeList + '\''
             + ", isSuccess='" + this.isSuccess + '\''
             + ", message='" + this.message + '\''
             + '}';
    }
}// End of class AddCurrencyCodeToListOutput
