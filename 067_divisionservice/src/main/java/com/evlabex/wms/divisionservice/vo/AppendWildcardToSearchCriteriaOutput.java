/*
 * Returns search criteria after a wildcard is applied, together with the echoed structure value, a
 * String success flag and a message. The class itself adds no wildcard; it only stores what
 * setSearchCriteria receives, and the field stays null until that call.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaOutput {
    private String structure;
    private String searchCriteria;
    private String isSuccess;
    private String message;


    public AppendWildcardToSearchCriteriaOutput() {
    }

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
        // All four values print in quotes. An empty searchCriteria shows as searchCriteria='' and
        // a null one as searchCriteria='null'.
        return "AppendWildcardToSearchCriteriaOutput{" +
                "structure='" + structure + '\'' +
                ", searchCriteria='" + searchCriteria + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
