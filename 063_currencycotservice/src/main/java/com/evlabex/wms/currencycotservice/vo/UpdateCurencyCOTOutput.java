/*
 * Reports the outcome of an update with only the structure value, a text success flag and a
 * message; no record data comes back in this object.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateCurencyCOTOutput {
    private String structure;
    /**
     * isSuccess is a String, not a boolean, and stays null until set.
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

    public String toString() {
        return "UpdateCurencyCOTOutput{" + "structure='" + structure + "', isSuccess='" + isSuccess + "', " +
                "message='" + message + "'}";
    }

}
