/*
 * Returns the user-detail result. It holds structure, the user record as a raw Map in oldValue,
 * and the isSuccess and message strings, all null until set.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailUserOutput { 

    private String structure;
    /**
     * A raw Map, so its keys and value types are not checked here. Callers read entries by key and
     * cast the values themselves.
     */
    private Map oldValue;
    private String isSuccess;
    private String message;

    
    public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return this.structure;
    }
    
    public void setOldValue(Map oldValue) {
        this.oldValue = oldValue;
    }
    
    public Map getOldValue() {
        return this.oldValue;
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
     * oldValue prints through the map's own toString inside quotes. For example, a HashMap holding
     * id=9 shows as oldValue='{id=9}'.
     */
    @Override
    public String toString() {
        return "GetDetailUserOutput{" +
                "structure='" + structure + '\'' +
                ", oldValue='" + oldValue + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
