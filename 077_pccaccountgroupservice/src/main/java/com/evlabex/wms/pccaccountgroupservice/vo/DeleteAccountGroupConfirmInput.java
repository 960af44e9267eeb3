/*
 * Input for confirming the deletion of one account group, named by a single accountGroupId string.
 * Only structure is marked @Mandatory in BASE, so the ID itself may be null.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteAccountGroupConfirmInput {
    
    /**
     * 主表字段
     */
    @Mandatory(value = {"BASE"})
    private String structure;
    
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
     * Takes one ID as a String, unlike the confirm input, which takes a list of IDs.
     */
    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public String toString() {
        return "DeleteAccountGroupConfirmInput" + "{" +
            "structure='" + structure + "', " +
            "accountGroupId='" + accountGroupId + "'" +
            "}";
    }
}
