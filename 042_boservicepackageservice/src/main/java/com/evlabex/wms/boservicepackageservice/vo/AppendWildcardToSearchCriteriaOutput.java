/*
 * Holds four mutable strings: structure, searchCriteria, isSuccess and message. The accessors only
 * store and return values, so searchCriteria here is whatever a caller set. It has no link to the
 * input class's field unless code copies the value across.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaOutput {
    private String structure;

    private String searchCriteria;

    /**
     * A String, not a boolean, so readers compare its text; it is null when never set.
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

    @Override
    public String toString() {
        // Puts single quotes around each value, with 'null' for unset fields.
        return "AppendWildcardToSearchCriteriaOutput{" +
                "structure='" + structure + '\'' +
                ", searchCriteria='" + searchCriteria + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
