/*
 * Carries the request data for calculateChargesAndUpdateForex as a mutable bean with a getter and
 * setter per field. The fields hold the corporate and user identity, the source account, service
 * and menu codes, tenant identifiers, amount, exchange rate, currencies, debit flag and usage.
 * Each setter stores the value it is given without checking it.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class CalculateChargesAndUpdateForexInput {
    @Mandatory("BASE")
    private String structure;
    private String corpId;
    private String userId;
    private String sourceAccountNo;
    private String serviceCode;
    private String menuCode;
    private String channelTenantId;
    private String tenantCode;
    /**
     * The exchange rate is held as a String, while trxAmount is a BigDecimal. Any arithmetic with
     * it needs a parse step, which fails on text that is not a number.
     */
    private String exchangeRate;
    private BigDecimal trxAmount;
    private String beneficiaryAccountCurrency;
    /**
     * This is a Boolean object, so it can be null. Unboxing it in a condition such as if
     * (getSourceAccountIsDebit()) throws NullPointerException when it was never set.
     */
    private Boolean sourceAccountIsDebit;
    private String trxCurrency;
    /**
     * This is an Integer, so it can be null. Unboxing it with intValue() or arithmetic throws
     * NullPointerException when it is unset.
     */
    private Integer trxUsage;
    private String remitterCurrency;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setSourceAccountNo(String sourceAccountNo) {
        this.sourceAccountNo = sourceAccountNo;
    }

    public String getSourceAccountNo() {
        return sourceAccountNo;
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

    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return channelTenantId;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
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

    public void setBeneficiaryAccountCurrency(String beneficiaryAccountCurrency) {
        this.beneficiaryAccountCurrency = beneficiaryAccountCurrency;
    }

    public String getBeneficiaryAccountCurrency() {
        return beneficiaryAccountCurrency;
    }

    public void setSourceAccountIsDebit(Boolean sourceAccountIsDebit) {
        this.sourceAccountIsDebit = sourceAccountIsDebit;
    }

    public Boolean getSourceAccountIsDebit() {
        return sourceAccountIsDebit;
    }

    public void setTrxCurrency(String trxCurrency) {
        this.trxCurrency = trxCurrency;
    }

    public String getTrxCurrency() {
        return trxCurrency;
    }

    public void setTrxUsage(Integer trxUsage) {
        this.trxUsage = trxUsage;
    }

    public Integer getTrxUsage() {
        return trxUsage;
    }

    public void setRemitterCurrency(String remitterCurrency) {
        this.remitterCurrency = remitterCurrency;
    }

    public String getRemitterCurrency() {
        return remitterCurrency;
    }

    /**
     * Every value is wrapped in single quotes, including numbers, booleans and nulls. For example,
     * with structure BASE, trxAmount 100.50 and corpId unset, the output contains
     * structure='BASE', corpId='null' and trxAmount='100.50'.
     */
    public String toString() {
        return "CalculateChargesAndUpdateForexInput{" + "structure='" + structure + '\'' + ", corpId='" + corpId +
            '\'' + ", userId='" + userId + '\'' + ", sourceAccountNo='" + sourceAccountNo + '\'' +
            ", serviceCode='" + serviceCode + '\'' + ", menuCode='" + menuCode + '\'' + ", channelTenantId='" +
            channelTenantId + '\'' + ", tenantCode='" + tenantCode + '\'' + ", exchangeRate='" + exchangeRate +
            '\'' + ", trxAmount='" + trxAmount + '\'' + ", beneficiaryAccountCurrency='" +
            beneficiaryAccountCurrency + '\'' + ", sourceAccountIsDebit='" + sourceAccountIsDebit + '\'' +
            ", trxCurrency='" + trxCurrency + '\'' + ", trxUsage='" + trxUsage + '\'' +
            ", remitterCurrency='" + remitterCurrency + '\'' + '}';
    }
}
