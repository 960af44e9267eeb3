/*
 * Holds the inputs for checking a transaction against a corporate user group limit. Unlike the two
 * other limit usage inputs, it has no corporateId field. Seven of its twelve fields carry
 * @Mandatory("BASE"). serviceCode, menuCode, channelTenantUser, exchangeRateMap and
 * corpUserGroupChTenantId do not. Setters store values as given and getters return them unchanged.
 */
package com.evlabex.wms.pcccuvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class ValidateCorporateUserGroupLimitInput {
    @Mandatory("BASE")
    private String structure;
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
     * Raw Map stored by reference with no copy. Entries come back as Object, so any cast is left
     * to the caller.
     */
    private Map exchangeRateMap;
    /**
     * BigDecimal keeps its given scale, so 5 and 5.0 are unequal under equals. Compare amounts
     * with compareTo.
     */
    @Mandatory("BASE")
    private BigDecimal trxAmount;
    private String corpUserGroupChTenantId;
    @Mandatory("BASE")
    private String sourceAccountCurrencyCode;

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
        // Every value is quoted, so unset fields print as 'null'. Both maps print their full
        // contents through their own toString.
        return "ValidateCorporateUserGroupLimitInput{" + "structure='" + structure + '\'' + ", serviceCode='" + serviceCode + '\'' + ", menuCode='" + menuCode + '\'' + ", channelTenantUser='" + channelTenantUser + '\'' + ", localCurrencyCode='" + localCurrencyCode + '\'' + ", trxCurrencyCode='" + trxCurrencyCode + '\'' + ", configPropertiesMap='" + configPropertiesMap + '\'' + ", rateType='" + rateType + '\'' + ", exchangeRateMap='" + exchangeRateMap + '\'' + ", trxAmount='" + trxAmount + '\'' + ", corpUserGroupChTenantId='" + corpUserGroupChTenantId + '\'' + ", sourceAccountCurrencyCode='" + sourceAccountCurrencyCode + '\'' + '}';
    }
}
