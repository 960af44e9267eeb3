/*
 * Returns the outcome of an edit report request: the structure value, a text success indicator, a
 * message and a raw results list, each set and read independently with no checks between them.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateEditPTreportOutput {
    private String structure;
    /**
     * isSuccess holds text, so it can disagree with message or results; nothing in this class ties
     * them together.
     */
    private String isSuccess;
    private String message;
    /**
     * results is a raw List stored by reference, so callers see any later changes made to that
     * same list.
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

    public String toString() {
        return "CreateEditPTreportOutput" + '{' +

            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", results='" + results + '\'' +
            '}';
    }
}
