/*
 * Returns report rows in a raw results list, with the echoed structure, a status string and a
 * message.
 */
package com.evlabex.wms.boapprovalmatrixservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreatePendingTaskReportOutput {
    private String structure;

    /**
     * This raw List has no element type and stays null until it is set, so check it before
     * iterating.
     */
    private List results;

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

    @Override
    public String toString() {
        // results is printed through its own toString inside single quotes.
        return "CreatePendingTaskReportOutput{" + "structure='" + structure + '\'' + ", results='"
            + results + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\''
            + '}';
    }
}
