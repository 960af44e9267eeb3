/*
 * Carries the result of the search-criteria operation: the structure and searchCriteria strings
 * next to an outcome flag and a message. Each is set and read through plain accessors, and none is
 * marked mandatory.
 */
package com.evlabex.wms.boactivitylogservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaOutput {
    private String structure;
    private String searchCriteria;
    /**
     * Holds the outcome as a String, not a boolean, so any text is accepted and this class does no
     * parsing or defaulting; it stays null until set.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSearchCriteria(String searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public String getSearchCriteria() {
        return searchCriteria;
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
        return "AppendWildcardToSearchCriteriaOutput{" + "structure='" + structure + "', " + "searchCriteria='" + searchCriteria + "', " +
               "isSuccess='" + isSuccess + "', " + "message='" + message + "'" + "}";
    }
}
