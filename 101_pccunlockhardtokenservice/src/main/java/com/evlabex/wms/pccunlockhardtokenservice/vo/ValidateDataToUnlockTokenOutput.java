/*
 * Holds the result of the data check: the structure value, a text success flag and a message, each
 * with a plain getter and setter.
 */
package com.evlabex.wms.pccunlockhardtokenservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * This class contains the output values.
 */
@VO
public class ValidateDataToUnlockTokenOutput {

    private String structure;
    /**
     * isSuccess is a String, so it is null until set, and a reader must handle that case as well
     * as the text values.
     */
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

    @Override
    public String toString() {
        // Any unset field prints as 'null' inside its quotes.
        String sToBuild = "ValidateDataToUnlockTokenOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\''
                + '}';

        return sToBuild;
    }
}
