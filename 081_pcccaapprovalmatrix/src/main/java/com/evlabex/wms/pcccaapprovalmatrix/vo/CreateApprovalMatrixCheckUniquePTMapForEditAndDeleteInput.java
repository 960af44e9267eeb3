/*
 * Input bean of six strings: structure, anyConstant, tenantCode, serviceMenuId, corpAccountId and
 * userGroupMakerId. Only structure carries the Mandatory annotation with value BASE, and the other
 * five may be null. Each field is a mutable property with a plain getter and a setter that stores
 * its argument unchanged.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteInput {
    @Mandatory(value = "BASE")
    private String structure;
    private String anyConstant;
    /**
     * tenantCode is a single string here, whereas ConstructMyCompanyProfileReportInput holds
     * tenant ids as raw lists.
     */
    private String tenantCode;
    private String serviceMenuId;
    /**
     * serviceMenuId, corpAccountId and userGroupMakerId are typed as String, so any id stored here
     * is kept as text with no format check.
     */
    private String corpAccountId;
    private String userGroupMakerId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setAnyConstant(String anyConstant) {
        this.anyConstant = anyConstant;
    }

    public String getAnyConstant() {
        return anyConstant;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setServiceMenuId(String serviceMenuId) {
        this.serviceMenuId = serviceMenuId;
    }

    public String getServiceMenuId() {
        return serviceMenuId;
    }

    public void setCorpAccountId(String corpAccountId) {
        this.corpAccountId = corpAccountId;
    }

    public String getCorpAccountId() {
        return corpAccountId;
    }

    public void setUserGroupMakerId(String userGroupMakerId) {
        this.userGroupMakerId = userGroupMakerId;
    }

    public String getUserGroupMakerId() {
        return userGroupMakerId;
    }

    public String toString() {
        return "CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteInput{" +
        "structure='" + structure + '\'' + 
        ", anyConstant='" + anyConstant + '\'' + 
        ", tenantCode='" + tenantCode + '\'' + 
        ", serviceMenuId='" + serviceMenuId + '\'' + 
        ", corpAccountId='" + corpAccountId + '\'' + 
        ", userGroupMakerId='" + userGroupMakerId + '\'' + 
        '}';
    }

}
