/*
 * Holds the request values for a release-stage validation: fourteen fields with getters, setters
 * and a toString. Unlike the other three inputs it has no amount, exchange rate or source account
 * currency, so structure is its only field marked Mandatory. It also lacks the channelTenantId and
 * immediate type fields that the confirm and submit inputs carry.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * There is no explicit constructor, so every field starts null and a missing value shows only as
 * null through its getter.
 */
@VO
public class ValidateReleaseInput {

    /**
     * This is the sole Mandatory field, but the setter below still accepts null, so the class
     * alone does not keep it set.
     */
    @Mandatory("BASE")
    private  String structure;
    /**
     * Boxed Boolean with three states. A null flag prints as beneficiarySaveToFlag='null' and
     * throws NullPointerException if unboxed in a condition.
     */
    private  Boolean beneficiarySaveToFlag;
    private  String instructionMode;
    private  String transactionStage;
    private  String userGroupChTenantId;
    private  String serviceCode;
    private  String menuCode;
    private  String trxCurrency;
    private  String tenantCode;
    private  String accountGroupId;
    private  String sourceAccountNo;
    private  String instructionAt;
    /**
     * aliasName sits between instructionAt and corpId here, while the confirm input declares it
     * near the end. Each toString follows its own class's declaration order.
     */
    private  String aliasName;
    private  String corpId;

    public void setStructure(String _structure) {
        this.structure = _structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setBeneficiarySaveToFlag(Boolean _beneficiarySaveToFlag) {
        this.beneficiarySaveToFlag = _beneficiarySaveToFlag;
    }

    public Boolean getBeneficiarySaveToFlag() {
        return this.beneficiarySaveToFlag;
    }

    public void setInstructionMode(String _instructionMode) {
        this.instructionMode = _instructionMode;
    }

    public String getInstructionMode() {
        return this.instructionMode;
    }

    public void setTransactionStage(String _transactionStage) {
        this.transactionStage = _transactionStage;
    }

    public String getTransactionStage() {
        return this.transactionStage;
    }

    public void setUserGroupChTenantId(String _userGroupChTenantId) {
        this.userGroupChTenantId = _userGroupChTenantId;
    }

    public String getUserGroupChTenantId() {
        return this.userGroupChTenantId;
    }

    public void setServiceCode(String _serviceCode) {
        this.serviceCode = _serviceCode;
    }

    public String getServiceCode() {
        return this.serviceCode;
    }

    public void setMenuCode(String _menuCode) {
        this.menuCode = _menuCode;
    }

    public String getMenuCode() {
        return this.menuCode;
    }

    public void setTrxCurrency(String _trxCurrency) {
        this.trxCurrency = _trxCurrency;
    }

    public String getTrxCurrency() {
        return this.trxCurrency;
    }

    public void setTenantCode(String _tenantCode) {
        this.tenantCode = _tenantCode;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }

    public void setAccountGroupId(String _accountGroupId) {
        this.accountGroupId = _accountGroupId;
    }

    public String getAccountGroupId() {
        return this.accountGroupId;
    }

    public void setSourceAccountNo(String _sourceAccountNo) {
        this.sourceAccountNo = _sourceAccountNo;
    }

    public String getSourceAccountNo() {
        return this.sourceAccountNo;
    }

    public void setInstructionAt(String _instructionAt) {
        this.instructionAt = _instructionAt;
    }

    public String getInstructionAt() {
        return this.instructionAt;
    }

    public void setAliasName(String _aliasName) {
        this.aliasName = _aliasName;
    }

    public String getAliasName() {
        return this.aliasName;
    }

    public void setCorpId(String _corpId) {
        this.corpId = _corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    public java.lang.String toString()
    {
        // Concatenates all fourteen fields in declaration order into one line, each value in
        // single quotes with no escaping. For example, a fresh instance with only structure set to
        // X prints ValidateReleaseInput{structure='X', beneficiarySaveToFlag='null', and so on to
        // corpId='null'}.
        StringBuffer sb = new StringBuffer();
        sb.append("ValidateReleaseInput{");
        sb.append("structure='").append(this.structure).append("'");
        sb.append(", beneficiarySaveToFlag='").append(this.beneficiarySaveToFlag).append("'");
        sb.append(", instructionMode='").append(this.instructionMode).append("'");
        sb.append(", transactionStage='").append(this.transactionStage).append("'");
        sb.append(", userGroupChTenantId='").append(this.userGroupChTenantId).append("'");
        sb.append(", serviceCode='").append(this.serviceCode).append("'");
        sb.append(", menuCode='").append(this.menuCode).append("'");
        sb.append(", trxCurrency='").append(this.trxCurrency).append("'");
        sb.append(", tenantCode='").append(this.tenantCode).append("'");
        sb.append(", accountGroupId='").append(this.accountGroupId).append("'");
        sb.append(", sourceAccountNo='").append(this.sourceAccountNo).append("'");
        sb.append(", instructionAt='").append(this.instructionAt).append("'");
        sb.append(", aliasName='").append(this.aliasName).append("'");
        sb.append(", corpId='").append(this.corpId).append("'");
        sb.append("}");

        return sb.toString();
    }

}
