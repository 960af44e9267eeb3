/*
 * Reply to the search without paging, holding the structure, a success flag stored as text, a
 * message and a results list; setters fill the fields and getters return them unchanged, and
 * toString joins all four into one line.
 */
package com.evlabex.wms.BOSystemParameterService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchSystemParameterWithoutPaggingOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw List, so the element type is not enforced; the setter keeps the reference given rather
     * than copying it.
     */
    private List   results;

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
        return "SearchSystemParameterWithoutPaggingOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", results='" + results + '\'' +
                '}';
    }
}
