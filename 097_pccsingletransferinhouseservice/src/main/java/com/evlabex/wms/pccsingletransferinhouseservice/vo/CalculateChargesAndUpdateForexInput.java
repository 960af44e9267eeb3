/*
 * Holds the request values for a charge calculation with a forex update: corporate and tenant
 * identifiers, source and beneficiary accounts, currencies, amount, exchange rate, user and usage
 * code. It has no logic of its own. A caller fills it through the setters and a reader takes the
 * same values back through the getters, unchanged. Eight fields carry the Mandatory marker with
 * group BASE: structure, corpId, exchangeRate, localCurrency, trxCurrency, sourceAccountIsDebit,
 * userId and trxUsage. The other eight may stay null. No setter checks or converts its argument,
 * so enforcing the marked fields is left to whatever reads the annotations.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

/**
 * Every field has a get/set pair with the same property name and type. A new field needs both
 * methods and an entry in toString to stay consistent with the rest.
 */
@VO
public class CalculateChargesAndUpdateForexInput {

    /**
     * required parameter
     * data structure mapping
     */
    @Mandatory("BASE")
    private String structure;

    /**
     * none required parameter
     * service code
     */
    private String serviceCode;

    /**
     * none required parameter
     * channel tenant id
     */
    private String channelTenantId;

    /**
     * required parameter
     * corporate id
     */
    @Mandatory("BASE")
    private String corpId;

    /**
     * none required parameter
     * tenant code
     */
    private String tenantCode;

    /**
     * required parameter
     * exchange rate
     */
    @Mandatory("BASE")
    private String exchangeRate;

    /**
     * none required parameter
     * transaction amount
     */
    private BigDecimal trxAmount;

    /**
     *  none required parameter
     *  beneficiary account no
     */
    private String beneficiaryAccountNo;

    /**
     *  none required parameter
     *  source account no
     */
    private String sourceAccountNo;

    /**
     * required parameter
     * local currency
     */
    @Mandatory("BASE")
    private String localCurrency;

    /**
     * required parameter
     * transaction currency
     */
    @Mandatory("BASE")
    private String trxCurrency;

    /**
     * required parameter
     * source acount is debit?
     */
    @Mandatory("BASE")
    private Boolean sourceAccountIsDebit;

    /**
     * none required parameter
     * beneficiary account currency
     */
    private String beneficiaryAccountCurrency;

    /**
     * required parameter
     * user id
     */
    @Mandatory("BASE")
    private String userId;

        /**
     * none required parameter
     * menu code
     */
    private String menuCode;

    /**
     * required parameter
     * trx usage
     */
    @Mandatory("BASE")
    private Integer trxUsage;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return channelTenantId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    /**
     * The rate is kept as the raw String the caller passes, not as a number, so any reader has to
     * parse it. A null or non-numeric value is accepted here and only fails where it is converted.
     */
    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    /**
     * The amount is not marked mandatory, so it may be null. When present, BigDecimal keeps the
     * caller's scale, so 100.50 stays at scale 2 rather than becoming 100.5.
     */
    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return trxAmount;
    }

    public void setBeneficiaryAccountNo(String beneficiaryAccountNo) {
        this.beneficiaryAccountNo = beneficiaryAccountNo;
    }

    public String getBeneficiaryAccountNo() {
        return beneficiaryAccountNo;
    }

    public void setSourceAccountNo(String sourceAccountNo) {
        this.sourceAccountNo = sourceAccountNo;
    }

    public String getSourceAccountNo() {
        return sourceAccountNo;
    }

    public void setLocalCurrency(String localCurrency) {
        this.localCurrency = localCurrency;
    }

    public String getLocalCurrency() {
        return localCurrency;
    }

    public void setTrxCurrency(String trxCurrency) {
        this.trxCurrency = trxCurrency;
    }

    public String getTrxCurrency() {
        return trxCurrency;
    }

    /**
     * The field is a boxed Boolean, so null is stored even though the field is marked mandatory.
     * If the getter returns null, unboxing it in a condition throws NullPointerException.
     */
    public void setSourceAccountIsDebit(Boolean sourceAccountIsDebit) {
        this.sourceAccountIsDebit = sourceAccountIsDebit;
    }

    public Boolean getSourceAccountIsDebit() {
        return sourceAccountIsDebit;
    }

    public void setBeneficiaryAccountCurrency(String beneficiaryAccountCurrency) {
        this.beneficiaryAccountCurrency = beneficiaryAccountCurrency;
    }

    public String getBeneficiaryAccountCurrency() {
        return beneficiaryAccountCurrency;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

        public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    /**
     * Like sourceAccountIsDebit, this is boxed, so a null usage code is stored as given and only
     * fails when unboxed to int.
     */
    public void setTrxUsage(Integer trxUsage) {
        this.trxUsage = trxUsage;
    }

    public Integer getTrxUsage() {
        return trxUsage;
    }

    @Override
    public String toString() {
        // All sixteen fields are printed in declaration order. Each value is wrapped in single
        // quotes, numbers and booleans included, and a null prints as the text null, for example
        // trxAmount='null'.
        return "CalculateChargesAndUpdateForexInput{" +
                "structure='" + structure + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", channelTenantId='" + channelTenantId + '\'' +
                ", corpId='" + corpId + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", exchangeRate='" + exchangeRate + '\'' +
                ", trxAmount='" + trxAmount + '\'' +
                ", beneficiaryAccountNo='" + beneficiaryAccountNo + '\'' +
                ", sourceAccountNo='" + sourceAccountNo + '\'' +
                ", localCurrency='" + localCurrency + '\'' +
                ", trxCurrency='" + trxCurrency + '\'' +
                ", sourceAccountIsDebit='" + sourceAccountIsDebit + '\'' +
                ", beneficiaryAccountCurrency='" + beneficiaryAccountCurrency + '\'' +
                ", userId='" + userId + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", trxUsage='" + trxUsage + '\'' +
                '}';
    }

}
