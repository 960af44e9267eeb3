/*
 * Holds the request for the approval matrix corporate-account drop list: a structure string with
 * the framework's Mandatory annotation under BASE, plus anyConstant, corpId and tenantCode, which
 * carry no annotation. All four are plain strings passed through by reference.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetApprovalMatrixCorporateAccountDroplistInput {

    @Mandatory("BASE")
    private String structure;
    private String anyConstant;
    /**
     * corpId and tenantCode are both unannotated here, so either may be null when read.
     */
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
     * Quotes each value, so null fields print as 'null'.
     */
    public String toString() {
        return "GetApprovalMatrixCorporateAccountDroplistInput{" +
                "structure='" + this.structure + '\'' +
                ", " +
                "anyConstant='" + this.anyConstant + '\'' +
                ", " +
                "corpId='" + this.corpId + '\'' +
                ", " +
                "tenantCode='" + this.tenantCode + '\'' +
                '}';
    }
}
