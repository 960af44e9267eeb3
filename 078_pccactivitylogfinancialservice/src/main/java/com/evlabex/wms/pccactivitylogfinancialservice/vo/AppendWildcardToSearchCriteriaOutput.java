/*
 * Holds the result of the wildcard-append step. It has the same structure and searchCriteria
 * fields as the input type, plus isSuccess and message. Each field is a String with a setter and
 * getter, and toString prints all four.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaOutput {

    private String structure;
    private String searchCriteria;
    /**
     * isSuccess is text, not a boolean, so callers test it by string comparison; it stays null
     * until its setter runs.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setSearchCriteria(String searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public String getSearchCriteria() {
        return this.searchCriteria;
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
        // Each value is wrapped in single quotes, and a field that was never set prints as 'null'.
        return "AppendWildcardToSearchCriteriaOutput{" +
            "structure='" + structure + '\'' +
            ", searchCriteria='" + searchCriteria + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
