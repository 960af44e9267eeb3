/*
 * Holds a call's result as three strings: structure, isSuccess and message. Each has a setter that
 * stores the value and a getter that returns it, and toString joins them into one line.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteWFOutput {

    private String structure;
    /**
     * isSuccess is a String, not a boolean, so any text can be stored here. It is null until
     * setIsSuccess is called.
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

    @Override
    public String toString() {
        return "ExecuteWFOutput{" + "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
