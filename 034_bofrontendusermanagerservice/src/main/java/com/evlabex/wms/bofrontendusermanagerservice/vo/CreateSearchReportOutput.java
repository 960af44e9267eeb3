/*
 * Returns the search-report result: structure, a raw results List, and the isSuccess and message
 * strings. None of these fields is initialized, so an unset results is null rather than an empty
 * list.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateSearchReportOutput { 

    private String structure;
    /**
     * A raw List, so its element type is not checked at compile time. Readers must cast each
     * element to the type they expect.
     */
    private List results;
    private String isSuccess;
    private String message;

    
    public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return this.structure;
    }
    
    public void setResults(List results) {
        this.results = results;
    }
    
    public List getResults() {
        return this.results;
    }
    
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }
    
    public String getIsSuccess() {
        return this.isSuccess;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public String getMessage() {
        return this.message;
    }

    /**
     * The list prints through its own toString inside quotes. For example, a list of two strings x
     * and y shows as results='[x, y]'.
     */
    @Override
    public String toString() {
        return "CreateSearchReportOutput{" +
                "structure='" + structure + '\'' +
                ", results='" + results + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
