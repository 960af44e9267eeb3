/*
 * Holds the reply to an account-group tenant lookup by code: the structure name, a list of tenant
 * entries, a success flag and a message. The list is a raw List, so its element type is not fixed
 * here and readers must cast what they take out.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAccountGroupTenantByAccountGroupCodeOutput {

    private String structure;
    private List accountGroupTenantList;
    /**
     * The success flag is a String, not a boolean, so callers compare its text rather than test it
     * directly.
     */
    private String isSuccess;
    private String message;

    public String toString() {
        return "GetAccountGroupTenantByAccountGroupCodeOutput{" +
                "structure='" + structure + '\'' +
                ", accountGroupTenantList='" + accountGroupTenantList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through the
     * getter and toString.
     */
    public void setAccountGroupTenantList(List accountGroupTenantList) {
        this.accountGroupTenantList = accountGroupTenantList;
    }

    public List getAccountGroupTenantList() {
        return this.accountGroupTenantList;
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

}
