/*
 * Returns the outcome of a fixed-format forex limit report: structure, a success flag and message
 * as strings, and a results list. Its fields and accessors mirror those of
 * SearchForexLimitReportOutput.
 */
package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchForexLimitReportFixOutput {
    private String structure;
    /**
     * A String flag, not a boolean.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List; the same instance set by the caller is returned by getResults.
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
        return "SearchForexLimitReportFixOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", results='" + results + '\'' +
                '}';
    }
}
