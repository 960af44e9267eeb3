/*
 * Carries the inputs for validating a transaction: the structure tag, tenant, menu, account group,
 * corporate and user identifiers, the amount with its currencies and exchange rate, and an
 * instruction date and mode. Ten fields carry the BASE mandatory tag. That is two more than
 * ValidateTransactionConfirmInput, since userGroupChTenantId and corpId are also tagged. The rest,
 * including instructionDate and instructionMode, may be null. The class only stores values and
 * does no checks of its own.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ValidateTransactionInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Required here, while ValidateReleaseInput leaves the same field untagged.
     */
    @Mandatory("BASE")
    private String userGroupChTenantId;
    private String serviceCode;
    @Mandatory("BASE")
    private String menuCode;
    /**
     * Untagged, so it may be null while sourceAccountCurrency beside it is required.
     */
    private String trxCurrency;
    /**
     * Boxed Long, so it stays null when unset and callers must check it before unboxing.
     */
    private Long instructionDate;
    @Mandatory("BASE")
    private String tenantCode;
    @Mandatory("BASE")
    private String sourceAccountCurrency;
    @Mandatory("BASE")
    private String accountGroupId;
    private String sourceAccountNo;
    /**
     * Text, not a number: this class neither parses it nor relates it to trxAmount.
     */
    @Mandatory("BASE")
    private String exchangeRate;
    /**
     * Exact decimal: 100.00 keeps scale 2, and no rounding or sign check is applied here.
     */
    @Mandatory("BASE")
    private BigDecimal trxAmount;
    private String channelTenantId;
    /**
     * Tagged here, unlike the untagged corpId in ValidateTransactionConfirmInput and
     * ValidateReleaseInput.
     */
    @Mandatory("BASE")
    private String corpId;
    @Mandatory("BASE")
    private String userId;
    /**
     * Free text with no tag; the class does not limit which modes are allowed.
     */
    private String instructionMode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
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

    public void setInstructionDate(Long instructionDate) {
        this.instructionDate = instructionDate;
    }

    public Long getInstructionDate() {
        return this.instructionDate;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }

    public void setSourceAccountCurrency(String sourceAccountCurrency) {
        this.sourceAccountCurrency = sourceAccountCurrency;
    }

    public String getSourceAccountCurrency() {
        return this.sourceAccountCurrency;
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

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getExchangeRate() {
        return this.exchangeRate;
    }

    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return this.trxAmount;
    }

    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return this.channelTenantId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setInstructionMode(String instructionMode) {
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode() {
        return this.instructionMode;
    }

    @Override
    public String toString() {
        // Prints all sixteen fields in declaration order. The amount appears through
        // BigDecimal.toString, so 100.00 prints as '100.00' with its scale kept.
        return "ValidateTransactionInput{" +
                "structure='" + structure + '\'' +
                ", userGroupChTenantId='" + userGroupChTenantId + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", trxCurrency='" + trxCurrency + '\'' +
                ", instructionDate='" + instructionDate + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", sourceAccountCurrency='" + sourceAccountCurrency + '\'' +
                ", accountGroupId='" + accountGroupId + '\'' +
                ", sourceAccountNo='" + sourceAccountNo + '\'' +
                ", exchangeRate='" + exchangeRate + '\'' +
                ", trxAmount='" + trxAmount + '\'' +
                ", channelTenantId='" + channelTenantId + '\'' +
                ", corpId='" + corpId + '\'' +
                ", userId='" + userId + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                '}';
    }
}
