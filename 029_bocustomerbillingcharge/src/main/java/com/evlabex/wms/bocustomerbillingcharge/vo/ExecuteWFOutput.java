/*
 * Holds what executeWF returns: the structure and a string isSuccess and message pair, with no
 * other payload.
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteWFOutput {
    private String structure;
    private String isSuccess;
    private String message;
    public ExecuteWFOutput() {}
    public void setStructure(final String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setIsSuccess(final String isSuccess) {
        this.isSuccess = isSuccess;
    }
    public String getIsSuccess() {
        return isSuccess;
    }
    public void setMessage(final String message) {
        this.message = message;
    }
    public String getMessage() {
        return message;
    }
    /**
     * An unset field prints as 'null' inside quotes rather than being left out.
     */
    public String toString() {
        return "ExecuteWFOutput{structure='" + this.structure + "\'" + ", isSuccess='" + this.isSuccess + 
            "\'" + ", message='" + this.message + "\'" + '}';
    }
}
