/*
 * Holds a result of three strings, structure, status text and message, with no list or map
 * payload; each starts null and none is marked mandatory.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveApprovalMatrixDataForUpdateOutput {

    private String structure;
    /**
     * Free-text status; the class sets no allowed values.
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
        // Fields are quoted and in declaration order; unset ones show as 'null'.
        return "SaveApprovalMatrixDataForUpdateOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

}
