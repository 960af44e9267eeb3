/*
 * Carries an update request: a mandatory structure, a raw approvalMatrixList, string identifiers
 * and two Boolean flags. Only structure is marked @Mandatory, so every other field may be left
 * null. The flags are Boolean objects rather than primitives and so have three states: true, false
 * and unset.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SaveApprovalMatrixDataForUpdateInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw list of untyped elements, stored by reference, so the caller's later changes are visible
     * here.
     */
    private List approvalMatrixList;
    private String nonFinConstant;
    /**
     * Wrapper Boolean: unboxing it in an if or a boolean assignment while it is null throws
     * NullPointerException, so readers should compare with Boolean.TRUE or check for null first.
     */
    private Boolean isNonFin;
    /**
     * Same three-state Boolean as isNonFin; the two flags are set independently of each other.
     */
    private Boolean isReleaseReq;
    private String currencyId;
    private String updatedBy;
    /**
     * Kept as a String, so no numeric format is enforced here.
     */
    private String approvalMatrixMasterId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setApprovalMatrixList(List approvalMatrixList) {
        this.approvalMatrixList = approvalMatrixList;
    }

    public List getApprovalMatrixList() {
        return this.approvalMatrixList;
    }

    public void setNonFinConstant(String nonFinConstant) {
        this.nonFinConstant = nonFinConstant;
    }

    public String getNonFinConstant() {
        return this.nonFinConstant;
    }

    public void setIsNonFin(Boolean isNonFin) {
        this.isNonFin = isNonFin;
    }

    public Boolean getIsNonFin() {
        return this.isNonFin;
    }

    public void setIsReleaseReq(Boolean isReleaseReq) {
        this.isReleaseReq = isReleaseReq;
    }

    public Boolean getIsReleaseReq() {
        return this.isReleaseReq;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getCurrencyId() {
        return this.currencyId;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedBy() {
        return this.updatedBy;
    }

    public void setApprovalMatrixMasterId(String approvalMatrixMasterId) {
        this.approvalMatrixMasterId = approvalMatrixMasterId;
    }

    public String getApprovalMatrixMasterId() {
        return this.approvalMatrixMasterId;
    }

    @Override
    public String toString() {
        // The Boolean fields print as 'true', 'false' or 'null' inside the quotes.
        return "SaveApprovalMatrixDataForUpdateInput{" +
                "structure='" + structure + '\'' +
                ", approvalMatrixList='" + approvalMatrixList + '\'' +
                ", nonFinConstant='" + nonFinConstant + '\'' +
                ", isNonFin='" + isNonFin + '\'' +
                ", isReleaseReq='" + isReleaseReq + '\'' +
                ", currencyId='" + currencyId + '\'' +
                ", updatedBy='" + updatedBy + '\'' +
                ", approvalMatrixMasterId='" + approvalMatrixMasterId + '\'' +
                '}';
    }

}
