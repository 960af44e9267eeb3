/*
 * Result object for createResultReport, carrying structure, the isSuccess and message status
 * strings and a raw results List.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateResultReportOutput {
    public CreateResultReportOutput(){

    }

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * A raw List with no declared element type; setResults stores the given reference as is.
     */
    private List results;

    public void setStructure( String _structure ) {
        this.structure = _structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * Both status fields are plain Strings and stay null until set.
     */
    public void setIsSuccess( String _isSuccess ) {
        this.isSuccess = _isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage( String _message ) {
        this.message = _message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setResults( List _results ) {
        this.results = _results;
    }

    public List getResults() {
        return this.results;
    }

    /**
     * Quotes every field, so unset values print as 'null', for example results='null'.
     */
    public String toString() {
        return "CreateResultReportOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", results='" + results + '\'' +
                '}';
    }
}
