/*
 * Holds the reply for an approval matrix's existing data: a structure string, a text success flag,
 * a message, the detail map and the master id. Its last two fields share names and types with
 * those in GetApprovalMatrixDetailOutput, which holds many more.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetApprovalMatrixOldDataOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw Map whose setter keeps the caller's reference, so edits made after the call show
     * through.
     */
    private Map approvalMatrixDetail;
    /**
     * String id, with no parsing or format check done here.
     */
    private String approvalMatrixMasterId;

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

    public void setApprovalMatrixDetail(Map approvalMatrixDetail) {
        this.approvalMatrixDetail = approvalMatrixDetail;
    }

    public Map getApprovalMatrixDetail() {
        return this.approvalMatrixDetail;
    }

    public void setApprovalMatrixMasterId(String approvalMatrixMasterId) {
        this.approvalMatrixMasterId = approvalMatrixMasterId;
    }

    public String getApprovalMatrixMasterId() {
        return this.approvalMatrixMasterId;
    }

    /**
     * Quotes each value, so an unset map or id prints as 'null'.
     */
    public String toString() {
        return "GetApprovalMatrixOldDataOutput{" +
                "structure='" + this.structure + '\'' +
                ", " +
                "isSuccess='" + this.isSuccess + '\'' +
                ", " +
                "message='" + this.message + '\'' +
                ", " +
                "approvalMatrixDetail='" + this.approvalMatrixDetail + '\'' +
                ", " +
                "approvalMatrixMasterId='" + this.approvalMatrixMasterId + '\'' +
                '}';
    }
}
