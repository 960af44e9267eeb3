/*
 * Carries the three codes of a service access list request alongside structure. The fields are
 * stored and returned unchanged, with no checks or defaults.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetServiceAccessListInput {

    @Mandatory("BASE")
    private String structure;
    private String tenantCode;
    private String menuCode;
    private String accountGroup;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setAccountGroup(String accountGroup) {
        this.accountGroup = accountGroup;
    }

    public String getAccountGroup() {
        return accountGroup;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetServiceAccessListInput{");
        b.append("structure='").append(structure).append('\'');
        // Each code is printed in quotes, so an unset one shows as 'null' and an empty one as ''.
        b.append(", tenantCode='").append(tenantCode).append('\'');
        b.append(", menuCode='").append(menuCode).append('\'');
        b.append(", accountGroup='").append(accountGroup).append('\'');
        b.append('}');
        return b.toString();
    }
}
