/*
 * Input for deleting an account group's tenant links and detail rows: a list of account group to
 * tenant link rows to delete, plus the account group ID. Only structure is marked @Mandatory in
 * BASE, so both the list and the ID may be null.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DeleteAccountGroupTenantAndDetailInput {
    
    /**
     * 主表字段
     */
    @Mandatory(value = {"BASE"})
    private String structure;
    
    /**
     * 需要删除的账户组-租户关联表
     */
    private List deleteAGTenantList;
    
    /**
     * 账户组ID
     */
    private String accountGroupId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    
    /**
     * Raw List of link rows to delete, kept by reference rather than copied.
     */
    public void setDeleteAGTenantList(List deleteAGTenantList) {
        this.deleteAGTenantList = deleteAGTenantList;
    }

    public List getDeleteAGTenantList() {
        return deleteAGTenantList;
    }
    
    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public String getAccountGroupId() {
        return accountGroupId;
    }

    
    public String toString() {
        return "DeleteAccountGroupTenantAndDetailInput" + "{" +
            "structure='" + structure + "', " +
            "deleteAGTenantList='" + deleteAGTenantList + "', " +
            "accountGroupId='" + accountGroupId + "'" +
            "}";
    }
}
