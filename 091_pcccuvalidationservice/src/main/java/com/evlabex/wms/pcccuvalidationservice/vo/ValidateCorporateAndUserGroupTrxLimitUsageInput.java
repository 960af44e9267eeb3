/*
 * Holds the inputs for checking a transaction against corporate and user group limit usage. These
 * cover the corporate, service, menu and channel identifiers, the transaction amount and currency,
 * the local currency, a rate type, raw exchange rate and configuration maps, and the user group
 * tenant id. Twelve of the thirteen fields carry @Mandatory("BASE"); sourceAccountCurrencyCode is
 * the only one without it. ValidateCorporateTrxLimitUsageInput has a narrower marked set: it
 * leaves corporateId, serviceCode, menuCode, channelTenantUser and exchangeRateMap unmarked, and
 * marks sourceAccountCurrencyCode instead. Setters store values as given and getters return them
 * unchanged.
 */
package com.evlabex.wms.pcccuvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class ValidateCorporateAndUserGroupTrxLimitUsageInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String corporateId;
    @Mandatory("BASE")
    private String serviceCode;
    @Mandatory("BASE")
    private String menuCode;
    @Mandatory("BASE")
    private String channelTenantUser;
    @Mandatory("BASE")
    private String localCurrencyCode;
    @Mandatory("BASE")
    private String trxCurrencyCode;
    /**
     * Raw Map without type parameters, so values come back as Object. The stored reference is the
     * caller's own map, not a copy.
     */
    @Mandatory("BASE")
    private Map configPropertiesMap;
    @Mandatory("BASE")
    private String rateType;
    @Mandatory("BASE")
    private Map exchangeRateMap;
    /**
     * BigDecimal keeps the scale it was given, so 100 and 100.00 differ under equals but match
     * under compareTo. Nothing in this class normalises the amount.
     */
    @Mandatory("BASE")
    private BigDecimal trxAmount;
    @Mandatory("BASE")
    private String corpUserGroupChTenantId;
    private String sourceAccountCurrencyCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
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

    public void setChannelTenantUser(String channelTenantUser) {
        this.channelTenantUser = channelTenantUser;
    }

    public String getChannelTenantUser() {
        return channelTenantUser;
    }

    public void setLocalCurrencyCode(String localCurrencyCode) {
        this.localCurrencyCode = localCurrencyCode;
    }

    public String getLocalCurrencyCode() {
        return localCurrencyCode;
    }

    public void setTrxCurrencyCode(String trxCurrencyCode) {
        this.trxCurrencyCode = trxCurrencyCode;
    }

    public String getTrxCurrencyCode() {
        return trxCurrencyCode;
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

    public void setCorpUserGroupChTenantId(String corpUserGroupChTenantId) {
        this.corpUserGroupChTenantId = corpUserGroupChTenantId;
    }

    public String getCorpUserGroupChTenantId() {
        return corpUserGroupChTenantId;
    }

    public void setSourceAccountCurrencyCode(String sourceAccountCurrencyCode) {
        this.sourceAccountCurrencyCode = sourceAccountCurrencyCode;
    }

    public String getSourceAccountCurrencyCode() {
        return sourceAccountCurrencyCode;
    }

    @Override
    public String toString() {
        // Every value is quoted, nulls included, and both maps print through their own toString,
        // so their full contents appear in the output. BigDecimal keeps its scale, so a trxAmount
        // of 2.50 prints as '2.50'.
        return "ValidateCorporateAndUserGroupTrxLimitUsageInput{" + "structure='" + structure + '\'' + ", corporateId='" + corporateId + '\'' + ", serviceCode='" + serviceCode + '\'' + ", menuCode='" + menuCode + '\'' + ", channelTenantUser='" + channelTenantUser + '\'' + ", localCurrencyCode='" + localCurrencyCode + '\'' + ", trxCurrencyCode='" + trxCurrencyCode + '\'' + ", configPropertiesMap='" + configPropertiesMap + '\'' + ", rateType='" + rateType + '\'' + ", exchangeRateMap='" + exchangeRateMap + '\'' + ", trxAmount='" + trxAmount + '\'' + ", corpUserGroupChTenantId='" + corpUserGroupChTenantId + '\'' + ", sourceAccountCurrencyCode='" + sourceAccountCurrencyCode + '\'' + '}';
    }
}
