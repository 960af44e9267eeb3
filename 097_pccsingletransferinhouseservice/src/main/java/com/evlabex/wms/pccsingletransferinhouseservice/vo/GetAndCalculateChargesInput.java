/*
 * Carries the inputs for looking up and calculating transfer charges. These are an amount, three
 * currencies, an exchange rate held as text, a flag for whether the source account is debited and
 * an integer usage value, plus service, menu, tenant and corporate identifiers. Five fields are
 * marked @Mandatory with "BASE": structure, exchangeRate, sourceAccountIsDebit, trxCurrency and
 * trxUsage. All fields are stored and returned unchanged, and toString prints them in declaration
 * order.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class GetAndCalculateChargesInput {
    @Mandatory(value = "BASE")
    private String structure;

    private String serviceCode;

    private String menuCode;

    private String channelTenantId;

    private String corpId;

    private String tenantCode;

    /**
     * exchangeRate is a String, unlike trxAmount, so any numeric parsing happens where it is read,
     * and a non-numeric value is accepted here without error.
     */
    @Mandatory(value = "BASE")
    private String exchangeRate;

    /**
     * trxAmount is not marked mandatory, even though the rate and currency are, so it may be null
     * when charges are requested.
     */
    private BigDecimal trxAmount;

    /**
     * The source and beneficiary currencies are separate from trxCurrency, and nothing here checks
     * whether any of them match.
     */
    private String sourceAccountCurrency;

    private String beneficiaryAccountCurrency;

    /**
     * Boxed Boolean marked mandatory that the class still lets be null, so a direct unboxing such
     * as if (input.getSourceAccountIsDebit()) throws NullPointerException when it was never set.
     */
    @Mandatory(value = "BASE")
    private Boolean sourceAccountIsDebit;

    @Mandatory(value = "BASE")
    private String trxCurrency;

    /**
     * trxUsage is an Integer whose allowed values are not defined in this class; it is stored
     * exactly as given.
     */
    @Mandatory(value = "BASE")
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

    @Override
    public String toString() {
        // Every value is quoted; exchangeRate appears exactly as the supplied text, while
        // trxAmount goes through BigDecimal.toString and may show exponent form.
        return "GetAndCalculateChargesInput{" +
                "structure='" + structure + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", channelTenantId='" + channelTenantId + '\'' +
                ", corpId='" + corpId + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", exchangeRate='" + exchangeRate + '\'' +
                ", trxAmount='" + trxAmount + '\'' +
                ", sourceAccountCurrency='" + sourceAccountCurrency + '\'' +
                ", beneficiaryAccountCurrency='" + beneficiaryAccountCurrency + '\'' +
                ", sourceAccountIsDebit='" + sourceAccountIsDebit + '\'' +
                ", trxCurrency='" + trxCurrency + '\'' +
                ", trxUsage='" + trxUsage + '\'' +
                '}';
    }
}
