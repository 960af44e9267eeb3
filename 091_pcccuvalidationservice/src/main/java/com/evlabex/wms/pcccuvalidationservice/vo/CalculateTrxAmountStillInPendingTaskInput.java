/*
 * Holds the request for the combined pending-amount calculation, the widest of the three
 * calculation inputs. It carries both userGroupLimitCurrencyCode and corporateLimitCurrencyCode,
 * and each narrower variant drops one of them. The fields tagged Mandatory with value BASE are
 * structure, both limit currency codes, localCurrencyCode, configPropertiesMap, rateType and
 * channelTenantUser; corporateId, serviceCode, menuCode and exchangeRateMap carry no tag. It is a
 * plain mutable bean with getter/setter pairs and a toString.
 */
package com.evlabex.wms.pcccuvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CalculateTrxAmountStillInPendingTaskInput {
    @Mandatory(value="BASE")
    private String structure;
    /**
     * Untagged identifiers default to null when not set, and nothing in this class fills them in.
     */
    private String corporateId;
    private String serviceCode;
    private String menuCode;
    /**
     * The user-group and corporate limit currency codes are separate fields, so each can differ
     * from the other and from localCurrencyCode.
     */
    @Mandatory(value="BASE")
    private String userGroupLimitCurrencyCode;
    @Mandatory(value="BASE")
    private String localCurrencyCode;
    /**
     * Raw Map of unstated key and value types, stored by reference through the setter rather than
     * copied.
     */
    @Mandatory(value="BASE")
    private Map configPropertiesMap;
    @Mandatory(value="BASE")
    private String corporateLimitCurrencyCode;
    @Mandatory(value="BASE")
    private String rateType;
    /**
     * The only map without a Mandatory tag; it stays null until setExchangeRateMap is called.
     */
    private Map exchangeRateMap;
    @Mandatory(value="BASE")
    private String channelTenantUser;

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

    public void setUserGroupLimitCurrencyCode(String userGroupLimitCurrencyCode) {
        this.userGroupLimitCurrencyCode = userGroupLimitCurrencyCode;
    }

    public String getUserGroupLimitCurrencyCode() {
        return userGroupLimitCurrencyCode;
    }

    public void setLocalCurrencyCode(String localCurrencyCode) {
        this.localCurrencyCode = localCurrencyCode;
    }

    public String getLocalCurrencyCode() {
        return localCurrencyCode;
    }

    /**
     * Keeps the caller's map itself, so later edits by the caller show through the getter.
     */
    public void setConfigPropertiesMap(Map configPropertiesMap) {
        this.configPropertiesMap = configPropertiesMap;
    }

    public Map getConfigPropertiesMap() {
        return configPropertiesMap;
    }

    public void setCorporateLimitCurrencyCode(String corporateLimitCurrencyCode) {
        this.corporateLimitCurrencyCode = corporateLimitCurrencyCode;
    }

    public String getCorporateLimitCurrencyCode() {
        return corporateLimitCurrencyCode;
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

    public void setChannelTenantUser(String channelTenantUser) {
        this.channelTenantUser = channelTenantUser;
    }

    public String getChannelTenantUser() {
        return channelTenantUser;
    }

    /**
     * Single-quotes every value, including both maps, whose text comes from their own toString;
     * unset fields print as 'null'.
     */
    @Override
    public String toString() {
        return "CalculateTrxAmountStillInPendingTaskInput{" +
                "structure='" + structure + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", userGroupLimitCurrencyCode='" + userGroupLimitCurrencyCode + '\'' +
                ", localCurrencyCode='" + localCurrencyCode + '\'' +
                ", configPropertiesMap='" + configPropertiesMap + '\'' +
                ", corporateLimitCurrencyCode='" + corporateLimitCurrencyCode + '\'' +
                ", rateType='" + rateType + '\'' +
                ", exchangeRateMap='" + exchangeRateMap + '\'' +
                ", channelTenantUser='" + channelTenantUser + '\'' +
                '}';
    }
}
