/*
 * Holds the inputs for working out charges and totals on one transaction: amount and currency
 * data, exchange-rate inputs, identifying codes and a boxed usage count. All fifteen fields are
 * set and read through plain accessors with no checks or conversion. Seven fields are tagged
 * @Mandatory("BASE"): structure, localCurrencyCode, exchangeRateMap, exchangeRateType,
 * attributeMap, trxCurrency and currentTransactionUsageCount. The others, including trxAmount,
 * carry no tag.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class GetAllChargesAndTotalInput {
    @Mandatory("BASE") //1
    private String structure;
    private String code; // 2
    private String serviceCode; //3
    private String menuCode; //4
    private String channelTenantUser; //5
    private String corporateId; //6
    @Mandatory("BASE") //7
    private String localCurrencyCode;
    /**
     * This is a raw Map stored by reference, so its key and value types are not fixed here.
     * Anything that reads rates out of it must cast, and a caller that later changes the map also
     * changes what this object returns.
     */
    @Mandatory("BASE") //8
    private Map exchangeRateMap;
    @Mandatory("BASE") //9
    private String exchangeRateType;
    /**
     * This is also a raw, untyped Map, held as the same reference the caller passed in.
     */
    @Mandatory("BASE") //10
    private Map attributeMap;
    /**
     * The currency is tagged mandatory while the amount below is not, so an object can carry a
     * currency with a null amount.
     */
    @Mandatory("BASE") //11
    private String trxCurrency;
    /**
     * Being a BigDecimal, the amount keeps its scale exactly as given: 100.50 stays 100.50 and is
     * not rounded or normalised here. A null is accepted.
     */
    private BigDecimal trxAmount; //12
    private String tenantCode; //13
    private String srcAccountCurrency; //14
    /**
     * This is a boxed Integer that may be null. Unboxing a null result into an int throws
     * NullPointerException.
     */
    @Mandatory("BASE") //15
    private Integer currentTransactionUsageCount;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return this.serviceCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return this.menuCode;
    }

    public void setChannelTenantUser(String channelTenantUser) {
        this.channelTenantUser = channelTenantUser;
    }

    public String getChannelTenantUser() {
        return this.channelTenantUser;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return this.corporateId;
    }

    public void setLocalCurrencyCode(String localCurrencyCode) {
        this.localCurrencyCode = localCurrencyCode;
    }

    public String getLocalCurrencyCode() {
        return this.localCurrencyCode;
    }

    public void setExchangeRateMap(Map exchangeRateMap) {
        this.exchangeRateMap = exchangeRateMap;
    }

    public Map getExchangeRateMap() {
        return this.exchangeRateMap;
    }

    public void setExchangeRateType(String exchangeRateType) {
        this.exchangeRateType = exchangeRateType;
    }

    public String getExchangeRateType() {
        return this.exchangeRateType;
    }

    public void setAttributeMap(Map attributeMap) {
        this.attributeMap = attributeMap;
    }

    public Map getAttributeMap() {
        return this.attributeMap;
    }

    public void setTrxCurrency(String trxCurrency) {
        this.trxCurrency = trxCurrency;
    }

    public String getTrxCurrency() {
        return this.trxCurrency;
    }

    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return this.trxAmount;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }

    public void setSrcAccountCurrency(String srcAccountCurrency) {
        this.srcAccountCurrency = srcAccountCurrency;
    }

    public String getSrcAccountCurrency() {
        return this.srcAccountCurrency;
    }

    public void setCurrentTransactionUsageCount(Integer data) {
        this.currentTransactionUsageCount = data;
    }

    public Integer getCurrentTransactionUsageCount() {
        return this.currentTransactionUsageCount;
    }

    @Override
    public String toString() {
        // All fifteen fields are quoted. BigDecimal values print through their own toString, which
        // can use exponent form. For example, new BigDecimal("1E+3") shows as trxAmount='1E+3',
        // not 1000.
        return "GetAllChargesAndTotalInput{" +
                "structure='" + structure + '\'' +
                ", code='" + code + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", channelTenantUser='" + channelTenantUser + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", localCurrencyCode='" + localCurrencyCode + '\'' +
                ", exchangeRateMap='" + exchangeRateMap + '\'' +
                ", exchangeRateType='" + exchangeRateType + '\'' +
                ", attributeMap='" + attributeMap + '\'' +
                ", trxCurrency='" + trxCurrency + '\'' +
                ", trxAmount='" + trxAmount + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", srcAccountCurrency='" + srcAccountCurrency + '\'' +
                ", currentTransactionUsageCount='" + currentTransactionUsageCount + '\'' +
                '}';
    }
}
