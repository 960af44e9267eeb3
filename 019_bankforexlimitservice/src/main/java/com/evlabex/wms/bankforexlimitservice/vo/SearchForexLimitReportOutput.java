/*
 * Returns the outcome of a forex limit report search: structure, a success flag and message as
 * strings, and a results list, stored and returned as given.
 */
package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchForexLimitReportOutput {
    private String structure;
    /**
     * A String flag rather than a boolean.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List of results; getResults returns the exact instance passed to setResults, so later
     * changes to that list show here.
     */
    private List results;

    public void setStructure(String structure) {
        this.structure = structure;
    }


    public String getStructure() {
        return this.structure;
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

    public void setResults(List results) {
        this.results = results;
    }


    public List getResults() {
        return this.results;
    }

    @Override
    public String toString() {
        return "SearchForexLimitReportOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", results='" + results + '\'' +
                '}';
    }
}
