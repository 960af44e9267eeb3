/*
 * Carries the inputs for a charge lookup and calculation as a mutable bean: service, menu, channel
 * tenant, corporate and tenant identifiers, the transaction amount and currencies, an exchange
 * rate, a debit flag and a usage code. Callers fill it through the setters and read it back
 * through the getters, and no method checks, converts or links one field to another. Four fields
 * carry @Mandatory("BASE") while the rest do not, and toString renders every field for logging.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class GetAndCalculateChargesInput {

    @Mandatory("BASE")
    private String structure;
    private String serviceCode;
    private String menuCode;
    private String channelTenantId;
    private String corpId;
    private String tenantCode;
    @Mandatory("BASE")
    private String exchangeRate;
    /**
     * BigDecimal keeps the scale it was given, so 10.5 and 10.50 are stored as distinct values
     * even though compareTo treats them as equal.
     */
    private BigDecimal trxAmount;
    private String sourceAccountCurrency;
    private String beneficiaryAccountCurrency;
    /**
     * A boxed Boolean, so it can be null; unboxing it into a boolean, as in an if test, throws
     * NullPointerException when it was never set.
     */
    @Mandatory("BASE")
    private Boolean sourceAccountIsDebit;
    private String trxCurrency;
    /**
     * trxUsage is a boxed Integer that starts as null, so reading it into an int before the setter
     * runs throws NullPointerException.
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
        // Every value, numbers and the Boolean included, is wrapped in single quotes, and an unset
        // field prints as 'null', for example trxAmount='null'.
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
