/*
 * Holds the update reply as three strings (structure, isSuccess and message), in the same layout
 * as the save output.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateInternationalBankOutput {

    private String structure;
    /**
     * A String flag, not a boolean, so any text is stored as given.
     */
    private String isSuccess;
    private String message;

    public UpdateInternationalBankOutput() {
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

    /**
     * Prints all three fields in single quotes, with null shown as 'null'.
     */
    public String toString() {
        return "UpdateInternationalBankOutput{" + "structure='" + structure +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message + "'}";
    }
}
