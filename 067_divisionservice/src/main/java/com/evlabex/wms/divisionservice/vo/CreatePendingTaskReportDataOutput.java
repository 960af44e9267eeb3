/*
 * Returns pending-task report data as a raw List of results, together with the echoed structure
 * value, a String success flag and a message. The list is held by reference: getResults returns
 * the same List that setResults received, so a change made through either is seen by both.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreatePendingTaskReportDataOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Stays null, not empty, until setResults is called.
     */
    private List results;

    public CreatePendingTaskReportDataOutput() {
    }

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
        return "CreatePendingTaskReportDataOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", results='" + results + '\'' +
                '}';
    }
}
