/*
 * Bundles the inputs of a debit account check into a mutable bean with five String fields, their
 * getters and setters, and a toString. Only structure carries @Mandatory("BASE"). The tenantCode,
 * menuCode, accountGroup and accountNo fields have no marker and may remain null.
 */
package com.evlabex.wms.pcccuvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateDebitAccountInput {

    @Mandatory("BASE")
    private String structure;
    private String tenantCode;
    private String menuCode;
    private String accountGroup;

    /**
     * Held as text, so leading zeros or separators in an account number are kept exactly as set.
     */
    private String accountNo;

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

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }
    @Override
    public String toString() {
        // Quotes every field and prints null ones as 'null', so the output shows which inputs were
        // never set.
        return "ValidateDebitAccountInput{" + 
			"structure='" + structure + '\'' +
			", tenantCode='" + tenantCode + '\'' +
			", menuCode='" + menuCode + '\'' +
			", accountGroup='" + accountGroup + '\'' +
			", accountNo='" + accountNo + '\'' +
			'}';
    }
}
