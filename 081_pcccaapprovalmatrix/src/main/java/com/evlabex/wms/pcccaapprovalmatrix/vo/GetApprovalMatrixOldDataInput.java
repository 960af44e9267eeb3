/*
 * Holds the request for an approval matrix's existing data: a structure string plus six lookup
 * strings, namely anyConstant, corpAccountId, userGroupMakerId, serviceMenuId, corpId and
 * tenantCode. Only structure carries the framework's Mandatory annotation with the BASE value. The
 * fields are those of GetApprovalMatrixDetailInput minus nonFinConstant.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetApprovalMatrixOldDataInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * None of the six lookup fields below is annotated, so any of them may arrive null and is
     * returned as null.
     */
    private String anyConstant;
    private String corpAccountId;
    /**
     * Ids are Strings, and values pass through untouched, including empty or padded text.
     */
    private String userGroupMakerId;
    private String serviceMenuId;
    private String corpId;
    private String tenantCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setAnyConstant(String anyConstant) {
        this.anyConstant = anyConstant;
    }

    public String getAnyConstant() {
        return this.anyConstant;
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

    public void setServiceMenuId(String serviceMenuId) {
        this.serviceMenuId = serviceMenuId;
    }

    public String getServiceMenuId() {
        return this.serviceMenuId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }

    /**
     * Prints the seven fields in declaration order, each in single quotes, so a null id shows as
     * 'null'.
     */
    public String toString() {
        return "GetApprovalMatrixOldDataInput{" +
                "structure='" + this.structure + '\'' +
                ", " +
                "anyConstant='" + this.anyConstant + '\'' +
                ", " +
                "corpAccountId='" + this.corpAccountId + '\'' +
                ", " +
                "userGroupMakerId='" + this.userGroupMakerId + '\'' +
                ", " +
                "serviceMenuId='" + this.serviceMenuId + '\'' +
                ", " +
                "corpId='" + this.corpId + '\'' +
                ", " +
                "tenantCode='" + this.tenantCode + '\'' +
                '}';
    }
}
