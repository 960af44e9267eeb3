/*
 * Holds the result of a currency drop-list lookup: the structure value, a raw list of data, a
 * success flag and a message, each set and read independently with no checks.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetCurrencyDropList2ByChannelTenantIdListOutput {
    private String structure;
    private List data;
    /**
     * The success flag is a String, not a boolean, so readers compare text; it stays null until
     * set.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setData(List data) {
        this.data = data;
    }

    public List getData() {
        return data;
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

    /**
     * Null fields print as 'null' inside the quotes.
     */
    public String toString() {
        return "GetCurrencyDropList2ByChannelTenantIdListOutput{" + "structure='" +
                structure + "', data='" + data + "', isSuccess='" + isSuccess + "', " +
                "message='" + message + "'}";
    }

}
