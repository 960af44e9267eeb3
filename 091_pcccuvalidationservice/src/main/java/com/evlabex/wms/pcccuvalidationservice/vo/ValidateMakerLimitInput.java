/*
 * Carries everything a maker limit check takes in. It records who is acting (tenantCode, userId,
 * channelTenantUser), which currencies are involved, configuration and exchange rate maps, a rate
 * type and the transaction amount. All eleven fields carry @Mandatory("BASE"), unlike the currency
 * cut-off, debit account, instruction date and service hour inputs, which leave some fields
 * unmarked. The accessors store and return references as given, with no conversion or validation.
 */
package com.evlabex.wms.pcccuvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class ValidateMakerLimitInput {

    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private String tenantCode;
    @Mandatory("BASE")
    private String userId;

    @Mandatory("BASE")
    private String channelTenantUser;

    @Mandatory("BASE")
    private String localCurrencyCode;

    /**
     * Local, transaction and source account currency codes are held as separate fields; this class
     * never compares them or checks that they match.
     */
    @Mandatory("BASE")
    private String trxCurrencyCode;

    /**
     * A raw Map with untyped keys and values; values read from it come back as Object and must be
     * cast.
     */
    @Mandatory("BASE")
    private Map configPropertiesMap; 

    @Mandatory("BASE")
    private String rateType;

    /**
     * Also a raw Map, so rate entries come back as Object, and the reader must know their actual
     * type before casting.
     */
    @Mandatory("BASE")
    private Map exchangeRateMap;

    /**
     * BigDecimal keeps the amount exact in decimal with the scale it was given; for example, 10.50
     * and 10.5 differ under equals but are equal under compareTo.
     */
    @Mandatory("BASE")
    private BigDecimal trxAmount;

    @Mandatory("BASE")
    private String sourceAccountCurrencyCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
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

    /**
     * Stores the caller's BigDecimal directly; because BigDecimal is immutable, the shared
     * reference cannot change this object's amount.
     */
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
        // trxAmount prints through BigDecimal.toString, which can use exponent notation for some
        // scales, for example 1E+3 for unscaled value 1 with scale -3.
        return "ValidateMakerLimitInput{" + 
			"structure='" + structure + '\'' +
			", tenantCode='" + tenantCode + '\'' +
			", userId='" + userId + '\'' +
			", channelTenantUser='" + channelTenantUser + '\'' +
			", localCurrencyCode='" + localCurrencyCode + '\'' +
			", trxCurrencyCode='" + trxCurrencyCode + '\'' +
			", configPropertiesMap='" + configPropertiesMap + '\'' +
			", rateType='" + rateType + '\'' +
			", exchangeRateMap='" + exchangeRateMap + '\'' +
			", trxAmount='" + trxAmount + '\'' +
			", sourceAccountCurrencyCode='" + sourceAccountCurrencyCode + '\'' +
			'}';
    }
}
