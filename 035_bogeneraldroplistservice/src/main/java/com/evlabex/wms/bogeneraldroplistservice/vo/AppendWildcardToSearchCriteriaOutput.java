/*
 * Returns a search criterion as four plain string properties: structure, the isSuccess flag, a
 * message and searchCriteria. Each has a setter and a getter, none is marked mandatory, and
 * toString prints all four in quotes.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * searchCriteria comes back wrapped in "%" wildcards, or as "%" alone when absent.
 */
@VO

public class AppendWildcardToSearchCriteriaOutput {

    private String structure;
    /**
     * Held as text rather than a boolean, so any string can be stored; nothing in this class
     * restricts the value.
     */
    private String isSuccess;
    private String message;
    private String searchCriteria;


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

    public void setSearchCriteria(String searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public String getSearchCriteria() {
        return searchCriteria;
    }


    @Override
    public String toString() {

        return "AppendWildcardToSearchCriteriaOutput{" +

                "structure='" + structure + '\'' +

                ", isSuccess='" + isSuccess + '\'' +

                ", message='" + message + '\'' +

                ", searchCriteria='" + searchCriteria + '\'' +

                '}';

    }

}
