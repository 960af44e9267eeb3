/*
 * Result object for executePTDeleteNewsAndInformation, carrying only structure and the isSuccess
 * and message strings, with no data payload.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecutePTDeleteNewsAndInformationOutput {
    public ExecutePTDeleteNewsAndInformationOutput(){

    }

    private String structure;
    /**
     * isSuccess is a String, not a boolean, and is null until set.
     */
    private String isSuccess;
    private String message;

    public void setStructure( String _structure ) {
        this.structure = _structure;
    }

    public String getStructure() {
        return this.structure;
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
     * Prints the three fields in single quotes; an unset message shows as message='null'.
     */
    public String toString() {
        return "ExecutePTDeleteNewsAndInformationOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
