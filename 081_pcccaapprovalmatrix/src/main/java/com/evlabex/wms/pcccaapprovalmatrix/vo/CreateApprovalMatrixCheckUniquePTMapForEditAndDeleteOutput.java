/*
 * Holds the reply of the edit-and-delete uniqueness check for approval-matrix PT entries: a
 * structure string, a success flag kept as text, a message and a raw map. Setters store the given
 * reference and getters return it unchanged, with no copying or checks.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw Map, so keys and values come back as Object and callers must cast them; if never set, it
     * stays null.
     */
    private Map approvalMatrixCheckUniquePT;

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

    public void setApprovalMatrixCheckUniquePT(Map approvalMatrixCheckUniquePT) {
        this.approvalMatrixCheckUniquePT = approvalMatrixCheckUniquePT;
    }

    public Map getApprovalMatrixCheckUniquePT() {
        return this.approvalMatrixCheckUniquePT;
    }

    /**
     * Wraps each value in single quotes, so a null field prints as 'null' and the map prints
     * through its own toString.
     */
    public String toString() {
        return "CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteOutput{" +
                "structure='" + this.structure + '\'' +
                ", " +
                "isSuccess='" + this.isSuccess + '\'' +
                ", " +
                "message='" + this.message + '\'' +
                ", " +
                "approvalMatrixCheckUniquePT='" + this.approvalMatrixCheckUniquePT + '\'' +
                '}';
    }
}
