/*
 * Carries six inputs for a validation step: five Strings and a Boolean flag, each also present
 * with the same type in ValidateConfirmInput. Only structure is marked @Mandatory("BASE"). The two
 * classes share no code, so a change to one does not carry over to the other.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateExecuteInput { 

    @Mandatory("BASE")
    private String structure;
    /**
     * Boxed Boolean: null is possible, and auto-unboxing it throws NullPointerException.
     */
    private Boolean beneficiarySaveToFlag;
    private String menuCode;
    private String tenantCode;
    /**
     * accountGroupId and sourceAccountNo are independent Strings; nothing here links or checks
     * them against each other.
     */
    private String accountGroupId;
    private String sourceAccountNo;




    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }


    public void setBeneficiarySaveToFlag(Boolean beneficiarySaveToFlag) {
        this.beneficiarySaveToFlag = beneficiarySaveToFlag;
    }

    public Boolean getBeneficiarySaveToFlag() {
        return beneficiarySaveToFlag;
    }


    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }


    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }


    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public String getAccountGroupId() {
        return accountGroupId;
    }


    public void setSourceAccountNo(String sourceAccountNo) {
        this.sourceAccountNo = sourceAccountNo;
    }

    public String getSourceAccountNo() {
        return sourceAccountNo;
    }

    
    /**
     * Fields print in declaration order, each quoted; with only menuCode set to "M", the text
     * contains menuCode='M' and 'null' for the other five.
     */
    public String toString(){
        return new StringBuilder().append("ValidateExecuteInput").append("{").append("structure='").append(structure).append('\'').append(", ").append("beneficiarySaveToFlag='").append(beneficiarySaveToFlag).append('\'').append(", ").append("menuCode='").append(menuCode).append('\'').append(", ").append("tenantCode='").append(tenantCode).append('\'').append(", ").append("accountGroupId='").append(accountGroupId).append('\'').append(", ").append("sourceAccountNo='").append(sourceAccountNo).append('\'').append("}").toString();
    }    
}
