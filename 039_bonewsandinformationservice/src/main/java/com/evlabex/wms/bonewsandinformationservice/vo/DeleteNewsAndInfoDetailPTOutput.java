/*
 * Result object for deleteNewsAndInfoDetailPT, with the same four fields as
 * AddNewsAndInfoDetailPTOutput: structure, a data Map, isSuccess and message.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DeleteNewsAndInfoDetailPTOutput {
    public DeleteNewsAndInfoDetailPTOutput(){

    }

    private String structure;
    private Map data;
    /**
     * Status is text rather than a boolean and remains null when never set.
     */
    private String isSuccess;
    private String message;

    public void setStructure( String _structure ) {
        this.structure = _structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * Stores the given Map reference without a copy.
     */
    public void setData( Map _data ) {
        this.data = _data;
    }

    public Map getData() {
        return this.data;
    }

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
     * Single-quotes each value, so a null data prints as data='null'.
     */
    public String toString() {
        return "DeleteNewsAndInfoDetailPTOutput{" +
                "structure='" + structure + '\'' +
                ", data='" + data + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
