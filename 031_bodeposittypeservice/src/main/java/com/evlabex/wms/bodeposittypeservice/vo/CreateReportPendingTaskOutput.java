/*
 * Holds the reply of createReportPendingTask: structure, the isSuccess and message outcome
 * strings, and a raw List named results.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateReportPendingTaskOutput {
    private String structure;

    private String isSuccess;

    private String message;

    /**
     * Raw List of unspecified elements, and null until setResults is called.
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
        return "CreateReportPendingTaskOutput{" + "structure='" + this.structure + "'" + ", isSuccess='" + this.isSuccess + "'" + ", message='" + this.message + "'" + ", results='" + this.results + "'" + "}";
    }
}
