/*
 * Holds three strings for the caller: the structure, a success flag kept as text, and a message.
 * Each is set and read unchanged through its accessors.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateAuthenticationTypeMandatoryOutput {

    private String structure;
    /**
     * This is a String rather than a boolean, so it starts null. The class gives it no default and
     * no allowed values.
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
        return "ValidateAuthenticationTypeMandatoryOutput{" + "structure='" + structure + '\'' + ", isSuccess='" +
               isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }
}
