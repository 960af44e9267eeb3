/*
 * Result object for addNewsAndInfoDetailPT, holding the structure name, a data Map and status text
 * in isSuccess and message.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class AddNewsAndInfoDetailPTOutput {
    public AddNewsAndInfoDetailPTOutput(){

    }

    private String structure;
    private Map data;
    /**
     * A String, not a boolean, so readers compare text; it stays null until a setter runs.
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
     * Keeps the given Map reference as is, without a copy.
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
     * Quotes every field, so an unset message shows as message='null'.
     */
    public String toString() {
        return "AddNewsAndInfoDetailPTOutput{" +
                "structure='" + structure + '\'' +
                ", data='" + data + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
