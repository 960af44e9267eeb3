/*
 * Holds the save reply as three strings (structure, isSuccess and message), each with its own
 * setter and getter and no logic beyond storing the value.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveInternationalBankOutput {

    private String structure;
    /**
     * A String, not a boolean, so any text is accepted.
     */
    private String isSuccess;
    private String message;

    public SaveInternationalBankOutput() {
    }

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
        return "SaveInternationalBankOutput{" + "structure='" + structure +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message + "'}";
    }
}
