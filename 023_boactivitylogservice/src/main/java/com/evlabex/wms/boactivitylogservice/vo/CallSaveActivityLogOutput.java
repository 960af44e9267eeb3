/*
 * Carries the result of the call-save operation as three strings: structure, an outcome flag and a
 * message, each null until set and none marked mandatory.
 */
package com.evlabex.wms.boactivitylogservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CallSaveActivityLogOutput {
    private String structure;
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
     * Quotes each value, so unset fields show as 'null', e.g. isSuccess='null'.
     */
    public String toString() {
        return "CallSaveActivityLogOutput{" + "structure='" + structure + "', " + "isSuccess='" + isSuccess + "', " + "message='" + message + "'" +
               "}";
    }
}
