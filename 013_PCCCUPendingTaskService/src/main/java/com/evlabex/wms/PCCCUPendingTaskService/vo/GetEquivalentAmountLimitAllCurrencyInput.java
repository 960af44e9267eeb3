/*
 * Carries the input for computing equivalent amount limits across currencies. The tenant code,
 * transaction currency, transaction amount and channel tenant ID list carry the Mandatory
 * annotation with group BASE. Local currency, the configuration and rate maps and the rounding
 * scale are optional. Values are stored as given, and the class performs no conversion, rounding
 * or validation itself.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class GetEquivalentAmountLimitAllCurrencyInput {

    @Mandatory(value = "BASE")
    private String structure;

    @Mandatory(value = "BASE")
    private String tenantCode;

    @Mandatory(value = "BASE")
    private String trxCurrencyCode;

    private String localCurrencyCode;

    private Map configPropertiesMap;

    /**
     * Raw Map: key and value types are unchecked here. A reader that casts an entry to the wrong
     * type fails only at run time, with ClassCastException.
     */
    private Map rateMap;

    /**
     * BigDecimal keeps the scale it was given, so 100 and 100.00 differ under equals but are equal
     * under compareTo. Its toString can use exponent form: new BigDecimal("1E+3") prints as 1E+3
     * inside toString.
     */
    @Mandatory(value = "BASE")
    private BigDecimal trxAmount;

    /**
     * Integer wrapper, so it can be null. Unboxing it into an int, as in
     * amount.setScale(getRoundScale(), mode), throws NullPointerException when it is unset.
     */
    private Integer roundScale;

    /**
     * Annotated Mandatory here, whereas the same-named list in GetApprovalUserInput carries no
     * annotation.
     */
    @Mandatory(value = "BASE")
    private List channelTenantIdList;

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

    public void setRateMap(Map rateMap) {
        this.rateMap = rateMap;
    }

    public Map getRateMap() {
        return rateMap;
    }

    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return trxAmount;
    }

    public void setRoundScale(Integer roundScale) {
        this.roundScale = roundScale;
    }

    public Integer getRoundScale() {
        return roundScale;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    @Override
    public String toString() {
        return "GetEquivalentAmountLimitAllCurrencyInput{" +
                "structure='" + structure +
                "', tenantCode='" + tenantCode +
                "', trxCurrencyCode='" + trxCurrencyCode +
                "', localCurrencyCode='" + localCurrencyCode +
                "', configPropertiesMap='" + configPropertiesMap +
                "', rateMap='" + rateMap +
                "', trxAmount='" + trxAmount +
                "', roundScale='" + roundScale +
                "', channelTenantIdList='" + channelTenantIdList +
                "'}";
    }
}
