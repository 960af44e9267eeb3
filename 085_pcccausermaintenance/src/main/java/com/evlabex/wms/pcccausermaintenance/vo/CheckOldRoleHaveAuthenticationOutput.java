/*
 * Returns structure, a success flag and a message as strings, plus one boxed Boolean,
 * oldHaveAuthentication.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckOldRoleHaveAuthenticationOutput {
    private String   structure;
    private String   isSuccess;
    private String   message;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when never set; unboxing it
     * into a boolean while null throws NullPointerException.
     */
    private Boolean  oldHaveAuthentication;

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

    public void setOldHaveAuthentication(Boolean oldHaveAuthentication) {
        this.oldHaveAuthentication = oldHaveAuthentication;
    }

    public Boolean getOldHaveAuthentication() {
        return oldHaveAuthentication;
    }

    /**
     * toString quotes the Boolean like the strings, so an unset value prints as
     * oldHaveAuthentication='null' and true prints as 'true'.
     */
    @Override
    public String toString() {
        return
            "CheckOldRoleHaveAuthenticationOutput{" +
            "structure='" + this.structure + "', " +
            "isSuccess='" + this.isSuccess + "', " +
            "message='" + this.message + "', " +
            "oldHaveAuthentication='" + this.oldHaveAuthentication + "'}";
    }
}
