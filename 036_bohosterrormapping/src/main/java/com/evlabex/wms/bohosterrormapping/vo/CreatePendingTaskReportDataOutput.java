/*
 * Holds the result of createPendingTaskReportData: structure, a String success flag, a message and
 * the report rows as a raw List.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreatePendingTaskReportDataOutput {


    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Set independently of isSuccess and message; nothing here ties a null results list to a
     * failure flag.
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

    /**
     * Field order in the string follows declaration order: structure, isSuccess, message, results.
     */
    public String toString() {
        return "CreatePendingTaskReportDataOutput{" + "structure='" + structure + '\'' + ", " + 
                "isSuccess='" + isSuccess + '\'' + ", " + 
                "message='" + message + '\'' + ", " + 
                "results='" + results + '\'' +
                '}';
    }
}
