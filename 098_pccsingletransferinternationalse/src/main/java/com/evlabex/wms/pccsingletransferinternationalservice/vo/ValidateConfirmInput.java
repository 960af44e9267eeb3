/*
 * Holds the request values for a confirm-stage validation as a mutable bean: twenty-one private
 * fields, each with a plain getter and setter, and a toString that prints every field. No setter
 * checks or converts its argument, so any field, including those tagged Mandatory, stays null
 * until a caller sets it. The field set matches ValidateSubmitInput, except that the submit class
 * also carries hourFormat and userId, so code copying between the two must handle those two fields
 * separately.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

/**
 * There is no explicit constructor, so only the implicit no-argument one exists and every instance
 * starts with all twenty-one fields null.
 */
@VO
public class ValidateConfirmInput {

    /**
     * Four fields here carry Mandatory with the value BASE: structure, exchangeRate, trxAmount and
     * sourceAccountCurrency. The setters below do not check this and still accept null.
     */
    @Mandatory("BASE")
    private  String structure;
    /**
     * Boxed Boolean, so it has three states: true, false and null. Unboxing it in a condition
     * while it is null throws NullPointerException.
     */
    private  Boolean beneficiarySaveToFlag;
    private  String instructionMode;
    private  String transactionStage;
    private  String userGroupChTenantId;
    private  String serviceCode;
    private  String menuCode;
    private  String trxCurrency;
    /**
     * Boxed Long whose unit or format this class does not fix. toString prints the raw number, so
     * a value of 42 appears as instructionDate='42'.
     */
    private  Long instructionDate;
    private  String tenantCode;
    private  String accountGroupId;
    private  String sourceAccountNo;
    private  String instructionAt;
    private  String corpId;
    private  String channelTenantId;
    /**
     * Kept as a String while trxAmount is a BigDecimal, so any numeric use of the rate needs a
     * parse by the caller. No format is checked here.
     */
    @Mandatory("BASE")
    private  String exchangeRate;
    @Mandatory("BASE")
    private  BigDecimal trxAmount;
    @Mandatory("BASE")
    private  String sourceAccountCurrency;
    private  String aliasName;
    private  String immediateTypeCreateConstant;
    private  String immediateType;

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

    public void setInstructionDate(Long _instructionDate) {
        this.instructionDate = _instructionDate;
    }

    public Long getInstructionDate() {
        return this.instructionDate;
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

    public void setCorpId(String _corpId) {
        this.corpId = _corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    public void setChannelTenantId(String _channelTenantId) {
        this.channelTenantId = _channelTenantId;
    }

    public String getChannelTenantId() {
        return this.channelTenantId;
    }

    public void setExchangeRate(String _exchangeRate) {
        this.exchangeRate = _exchangeRate;
    }

    public String getExchangeRate() {
        return this.exchangeRate;
    }

    /**
     * BigDecimal is immutable, so storing the caller's instance directly cannot let later changes
     * by the caller alter this field.
     */
    public void setTrxAmount(BigDecimal _trxAmount) {
        this.trxAmount = _trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return this.trxAmount;
    }

    public void setSourceAccountCurrency(String _sourceAccountCurrency) {
        this.sourceAccountCurrency = _sourceAccountCurrency;
    }

    public String getSourceAccountCurrency() {
        return this.sourceAccountCurrency;
    }

    public void setAliasName(String _aliasName) {
        this.aliasName = _aliasName;
    }

    public String getAliasName() {
        return this.aliasName;
    }

    public void setImmediateTypeCreateConstant(String _immediateTypeCreateConstant) {
        this.immediateTypeCreateConstant = _immediateTypeCreateConstant;
    }

    public String getImmediateTypeCreateConstant() {
        return this.immediateTypeCreateConstant;
    }

    public void setImmediateType(String _immediateType) {
        this.immediateType = _immediateType;
    }

    public String getImmediateType() {
        return this.immediateType;
    }

    public java.lang.String toString()
    {
        // Builds one line with every field in declaration order, each value wrapped in single
        // quotes. A null field prints as 'null' because StringBuffer.append writes the text null
        // for a null reference. Values are not escaped, so a quote inside a value appears as is.
        StringBuffer sb = new StringBuffer();
        sb.append("ValidateConfirmInput{");
        sb.append("structure='").append(this.structure).append("'");
        sb.append(", beneficiarySaveToFlag='").append(this.beneficiarySaveToFlag).append("'");
        sb.append(", instructionMode='").append(this.instructionMode).append("'");
        sb.append(", transactionStage='").append(this.transactionStage).append("'");
        sb.append(", userGroupChTenantId='").append(this.userGroupChTenantId).append("'");
        sb.append(", serviceCode='").append(this.serviceCode).append("'");
        sb.append(", menuCode='").append(this.menuCode).append("'");
        sb.append(", trxCurrency='").append(this.trxCurrency).append("'");
        sb.append(", instructionDate='").append(this.instructionDate).append("'");
        sb.append(", tenantCode='").append(this.tenantCode).append("'");
        sb.append(", accountGroupId='").append(this.accountGroupId).append("'");
        sb.append(", sourceAccountNo='").append(this.sourceAccountNo).append("'");
        sb.append(", instructionAt='").append(this.instructionAt).append("'");
        sb.append(", corpId='").append(this.corpId).append("'");
        sb.append(", channelTenantId='").append(this.channelTenantId).append("'");
        sb.append(", exchangeRate='").append(this.exchangeRate).append("'");
        // The amount goes through BigDecimal.toString, which may use exponent form: new
        // BigDecimal("1E+3") prints as trxAmount='1E+3', not 1000.
        sb.append(", trxAmount='").append(this.trxAmount).append("'");
        sb.append(", sourceAccountCurrency='").append(this.sourceAccountCurrency).append("'");
        sb.append(", aliasName='").append(this.aliasName).append("'");
        sb.append(", immediateTypeCreateConstant='").append(this.immediateTypeCreateConstant).append("'");
        sb.append(", immediateType='").append(this.immediateType).append("'");
        sb.append("}");
        return sb.toString();
    }

}
