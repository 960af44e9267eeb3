/*
 * Holds the structure and searchCriteria strings alongside an isSuccess flag and a message, each
 * set and read through plain accessors. Unlike AppendWildcardToSearchCriteriaInput, no field here
 * carries @Mandatory, and every field starts null until a setter runs.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaOutput {
    public AppendWildcardToSearchCriteriaOutput() {
        super();
    }

    private String structure;

    private String searchCriteria;

    /**
     * Kept as a String rather than a boolean, so callers test it by text comparison, and an unset
     * flag is null rather than false.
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
        return "AppendWildcardToSearchCriteriaOutput{"
            + "structure='" + structure + '\''
            + ", searchCriteria='" + searchCriteria + '\''
            + ", isSuccess='" + isSuccess + '\''
            + ", message='" + message + '\''
            + '}';
    }
}
