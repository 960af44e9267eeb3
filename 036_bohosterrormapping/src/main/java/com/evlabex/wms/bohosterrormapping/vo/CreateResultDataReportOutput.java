/*
 * Holds the result of createResultDataReport: structure, the report rows as a raw results List, a
 * String success flag and a message. It has the same shape as CreateDeleteDataReportOutput.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateResultDataReportOutput {


    private String structure;
    private List results;
    /**
     * A String, not a boolean, and null until setIsSuccess runs, so any check on its text must
     * allow for null.
     */
    private String isSuccess;
    private String message;
    
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setResults(List results) {
        this.results = results;
    }

    public List getResults() {
        return results;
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
     * Quotes every field.
     */
    public String toString() {
        return "CreateResultDataReportOutput{" + "structure='" + structure + '\'' + ", " + 
                "results='" + results + '\'' + ", " + 
                "isSuccess='" + isSuccess + '\'' + ", " + 
                "message='" + message + '\'' +
                '}';
    }
}
