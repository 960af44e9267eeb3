/*
 * Holds the reply of appendWildcardToSearchCriteria: structure and searchCriteria strings next to
 * the isSuccess and message outcome fields.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaOutput {
    private String structure;

    /**
     * Holds the search text as set by the service; nothing in this class alters the value between
     * setter and getter.
     */
    private String searchCriteria;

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

    /**
     * Stored as text; a reader must compare string values rather than test a boolean.
     */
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
        // Any field never set prints as 'null', for example searchCriteria='null'.
        return "AppendWildcardToSearchCriteriaOutput{" + "structure='" + this.structure + "'" + ", searchCriteria='" + this.searchCriteria + "'" + ", isSuccess='" + this.isSuccess + "'" + ", message='" + this.message + "'" + "}";
    }
}
