/*
 * Carries an add request: a mandatory structure, a raw approvalMatrixList, string identifiers for
 * service, user, tenant, corporate, account, maker group and currency, and one Boolean flag. Only
 * structure is marked @Mandatory; all other fields may be null, and the setters store values as
 * given without trimming or checks. Compared with SaveApprovalMatrixDataForUpdateInput it has
 * createdBy and these add-side identifiers instead of updatedBy and approvalMatrixMasterId, and it
 * has no isNonFin flag.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SaveApprovalMatrixForAddInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw list with untyped elements, stored by reference rather than copied.
     */
    private List approvalMatrixList;
    /**
     * A string value supplied by the caller, not a Java constant.
     */
    private String nonFinConstant;
    private String serviceType;
    private String createdBy;
    private String serviceMenuId;
    /**
     * Wrapper Boolean with a null state; unboxing it while null throws NullPointerException.
     */
    private Boolean isReleaseReq;
    private String tenantCode;
    /**
     * corporateId and corpAccountId are separate strings; nothing here ties the account to the
     * corporate.
     */
    private String corporateId;
    private String corpAccountId;
    /**
     * Held as a String identifier, not an object, so no lookup happens in this class.
     */
    private String userGroupMakerId;
    /**
     * A plain string; no currency format is checked here.
     */
    private String currencyId;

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

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceType() {
        return this.serviceType;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public void setServiceMenuId(String serviceMenuId) {
        this.serviceMenuId = serviceMenuId;
    }

    public String getServiceMenuId() {
        return this.serviceMenuId;
    }

    public void setIsReleaseReq(Boolean isReleaseReq) {
        this.isReleaseReq = isReleaseReq;
    }

    public Boolean getIsReleaseReq() {
        return this.isReleaseReq;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return this.corporateId;
    }

    public void setCorpAccountId(String corpAccountId) {
        this.corpAccountId = corpAccountId;
    }

    public String getCorpAccountId() {
        return this.corpAccountId;
    }

    public void setUserGroupMakerId(String userGroupMakerId) {
        this.userGroupMakerId = userGroupMakerId;
    }

    public String getUserGroupMakerId() {
        return this.userGroupMakerId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getCurrencyId() {
        return this.currencyId;
    }

    @Override
    public String toString() {
        // Prints all twelve fields quoted in declaration order; the Boolean shows as 'true',
        // 'false' or 'null'.
        return "SaveApprovalMatrixForAddInput{" +
                "structure='" + structure + '\'' +
                ", approvalMatrixList='" + approvalMatrixList + '\'' +
                ", nonFinConstant='" + nonFinConstant + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", serviceMenuId='" + serviceMenuId + '\'' +
                ", isReleaseReq='" + isReleaseReq + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", corpAccountId='" + corpAccountId + '\'' +
                ", userGroupMakerId='" + userGroupMakerId + '\'' +
                ", currencyId='" + currencyId + '\'' +
                '}';
    }

}
