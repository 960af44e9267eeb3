/*
 * Holds the result of executePTAddHostErrorMapping: the structure plus a String success flag and a
 * message, with no data payload.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecutePTAddHostErrorMappingOutput {


    private String structure;
    /**
     * Kept as text rather than a boolean and null until set, so callers must compare strings and
     * allow for null.
     */
    private String isSuccess;
    private String message;
    
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    /**
     * Unset fields print as 'null'.
     */
    public String toString() {
        return "ExecutePTAddHostErrorMappingOutput{" + "structure='" + structure + '\'' + ", " + 
                "isSuccess='" + isSuccess + '\'' + ", " + 
                "message='" + message + '\'' +
                '}';
    }
}
