/*
 * Returns a concatString together with isSuccess and message strings. The class performs no
 * joining itself and keeps each value exactly as set.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * @description This is VO class for GetTenantDisplayFromLanguagesOutput.
 * 
 *
 */
@VO
public class GetTenantDisplayFromLanguagesOutput {
    
    /**
     * Starts null and stays null unless setConcatString is called; an empty string and null are
     * kept distinct.
     */
    private String concatString;
    
    /**
     * isSuccess is text, not a boolean, and is not limited to particular values here.
     */
    private String isSuccess;
    
    private String message;
    
    //
    // setter & getter
    // ------------------
    
    public GetTenantDisplayFromLanguagesOutput() {
    }
    
    public void setConcatString(String concatString) {
        this.concatString = concatString;
    }
    
    public String getConcatString() {
        return concatString;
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
    
    @Override
    public String toString() { 
        return "GetTenantDisplayFromLanguagesOutput" +  "{" +
                "concatString=" + "'" + concatString + "'" +
                ", isSuccess=" + "'" + isSuccess + "'" +
                ", message=" + "'" + message + "'" +
                '}';
    }
}
