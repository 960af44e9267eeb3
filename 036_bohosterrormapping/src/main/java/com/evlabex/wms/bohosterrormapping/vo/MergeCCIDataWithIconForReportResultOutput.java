/*
 * Returns the merge result: a raw results List next to the structure, isSuccess and message
 * Strings, each written and read through plain accessors with nothing derived.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeCCIDataWithIconForReportResultOutput {
    private String structure;

    private String isSuccess;

    private String message;

    /**
     * An untyped List stored by reference. Readers must cast each row, and a null list stays null.
     */
    private List results;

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

    public void setResults(List results) {
        this.results = results;
    }

    public List getResults() {
        return results;
    }

    @Override
    public String toString() {
        // Null fields print as 'null' inside their quotes rather than being left out.
        return "MergeCCIDataWithIconForReportResultOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", results='" + results + '\'' +
                '}';
    }
}
