/*
 * Carries the result of a save registration call in three fields: structure, a success flag and a
 * message, each set and read through plain accessors with no checks. The flag is a String rather
 * than a boolean, so which values it holds is up to whatever code sets it; toString quotes all
 * three fields.
 */
package com.evlabex.wms.customeruserregistrationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO

public class SaveCustomerUserRegistrationOutput {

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
        return "SaveCustomerUserRegistrationOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }
}
