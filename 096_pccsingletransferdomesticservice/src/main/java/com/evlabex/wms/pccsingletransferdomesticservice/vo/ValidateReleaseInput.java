/*
 * Carries fourteen inputs for a validation step: thirteen Strings and one Boolean flag, with only
 * structure marked @Mandatory("BASE"). Every field also appears in ValidateConfirmInput, which
 * adds amount, rate, currency and date fields this class lacks. Accessors store and return values
 * unchanged.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateReleaseInput { 

    @Mandatory("BASE")
    private String structure;
    /**
     * Boxed Boolean with three states; a null left here throws NullPointerException if a caller
     * unboxes it.
     */
    private Boolean beneficiarySaveToFlag;
    private String instructionMode;
    /**
     * instructionMode and transactionStage are free text; no allowed values are listed or checked
     * in this class.
     */
    private String transactionStage;
    private String userGroupChTenantId;
    private String serviceCode;
    private String menuCode;
    /**
     * Currency is held as text with no length, case or format check, and there is no second
     * currency field here to compare it with.
     */
    private String trxCurrency;
    private String tenantCode;
    private String accountGroupId;
    private String sourceAccountNo;
    /**
     * Kept as a String; this class has no Long date field beside it, unlike ValidateConfirmInput.
     */
    private String instructionAt;
    /**
     * Free text with no length limit or trimming here.
     */
    private String aliasName;
    private String corpId;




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


    public void setInstructionMode(String instructionMode) {
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode() {
        return instructionMode;
    }


    public void setTransactionStage(String transactionStage) {
        this.transactionStage = transactionStage;
    }

    public String getTransactionStage() {
        return transactionStage;
    }


    public void setUserGroupChTenantId(String userGroupChTenantId) {
        this.userGroupChTenantId = userGroupChTenantId;
    }

    public String getUserGroupChTenantId() {
        return userGroupChTenantId;
    }


    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }


    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }


    public void setTrxCurrency(String trxCurrency) {
        this.trxCurrency = trxCurrency;
    }

    public String getTrxCurrency() {
        return trxCurrency;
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


    public void setInstructionAt(String instructionAt) {
        this.instructionAt = instructionAt;
    }

    public String getInstructionAt() {
        return instructionAt;
    }


    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getAliasName() {
        return aliasName;
    }


    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    
    /**
     * Lists all fourteen fields in declaration order, each quoted, so an unset flag shows as
     * beneficiarySaveToFlag='null'.
     */
    public String toString(){
        return new StringBuilder().append("ValidateReleaseInput").append("{").append("structure='").append(structure).append('\'').append(", ").append("beneficiarySaveToFlag='").append(beneficiarySaveToFlag).append('\'').append(", ").append("instructionMode='").append(instructionMode).append('\'').append(", ").append("transactionStage='").append(transactionStage).append('\'').append(", ").append("userGroupChTenantId='").append(userGroupChTenantId).append('\'').append(", ").append("serviceCode='").append(serviceCode).append('\'').append(", ").append("menuCode='").append(menuCode).append('\'').append(", ").append("trxCurrency='").append(trxCurrency).append('\'').append(", ").append("tenantCode='").append(tenantCode).append('\'').append(", ").append("accountGroupId='").append(accountGroupId).append('\'').append(", ").append("sourceAccountNo='").append(sourceAccountNo).append('\'').append(", ").append("instructionAt='").append(instructionAt).append('\'').append(", ").append("aliasName='").append(aliasName).append('\'').append(", ").append("corpId='").append(corpId).append('\'').append("}").toString();
    }    
}
