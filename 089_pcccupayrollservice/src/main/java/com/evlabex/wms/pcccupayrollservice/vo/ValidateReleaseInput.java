/*
 * Gathers the inputs for a release check: the structure tag, a boxed flag for saving the
 * beneficiary, the instruction mode and transaction stage, and a set of tenant, service, menu,
 * currency, account and corporate identifiers, all held as text. Only structure carries the BASE
 * mandatory tag, so every other field may arrive null. Values are stored and returned exactly as
 * given, with no trimming, parsing or cross-field checks, so no rule linking, for example,
 * instructionMode to instructionAt is enforced here.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateReleaseInput {

    /**
     * This is the only tagged field in the class; the tag is recorded on the field, but nothing in
     * this class reads it.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * A boxed Boolean has three states: true, false, and null when unset. Unboxing a null value
     * into a boolean throws NullPointerException.
     */
    private Boolean beneficiarySaveToFlag;
    private String instructionMode;
    private String transactionStage;
    private String userGroupChTenantId;
    private String serviceCode;
    private String menuCode;
    private String trxCurrency;
    private String tenantCode;
    private String accountGroupId;
    private String sourceAccountNo;
    /**
     * Held as text, not as a Long like the instruction dates in the other inputs, so no numeric or
     * date check happens here.
     */
    private String instructionAt;
    private String aliasName;
    private String corpId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * No default is set, so a caller that never calls this leaves the flag null rather than false.
     */
    public void setBeneficiarySaveToFlag(Boolean beneficiarySaveToFlag) {
        this.beneficiarySaveToFlag = beneficiarySaveToFlag;
    }

    public Boolean getBeneficiarySaveToFlag() {
        return this.beneficiarySaveToFlag;
    }

    public void setInstructionMode(String instructionMode) {
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode() {
        return this.instructionMode;
    }

    public void setTransactionStage(String transactionStage) {
        this.transactionStage = transactionStage;
    }

    public String getTransactionStage() {
        return this.transactionStage;
    }

    public void setUserGroupChTenantId(String userGroupChTenantId) {
        this.userGroupChTenantId = userGroupChTenantId;
    }

    public String getUserGroupChTenantId() {
        return this.userGroupChTenantId;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return this.serviceCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return this.menuCode;
    }

    public void setTrxCurrency(String trxCurrency) {
        this.trxCurrency = trxCurrency;
    }

    public String getTrxCurrency() {
        return this.trxCurrency;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public String getAccountGroupId() {
        return this.accountGroupId;
    }

    public void setSourceAccountNo(String sourceAccountNo) {
        this.sourceAccountNo = sourceAccountNo;
    }

    public String getSourceAccountNo() {
        return this.sourceAccountNo;
    }

    public void setInstructionAt(String instructionAt) {
        this.instructionAt = instructionAt;
    }

    public String getInstructionAt() {
        return this.instructionAt;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getAliasName() {
        return this.aliasName;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    @Override
    public String toString() {
        // Lists all fourteen fields in declaration order, each in single quotes, so the flag
        // prints as 'true', 'false' or 'null'.
        return "ValidateReleaseInput{" +
                "structure='" + structure + '\'' +
                ", beneficiarySaveToFlag='" + beneficiarySaveToFlag + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                ", transactionStage='" + transactionStage + '\'' +
                ", userGroupChTenantId='" + userGroupChTenantId + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", trxCurrency='" + trxCurrency + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", accountGroupId='" + accountGroupId + '\'' +
                ", sourceAccountNo='" + sourceAccountNo + '\'' +
                ", instructionAt='" + instructionAt + '\'' +
                ", aliasName='" + aliasName + '\'' +
                ", corpId='" + corpId + '\'' +
                '}';
    }
}
