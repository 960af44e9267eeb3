/*
 * Holds the reply to the DeleteApprovalMatrixExecuteWF step: only a structure string, a text
 * success flag and a message, with no payload field.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteApprovalMatrixExecuteWFOutput {

    private String structure;
    /**
     * Kept as text, so its value is whatever string the producer sets; it is null until set.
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

    /**
     * Quotes all three values, so unset ones print as 'null'.
     */
    public String toString() {
        return "DeleteApprovalMatrixExecuteWFOutput{" +
                "structure='" + this.structure + '\'' +
                ", " +
                "isSuccess='" + this.isSuccess + '\'' +
                ", " +
                "message='" + this.message + '\'' +
                '}';
    }
}
