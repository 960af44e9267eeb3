/*
 * Minimal reply with only a success flag held as text and a message. Neither is checked or given a
 * default, so both start null.
 */
package com.evlabex.wms.pcccastandinginstruction.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateStandingInstructionOutput {

    private String isSuccess;
    private String message;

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
     * Null fields print as 'null' inside the quotes.
     */
    public String toString() {
        return "UpdateStandingInstructionOutput{" + "isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
