/*
 * Returns one page of a business-rule search. searchResult is an untyped Map, unlike the List in
 * the unpaged result, and sits alongside the structure, isSuccess and message status strings.
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class BusinessRuleSearchOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * This is a raw Map, so its keys and value types are fixed by whoever builds it, and readers
     * must cast the entries themselves.
     */
    private Map searchResult;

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

    public void setSearchResult(Map searchResult) {
        this.searchResult = searchResult;
    }

    public Map getSearchResult() {
        return searchResult;
    }

    /**
     * Embeds the map through its own toString, inside quotes.
     */
    public String toString() {
        return "BusinessRuleSearchOutput{" + "structure='" + structure + '\'' +
        ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' +
        ", searchResult='" + searchResult + '\'' + '}';
    }
}
