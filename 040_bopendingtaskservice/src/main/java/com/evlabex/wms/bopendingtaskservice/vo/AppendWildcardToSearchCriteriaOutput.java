/*
 * Returns the criteria string from appendWildcardToSearchCriteria together with structure, a
 * success flag and a message.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaOutput {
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

    private String structure;

    private String searchCriteria;

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    /**
     * Kept as a String, not a boolean, so callers compare text. An unset value stays null, and
     * toString renders it as isSuccess='null'.
     */
    private String isSuccess;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    private String message;

    @Override
    public String toString() {
        // Every field is wrapped in single quotes whatever its value, so a null field appears as
        // 'null' rather than being left out.
        return "AppendWildcardToSearchCriteriaOutput{" +
                "structure='" + structure + '\'' +
                ", searchCriteria='" + searchCriteria + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
