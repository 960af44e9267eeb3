/*
 * Returns a structure string, a success flag, a message and a raw searchResult list as a mutable
 * bean with plain accessors. No field is annotated, so each stays null until its setter is called.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructSearchReportOutput {
    //==============================================================
    // Attributes
    //==============================================================

    private String structure;
    /**
     * A String rather than a boolean, returned exactly as set.
     */
    private String isSuccess;

    private String message;
    /**
     * Raw List, declared after message and printed last by toString. setSearchResult stores the
     * caller's reference without copying it.
     */
    private List   searchResult;

    //==============================================================
    // Methods
    //==============================================================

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

    public void setSearchResult(List searchResult) {
        this.searchResult = searchResult;
    }

    public List getSearchResult() {
        return searchResult;
    }

    @Override
    public String toString() {
        // Each value sits between single quotes with no escaping, so a quote inside the message is
        // printed unchanged.
        return "ConstructSearchReportOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", searchResult='" + searchResult + '\'' +
                '}';
    }
}
