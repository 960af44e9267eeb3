/*
 * Carries the result of an account debit limit check back to the caller: the structure value, a
 * success flag and a message. Each is a plain property with a getter and setter, and none is
 * marked mandatory.
 */
package com.evlabex.wms.pcccuvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateAccountDebitLimitOutput {
    private String structure;
    /**
     * A String rather than a boolean, so callers compare its text instead of testing it as a flag.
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
        return "ValidateAccountDebitLimitOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }
}
