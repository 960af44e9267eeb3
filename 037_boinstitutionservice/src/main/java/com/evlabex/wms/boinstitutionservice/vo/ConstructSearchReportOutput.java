/*
 * Carries the search reply: the structure, a string success flag, a message and a raw list of
 * results. The setters only assign.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructSearchReportOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw List stored by reference; an empty list and null are kept distinct.
     */
    private List searchResult;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setSearchResult(List searchResult) {
        this.searchResult = searchResult;
    }

    public List getSearchResult() {
        return searchResult;
    }

    @Override
    public String toString() {
        // Quotes each value, so an unset searchResult shows as searchResult='null'.
        return "ConstructSearchReportOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", searchResult='" + searchResult + '\'' +
                '}';
    }
}
