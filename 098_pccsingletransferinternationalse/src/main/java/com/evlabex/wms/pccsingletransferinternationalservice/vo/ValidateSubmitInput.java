/*
 * Holds the request values for a submit-stage validation: twenty-three fields with plain getters
 * and setters and a toString that prints them all. It carries every field of ValidateConfirmInput
 * plus hourFormat and userId. Here immediateTypeCreateConstant and immediateType are declared near
 * the top rather than at the end, so the two classes print their shared fields in different
 * orders. Setters store their arguments unchanged and never check them, so values tagged Mandatory
 * can still be null until set.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

/**
 * There is no explicit constructor; the implicit no-argument one leaves every field null, which is
 * also what the getters return for fields never set.
 */
@VO
public class ValidateSubmitInput {

    /**
     * structure, exchangeRate, trxAmount and sourceAccountCurrency carry Mandatory with the value
     * BASE, the same four as in the confirm and execute inputs.
     */
    @Mandatory("BASE")
    private  String structure;
    /**
     * Boxed Boolean holding true, false or null; unboxing null throws NullPointerException.
     */
    private  Boolean beneficiarySaveToFlag;
    private  String instructionMode;
    private  String transactionStage;
    private  String immediateTypeCreateConstant;
    private  String immediateType;
    private  String userGroupChTenantId;
    private  String serviceCode;
    private  String menuCode;
    private  String trxCurrency;
    /**
     * Boxed Long whose unit this class does not fix; toString prints it as a bare number.
     */
    private  Long instructionDate;
    private  String tenantCode;
    private  String accountGroupId;
    private  String sourceAccountNo;
    private  String instructionAt;
    private  String corpId;
    private  String channelTenantId;
    /**
     * The rate is kept as text beside a BigDecimal amount. This class converts neither, so the
     * pair stays exactly as the caller gave it.
     */
    @Mandatory("BASE")
    private  String exchangeRate;
    /**
     * BigDecimal equals compares scale too: 5.0 and 5.00 are not equal under equals, but compareTo
     * returns 0 for them.
     */
    @Mandatory("BASE")
    private  BigDecimal trxAmount;
    @Mandatory("BASE")
    private  String sourceAccountCurrency;
    private  String aliasName;
    /**
     * Among the classes here, hourFormat and userId exist only in this input. Nothing in this
     * class reads them beyond the getters and toString.
     */
    private  String hourFormat;
    private  String userId;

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

    public void setHourFormat(String _hourFormat) {
        this.hourFormat = _hourFormat;
    }

    public String getHourFormat() {
        return this.hourFormat;
    }

    public void setUserId(String _userId) {
        this.userId = _userId;
    }

    public String getUserId() {
        return this.userId;
    }

    public java.lang.String toString()
    {
        // Builds the text with a StringBuffer in declaration order, each value quoted and not
        // escaped. Nulls print as 'null', the Long prints as plain digits, and trxAmount goes
        // through BigDecimal.toString, so a value built from "2.5E+2" prints as '2.5E+2' rather
        // than 250.
        StringBuffer sb = new StringBuffer();
        sb.append("ValidateSubmitInput{");
        sb.append("structure='").append(this.structure).append("'");
        sb.append(", beneficiarySaveToFlag='").append(this.beneficiarySaveToFlag).append("'");
        sb.append(", instructionMode='").append(this.instructionMode).append("'");
        sb.append(", transactionStage='").append(this.transactionStage).append("'");
        sb.append(", immediateTypeCreateConstant='").append(this.immediateTypeCreateConstant).append("'");
        sb.append(", immediateType='").append(this.immediateType).append("'");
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
        sb.append(", trxAmount='").append(this.trxAmount).append("'");
        sb.append(", sourceAccountCurrency='").append(this.sourceAccountCurrency).append("'");
        sb.append(", aliasName='").append(this.aliasName).append("'");
        sb.append(", hourFormat='").append(this.hourFormat).append("'");
        sb.append(", userId='").append(this.userId).append("'");
        sb.append("}");

        return sb.toString();
    }

}
