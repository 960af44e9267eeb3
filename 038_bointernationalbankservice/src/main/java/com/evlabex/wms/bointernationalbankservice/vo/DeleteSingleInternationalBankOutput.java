/*
 * Holds the answer of deleteSingleInternationalBank: only the structure echo and an isSuccess and
 * message pair. No deleted record is returned to the caller.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteSingleInternationalBankOutput {

    private String structure;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Each field is quoted, so with nothing set it prints
     * DeleteSingleInternationalBankOutput{structure='null', isSuccess='null', message='null'}.
     */
    public String toString() {
        return "DeleteSingleInternationalBankOutput{" + "structure='" + structure + "', " +
            "isSuccess='" + isSuccess + "', " + "message='" + message + "'}";
    }

}
