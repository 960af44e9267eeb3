/*
 * Returns a check's outcome as three mutable strings, structure, isSuccess and message, matching
 * AddApprovalMatrixExecuteWFOutput field for field.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckApprovalMatrixNotUseAuthorizedLimitSchemeOutput {
    private String structure;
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

    /**
     * Each field is quoted, so a null message prints as message='null' rather than being left out.
     */
    public String toString() {
        return "CheckApprovalMatrixNotUseAuthorizedLimitSchemeOutput{" +
        "structure='" + structure + '\'' + 
        ", isSuccess='" + isSuccess + '\'' + 
        ", message='" + message + '\'' + 
        '}';
    }

}
