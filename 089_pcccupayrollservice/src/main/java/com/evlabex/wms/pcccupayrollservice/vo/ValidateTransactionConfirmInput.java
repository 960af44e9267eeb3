/*
 * Carries the inputs for confirming a transaction: identifiers for structure, service, menu,
 * tenant, account group, source account, corporation and channel tenant, plus the amount, its
 * currencies, the user and the exchange rate. Eight fields carry the BASE mandatory tag:
 * structure, menuCode, tenantCode, accountGroupId, trxAmount, sourceAccountCurrency, userId and
 * exchangeRate. The rest may be null. Values pass through the setters unchanged.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ValidateTransactionConfirmInput {

    @Mandatory("BASE")
    private String structure;
    private String serviceCode;
    @Mandatory("BASE")
    private String menuCode;
    /**
     * Not tagged, unlike sourceAccountCurrency, so the transaction currency may be null while the
     * source account currency is required.
     */
    private String trxCurrency;
    @Mandatory("BASE")
    private String tenantCode;
    @Mandatory("BASE")
    private String accountGroupId;
    /**
     * Untagged here, so it may be null even though accountGroupId is required.
     */
    private String sourceAccountNo;
    private String corpId;
    private String channelTenantId;
    /**
     * BigDecimal keeps the exact scale it is given, so 10.5 and 10.50 are different values under
     * equals, though compareTo treats them as equal. Nothing here rounds the amount or checks its
     * sign.
     */
    @Mandatory("BASE")
    private BigDecimal trxAmount;
    @Mandatory("BASE")
    private String sourceAccountCurrency;
    @Mandatory("BASE")
    private String userId;
    /**
     * Held as text rather than as a number, so this class does no parsing, and a value like "1.25"
     * is stored verbatim.
     */
    @Mandatory("BASE")
    private String exchangeRate;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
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

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return this.channelTenantId;
    }

    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return this.trxAmount;
    }

    public void setSourceAccountCurrency(String sourceAccountCurrency) {
        this.sourceAccountCurrency = sourceAccountCurrency;
    }

    public String getSourceAccountCurrency() {
        return this.sourceAccountCurrency;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getExchangeRate() {
        return this.exchangeRate;
    }

    @Override
    public String toString() {
        // trxAmount prints through BigDecimal.toString, which can use exponent notation for some
        // scales; for example, unscaled value 1 with scale -3 prints as 1E+3.
        return "ValidateTransactionConfirmInput{" +
                "structure='" + structure + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", trxCurrency='" + trxCurrency + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", accountGroupId='" + accountGroupId + '\'' +
                ", sourceAccountNo='" + sourceAccountNo + '\'' +
                ", corpId='" + corpId + '\'' +
                ", channelTenantId='" + channelTenantId + '\'' +
                ", trxAmount='" + trxAmount + '\'' +
                ", sourceAccountCurrency='" + sourceAccountCurrency + '\'' +
                ", userId='" + userId + '\'' +
                ", exchangeRate='" + exchangeRate + '\'' +
                '}';
    }
}
