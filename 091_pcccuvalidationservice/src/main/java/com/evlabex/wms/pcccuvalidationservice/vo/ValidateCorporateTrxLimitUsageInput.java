/*
 * Holds the inputs for checking a transaction against corporate limit usage. These are the
 * corporate, service, menu and channel user identifiers, the transaction amount and currency, the
 * local and source account currencies, a rate type, and raw exchange rate and configuration maps.
 * Seven of the twelve fields carry @Mandatory("BASE"). corporateId, serviceCode, menuCode,
 * channelTenantUser and exchangeRateMap do not. Getters return exactly what the setters stored,
 * with no checks or conversion.
 */
package com.evlabex.wms.pcccuvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class ValidateCorporateTrxLimitUsageInput {
    @Mandatory("BASE")
    private String structure;
    private String corporateId;
    private String serviceCode;
    private String menuCode;
    private String channelTenantUser;
    @Mandatory("BASE")
    private String localCurrencyCode;
    @Mandatory("BASE")
    private String trxCurrencyCode;
    @Mandatory("BASE")
    private Map configPropertiesMap;
    @Mandatory("BASE")
    private String rateType;
    /**
     * Left unmarked here although rateType above is marked. It is a raw Map held by reference
     * exactly as given.
     */
    private Map exchangeRateMap;
    @Mandatory("BASE")
    private BigDecimal trxAmount;
    /**
     * This field is marked here, the reverse of ValidateCorporateAndUserGroupTrxLimitUsageInput,
     * where it is the single unmarked field.
     */
    @Mandatory("BASE")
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

    public void setSourceAccountCurrencyCode(String sourceAccountCurrencyCode) {
        this.sourceAccountCurrencyCode = sourceAccountCurrencyCode;
    }

    public String getSourceAccountCurrencyCode() {
        return sourceAccountCurrencyCode;
    }

    @Override
    public String toString() {
        // Every value is quoted, nulls included. Both raw maps print their whole contents through
        // their own toString.
        return "ValidateCorporateTrxLimitUsageInput{" + "structure='" + structure + '\'' + ", corporateId='" + corporateId + '\'' + ", serviceCode='" + serviceCode + '\'' + ", menuCode='" + menuCode + '\'' + ", channelTenantUser='" + channelTenantUser + '\'' + ", localCurrencyCode='" + localCurrencyCode + '\'' + ", trxCurrencyCode='" + trxCurrencyCode + '\'' + ", configPropertiesMap='" + configPropertiesMap + '\'' + ", rateType='" + rateType + '\'' + ", exchangeRateMap='" + exchangeRateMap + '\'' + ", trxAmount='" + trxAmount + '\'' + ", sourceAccountCurrencyCode='" + sourceAccountCurrencyCode + '\'' + '}';
    }
}
