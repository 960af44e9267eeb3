/*
 * Returns the selection table result as a raw returnMap beside structure, isSuccess and message
 * strings, with one plain setter and getter per field.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * @description This is VO class for GetSelectionDataTableOutput.
 * 
 *
 */
@VO
public class GetSelectionDataTableOutput {
    
    private String structure;
    
    /**
     * A raw Map with unchecked contents. getReturnMap hands back the same map passed to
     * setReturnMap, so edits on either side are shared.
     */
    private Map returnMap;
    
    /**
     * isSuccess is stored as text and is not limited to particular values here.
     */
    private String isSuccess;
    
    private String message;
    
    //
    // setter & getter
    // ------------------
    
    public GetSelectionDataTableOutput() {
    }
    
    public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return structure;
    }
    public void setReturnMap(Map returnMap) {
        this.returnMap = returnMap;
    }
    
    public Map getReturnMap() {
        return returnMap;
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
        return "GetSelectionDataTableOutput" +  "{" +
                "structure=" + "'" + structure + "'" +
                ", returnMap=" + "'" + returnMap + "'" +
                ", isSuccess=" + "'" + isSuccess + "'" +
                ", message=" + "'" + message + "'" +
                '}';
    }
}
