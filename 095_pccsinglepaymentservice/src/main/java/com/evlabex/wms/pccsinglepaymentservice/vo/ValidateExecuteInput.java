/*
 * Gathers the inputs for an execute-stage validation: service, menu, tenant, account group, source
 * account, corporate and channel tenant identifiers, plus amount, source account currency and
 * exchange rate. All twelve fields are set and read through plain accessor pairs with no checks or
 * conversion, and toString renders them in declaration order.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ValidateExecuteInput {

    /**
     * Four fields carry the framework's Mandatory annotation with group BASE: structure,
     * trxAmount, sourceAccountCurrency and exchangeRate. The other eight have no annotation and
     * may stay null.
     */
    @Mandatory("BASE")
    private String structure;
    private String serviceCode;
    private String menuCode;
    /**
     * Transaction currency and source account currency are separate fields, so the two can differ;
     * this class never compares them.
     */
    private String trxCurrency;
    private String tenantCode;
    private String accountGroupId;
    private String sourceAccountNo;
    private String corpId;
    private String channelTenantId;
    @Mandatory("BASE")
    private BigDecimal trxAmount;
    @Mandatory("BASE")
    private String sourceAccountCurrency;
    @Mandatory("BASE")
    private String exchangeRate;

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

    public void setTrxCurrency(String trxCurrency) {
        this.trxCurrency = trxCurrency;
    }

    public String getTrxCurrency() {
        return trxCurrency;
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

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    @Override
    public String toString() {
        // The amount is printed through BigDecimal.toString, so a value built as 1E+3 shows as
        // trxAmount='1E+3', not 1000.
        return "ValidateExecuteInput{" +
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
                ", exchangeRate='" + exchangeRate + '\'' +
                '}';
    }

}
