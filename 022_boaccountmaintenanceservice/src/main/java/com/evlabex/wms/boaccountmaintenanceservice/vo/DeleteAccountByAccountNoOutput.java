/*
 * Returns the outcome of a delete by account number as three plain strings: the structure value, a
 * text success indicator and a message, with no list or map of results.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteAccountByAccountNoOutput {
    private String structure;
    /**
     * isSuccess is text rather than a Boolean, so callers must compare its content instead of
     * testing it as a flag.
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

    public String toString() {
        return "DeleteAccountByAccountNoOutput" + '{' +

            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
