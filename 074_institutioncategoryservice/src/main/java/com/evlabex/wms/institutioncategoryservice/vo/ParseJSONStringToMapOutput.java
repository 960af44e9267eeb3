/*
 * Returns a parsed result as a raw map with isSuccess and message strings, each held exactly as
 * set.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * @description This is VO class for ParseJSONStringToMapOutput.
 * 
 *
 */
@VO
public class ParseJSONStringToMapOutput {
    
    /**
     * A raw Map with unchecked keys and values, kept by reference rather than copied, so changes
     * to it after setMap show through getMap.
     */
    private Map map;
    
    private String isSuccess;
    
    private String message;
    
    //
    // setter & getter
    // ------------------
    
    public ParseJSONStringToMapOutput() {
    }
    
    public void setMap(Map map) {
        this.map = map;
    }
    
    public Map getMap() {
        return map;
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
        // A field never set prints as 'null' inside its quotes.
        return "ParseJSONStringToMapOutput" +  "{" +
                "map=" + "'" + map + "'" +
                ", isSuccess=" + "'" + isSuccess + "'" +
                ", message=" + "'" + message + "'" +
                '}';
    }
}
