/*
 * Holds a currency search result as a raw map, with the structure value, a text success flag and a
 * message; fields are set and read independently.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchCurrencyCOTOutput {
    private String structure;
    /**
     * The result is a raw Map, not a List; its keys and values are neither typed nor checked here.
     */
    private Map listCurrencyCOT;
    /**
     * isSuccess is text and null until set.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setListCurrencyCOT(Map listCurrencyCOT) {
        this.listCurrencyCOT = listCurrencyCOT;
    }

    public Map getListCurrencyCOT() {
        return listCurrencyCOT;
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

    public String toString() {
        return "SearchCurrencyCOTOutput{" + "structure='" + structure + "', listCurrencyCOT='" +
                listCurrencyCOT + "', isSuccess='" + isSuccess + "', message='" + message + "'}";
    }

}
