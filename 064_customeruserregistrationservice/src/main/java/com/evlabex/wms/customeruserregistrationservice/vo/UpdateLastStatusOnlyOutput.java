/*
 * Reports the result of a last-status-only update through three String fields set and read with
 * plain accessors. isSuccess is text, not a boolean, so reading it means comparing strings.
 * toString quotes each field; for example, it gives UpdateLastStatusOnlyOutput{structure='S',
 * isSuccess='null', message='null'} when only structure is set.
 */
package com.evlabex.wms.customeruserregistrationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO

public class UpdateLastStatusOnlyOutput {

    private String structure;
    private String isSuccess;
    private String message;

    public void setStructure(final String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIsSuccess(final String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public String toString() {
        return "UpdateLastStatusOnlyOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }
}
