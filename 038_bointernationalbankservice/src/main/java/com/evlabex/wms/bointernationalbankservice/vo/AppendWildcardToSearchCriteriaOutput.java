/*
 * Holds the result of appendWildcardToSearchCriteria. It hands back structure and searchCriteria
 * alongside an outcome pair, isSuccess and message, all plain Strings that stay null until set.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaOutput {

    private String structure;
    private String searchCriteria;
    /**
     * isSuccess is a String, not a Boolean, so callers compare its text, and its accepted values
     * are set by the implementation.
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

    /**
     * Prints the four fields in declaration order, each quoted, so a null shows as 'null' and
     * cannot be told apart from the literal text null.
     */
    public String toString() {
        return "AppendWildcardToSearchCriteriaOutput{" + "structure='" + structure + "', " +
            "searchCriteria='" + searchCriteria + "', " + "isSuccess='" + isSuccess + "', " +
            "message='" + message + "'}";
    }

}
