/*
 * Holds the result of appendWildcardToSearchCriteria: the structure and search criteria handed
 * back together with a success flag and a message.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaOutput {


    private String structure;
    private String searchCriteria;
    /**
     * Success is kept as a String, not a boolean, so callers compare its text; it stays null until
     * its setter runs.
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

    /**
     * Prints all four fields in single quotes, and unset ones appear as 'null'.
     */
    public String toString() {
        return "AppendWildcardToSearchCriteriaOutput{" + "structure='" + structure + '\'' + ", " + 
                "searchCriteria='" + searchCriteria + '\'' + ", " + 
                "isSuccess='" + isSuccess + '\'' + ", " + 
                "message='" + message + '\'' +
                '}';
    }
}
