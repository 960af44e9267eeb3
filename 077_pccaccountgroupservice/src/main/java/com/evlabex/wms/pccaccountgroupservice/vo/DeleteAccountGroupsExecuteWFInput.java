/*
 * Carries the input for running the account-group deletion workflow: a structure label, a parent
 * map and a detail map, an account group id and a raw list of tenant ids. Only the first three
 * fields carry the framework's Mandatory annotation with the BASE group. The id and the tenant
 * list are left unannotated and stay null unless set.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class DeleteAccountGroupsExecuteWFInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private Map parentJSON;
    @Mandatory("BASE")
    private Map detailJSON;

    private String accountGroupId;
    /**
     * Raw List, so the element type is not checked at compile time; the setter keeps the caller's
     * list itself rather than a copy.
     */
    private List accountGroupTenantIdList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return parentJSON;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public void setAccountGroupTenantIdList(List accountGroupTenantIdList) {
        this.accountGroupTenantIdList = accountGroupTenantIdList;
    }

    public List getAccountGroupTenantIdList() {
        return accountGroupTenantIdList;
    }

    @Override
    public String toString() {
        // Prints all five fields, quoting even the maps and the list.
        return "DeleteAccountGroupsExecuteWFInput{" +
                "structure='" + structure + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", accountGroupId='" + accountGroupId + '\'' +
                ", accountGroupTenantIdList='" + accountGroupTenantIdList + '\'' +
                '}';
    }
}
