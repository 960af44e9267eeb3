/*
 * Returns the bank forex limits found for a channel and currency query: structure, the result
 * list, and a success flag and message kept as strings. Field order in toString follows the
 * declaration order, with the list second.
 */
package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class QueryGetBankForexLimitByChanneAndCurrencyOutput {
    private String structure;
    /**
     * Raw List held by reference; its getter returns the same instance that was set.
     */
    private List bankForexLimitList;
    /**
     * A String flag rather than a boolean; its accepted values are not fixed by this class.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }


    public String getStructure() {
        return this.structure;
    }

    public void setBankForexLimitList(List bankForexLimitList) {
        this.bankForexLimitList = bankForexLimitList;
    }


    public List getBankForexLimitList() {
        return this.bankForexLimitList;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }


    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        return "QueryGetBankForexLimitByChanneAndCurrencyOutput{" +
                "structure='" + structure + '\'' +
                ", bankForexLimitList='" + bankForexLimitList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
