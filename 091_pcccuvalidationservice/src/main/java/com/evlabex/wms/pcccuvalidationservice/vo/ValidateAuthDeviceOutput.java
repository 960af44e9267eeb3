/*
 * Carries the result of an authentication device check: structure, a String success flag, a
 * message and a token status. Each is held exactly as set, with no validation or defaults, so an
 * unset field reads back as null.
 */
package com.evlabex.wms.pcccuvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateAuthDeviceOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * A free String; this class defines no set of allowed values for it.
     */
    private String tokenStatus;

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

    public void setTokenStatus(String tokenStatus) {
        this.tokenStatus = tokenStatus;
    }

    public String getTokenStatus() {
        return tokenStatus;
    }

    @Override
    public String toString() {
        return "ValidateAuthDeviceOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + ", tokenStatus='" + tokenStatus + '\'' + '}';
    }
}
