/*
 * Carries twenty-one inputs for a validation step, mostly Strings plus a Boolean flag, a Long date
 * value and a BigDecimal amount. Four fields carry @Mandatory("BASE"): structure, exchangeRate,
 * trxAmount and sourceAccountCurrency. The rest carry no marker, and the class itself enforces
 * neither kind. Accessors are plain pass-throughs with no conversion, and toString lists every
 * field in declaration order.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ValidateConfirmInput { 

    @Mandatory("BASE")
    private String structure;
    /**
     * Boxed Boolean with three states: true, false, or null when unset; unboxing it directly in a
     * condition throws NullPointerException on null.
     */
    private Boolean beneficiarySaveToFlag;
    private String instructionMode;
    private String transactionStage;
    private String userGroupChTenantId;
    private String serviceCode;
    private String menuCode;
    private String trxCurrency;
    /**
     * Held as a Long, not a date type; the class fixes no unit or epoch, and null means unset.
     */
    private Long instructionDate;
    private String tenantCode;
    private String accountGroupId;
    private String sourceAccountNo;
    /**
     * A String kept apart from the Long instructionDate; nothing here keeps the two in step.
     */
    private String instructionAt;
    private String corpId;
    /**
     * channelTenantId and userGroupChTenantId are separate values; nothing here derives one from
     * the other.
     */
    private String channelTenantId;
    
    /**
     * Marked mandatory yet held as text, so any arithmetic needs the caller to parse it, and a
     * non-numeric string is accepted here without complaint.
     */
    @Mandatory("BASE")
    private String exchangeRate;
    
    /**
     * BigDecimal keeps the scale it is given: 10 and 10.00 are not equal under equals, and
     * toString may print an exponent form such as 1E+3.
     */
    @Mandatory("BASE")
    private BigDecimal trxAmount;
    
    /**
     * The source-account currency and trxCurrency are separate fields; no check here requires them
     * to match or to differ.
     */
    @Mandatory("BASE")
    private String sourceAccountCurrency;
    private String aliasName;
    /**
     * Both immediate-type fields are free Strings; nothing in this class compares them or limits
     * their values.
     */
    private String immediateTypeCreateConstant;
    private String immediateType;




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


    public void setInstructionDate(Long instructionDate) {
        this.instructionDate = instructionDate;
    }

    public Long getInstructionDate() {
        return instructionDate;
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


    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }


    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return channelTenantId;
    }


    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }


    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return trxAmount;
    }


    public void setSourceAccountCurrency(String sourceAccountCurrency) {
        this.sourceAccountCurrency = sourceAccountCurrency;
    }

    public String getSourceAccountCurrency() {
        return sourceAccountCurrency;
    }


    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getAliasName() {
        return aliasName;
    }


    public void setImmediateTypeCreateConstant(String immediateTypeCreateConstant) {
        this.immediateTypeCreateConstant = immediateTypeCreateConstant;
    }

    public String getImmediateTypeCreateConstant() {
        return immediateTypeCreateConstant;
    }


    public void setImmediateType(String immediateType) {
        this.immediateType = immediateType;
    }

    public String getImmediateType() {
        return immediateType;
    }

    
    /**
     * Long and BigDecimal values go through their own toString, so instructionDate 0 and an amount
     * of 1500.50 print as instructionDate='0' and trxAmount='1500.50', while an unset flag prints
     * beneficiarySaveToFlag='null'.
     */
    public String toString(){
        return new StringBuilder().append("ValidateConfirmInput").append("{").append("structure='").append(structure).append('\'').append(", ").append("beneficiarySaveToFlag='").append(beneficiarySaveToFlag).append('\'').append(", ").append("instructionMode='").append(instructionMode).append('\'').append(", ").append("transactionStage='").append(transactionStage).append('\'').append(", ").append("userGroupChTenantId='").append(userGroupChTenantId).append('\'').append(", ").append("serviceCode='").append(serviceCode).append('\'').append(", ").append("menuCode='").append(menuCode).append('\'').append(", ").append("trxCurrency='").append(trxCurrency).append('\'').append(", ").append("instructionDate='").append(instructionDate).append('\'').append(", ").append("tenantCode='").append(tenantCode).append('\'').append(", ").append("accountGroupId='").append(accountGroupId).append('\'').append(", ").append("sourceAccountNo='").append(sourceAccountNo).append('\'').append(", ").append("instructionAt='").append(instructionAt).append('\'').append(", ").append("corpId='").append(corpId).append('\'').append(", ").append("channelTenantId='").append(channelTenantId).append('\'').append(", ").append("exchangeRate='").append(exchangeRate).append('\'').append(", ").append("trxAmount='").append(trxAmount).append('\'').append(", ").append("sourceAccountCurrency='").append(sourceAccountCurrency).append('\'').append(", ").append("aliasName='").append(aliasName).append('\'').append(", ").append("immediateTypeCreateConstant='").append(immediateTypeCreateConstant).append('\'').append(", ").append("immediateType='").append(immediateType).append('\'').append("}").toString();
    }    
}
