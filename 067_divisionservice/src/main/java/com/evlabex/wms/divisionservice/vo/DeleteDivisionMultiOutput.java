/*
 * Holds the result of a multi-division delete as three strings: the structure, a success flag and
 * a message, each with a getter and a setter.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteDivisionMultiOutput {
    private String structure;
    /**
     * Kept as a String, not a boolean, so the class places no limit on the values it may hold.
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

    public String toString() {
        return "DeleteDivisionMultiOutput{structure='" + this.structure + '\'' + ", isSuccess='" + this.isSuccess + '\'' + ", message='" + this.message + '\'' + '}';
    }
}
