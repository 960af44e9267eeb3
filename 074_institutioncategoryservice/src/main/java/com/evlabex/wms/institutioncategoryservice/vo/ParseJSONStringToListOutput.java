/*
 * Returns a parsed result as a raw jsonList with isSuccess and message strings, each stored and
 * returned unchanged.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * @description This is VO class for ParseJSONStringToListOutput.
 * 
 *
 */
@VO
public class ParseJSONStringToListOutput {
    
    /**
     * Element types are unchecked, and the getter returns the same list the setter received, so
     * the caller and this object share it.
     */
    private List jsonList;
    
    private String isSuccess;
    
    private String message;
    
    //
    // setter & getter
    // ------------------
    
    public ParseJSONStringToListOutput() {
    }
    
    public void setJsonList(List jsonList) {
        this.jsonList = jsonList;
    }
    
    public List getJsonList() {
        return jsonList;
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
        // Prints the list through its own toString in single quotes, for example jsonList='null'
        // when unset.
        return "ParseJSONStringToListOutput" +  "{" +
                "jsonList=" + "'" + jsonList + "'" +
                ", isSuccess=" + "'" + isSuccess + "'" +
                ", message=" + "'" + message + "'" +
                '}';
    }
}
