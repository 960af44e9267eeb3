/*
 * Holds the inputs for an account debit limit check: a transaction amount and its currency, the
 * local and account currencies, a rate type, and raw maps of exchange rates and configuration
 * properties. Each field is a plain private property with a getter and setter, so callers may fill
 * and read it in any order. Setters store values as given and getters return them unchanged, with
 * no checks here. Nine of the eleven fields carry @Mandatory("BASE"); corpId and accountNo do not.
 */
package com.evlabex.wms.pcccuvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class ValidateAccountDebitLimitInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String trxCurrencyCode;
    @Mandatory("BASE")
    private String localCurrencyCode;
    /**
     * Raw Map with no key or value types, so entries come back as Object and any cast is left to
     * the caller. The setter keeps the caller's own reference rather than a copy, so later changes
     * to that map show through the getter.
     */
    @Mandatory("BASE")
    private Map configPropertiesMap;
    @Mandatory("BASE")
    private String rateType;
    @Mandatory("BASE")
    private Map exchangeRateMap;
    /**
     * BigDecimal keeps the scale it was given, so 100 and 100.00 are unequal under equals but
     * equal under compareTo. Nothing here rounds or rescales the amount.
     */
    @Mandatory("BASE")
    private BigDecimal trxAmount;
    @Mandatory("BASE")
    private String channelTenantUser;
    private String corpId;
    private String accountNo;
    @Mandatory("BASE")
    private String accountCurrencyCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTrxCurrencyCode(String trxCurrencyCode) {
        this.trxCurrencyCode = trxCurrencyCode;
    }

    public String getTrxCurrencyCode() {
        return trxCurrencyCode;
    }

    public void setLocalCurrencyCode(String localCurrencyCode) {
        this.localCurrencyCode = localCurrencyCode;
    }

    public String getLocalCurrencyCode() {
        return localCurrencyCode;
    }

    public void setConfigPropertiesMap(Map configPropertiesMap) {
        this.configPropertiesMap = configPropertiesMap;
    }

    public Map getConfigPropertiesMap() {
        return configPropertiesMap;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public String getRateType() {
        return rateType;
    }

    public void setExchangeRateMap(Map exchangeRateMap) {
        this.exchangeRateMap = exchangeRateMap;
    }

    public Map getExchangeRateMap() {
        return exchangeRateMap;
    }

    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return trxAmount;
    }

    public void setChannelTenantUser(String channelTenantUser) {
        this.channelTenantUser = channelTenantUser;
    }

    public String getChannelTenantUser() {
        return channelTenantUser;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountCurrencyCode(String accountCurrencyCode) {
        this.accountCurrencyCode = accountCurrencyCode;
    }

    public String getAccountCurrencyCode() {
        return accountCurrencyCode;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, nulls included, so an unset accountNo prints as
        // accountNo='null'. A trxAmount of 1000 prints as '1000'. Both maps print through their
        // own toString, so their full contents appear in the text.
        return "ValidateAccountDebitLimitInput{" + "structure='" + structure + '\'' + ", trxCurrencyCode='" + trxCurrencyCode + '\'' + ", localCurrencyCode='" + localCurrencyCode + '\'' + ", configPropertiesMap='" + configPropertiesMap + '\'' + ", rateType='" + rateType + '\'' + ", exchangeRateMap='" + exchangeRateMap + '\'' + ", trxAmount='" + trxAmount + '\'' + ", channelTenantUser='" + channelTenantUser + '\'' + ", corpId='" + corpId + '\'' + ", accountNo='" + accountNo + '\'' + ", accountCurrencyCode='" + accountCurrencyCode + '\'' + '}';
    }
}
