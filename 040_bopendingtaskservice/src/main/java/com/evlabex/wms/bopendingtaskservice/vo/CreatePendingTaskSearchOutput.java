/*
 * Result of createPendingTaskSearch: a structure name, a String success flag, a message and a raw
 * List of results.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreatePendingTaskSearchOutput {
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

    private String structure;
    /**
     * Stored as text rather than a boolean, as in the other output types in this package.
     */
    private String isSuccess;
    private String message;
    /**
     * An untyped List stored by reference. It is null until setResults is called, so a reader has
     * to handle null as well as an empty list.
     */
    private List results;

    @Override
    public String toString() {
        return "CreatePendingTaskSearchOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", results='" + results + '\'' +
                '}';
    }
}
