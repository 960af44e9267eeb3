/*
 * Result object for createResultGlobalAndAdd, returning a raw reports List together with structure
 * and the isSuccess and message status strings.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateResultGlobalAndAddOutput {
    public CreateResultGlobalAndAddOutput(){

    }

    private String structure;
    /**
     * A raw List, so its element type is set only by whatever code fills it.
     */
    private List reports;
    private String isSuccess;
    private String message;

    public void setStructure( String _structure ) {
        this.structure = _structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * Stores the caller's List reference without copying it.
     */
    public void setReports( List _reports ) {
        this.reports = _reports;
    }

    public List getReports() {
        return this.reports;
    }

    /**
     * isSuccess is text, and it is null until set.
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

    /**
     * Quotes each value; an empty reports List prints as reports='[]'.
     */
    public String toString() {
        return "CreateResultGlobalAndAddOutput{" +
                "structure='" + structure + '\'' +
                ", reports='" + reports + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
