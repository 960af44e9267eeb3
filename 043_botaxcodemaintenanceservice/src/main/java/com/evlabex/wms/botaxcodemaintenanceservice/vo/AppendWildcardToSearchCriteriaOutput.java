/*
 * Returns the result of the wildcard-append operation: the structure and search criteria as the
 * service sets them, plus a String isSuccess and a message. No field is mandatory, and every field
 * stays null until its setter runs.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaOutput {

    private String structure;
    private String searchCriteria;
    /**
     * Held as a String rather than a boolean, so callers compare text values, and a null here
     * means the service never set a status.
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
     * Appends all four fields in declaration order, each in single quotes, so a fresh object
     * prints 'null' for every field.
     */
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("AppendWildcardToSearchCriteriaOutput{");
        str.append("structure='").append(structure).append('\'');
        str.append(", searchCriteria='").append(searchCriteria).append('\'');
        str.append(", isSuccess='").append(isSuccess).append('\'');
        str.append(", message='").append(message).append('\'');
        str.append('}');
        return str.toString();
    }

}
