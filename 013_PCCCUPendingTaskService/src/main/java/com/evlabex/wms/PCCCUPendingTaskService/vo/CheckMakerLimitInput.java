/*
 * Carries user, tenant and channel identifiers, a transaction currency and amount, a local
 * currency, a rate map, a currency matrix code, a configuration map and a rounding scale. Five of
 * its eleven fields are tagged Mandatory under the BASE group. Unlike the approval-limit and
 * authorized-limit inputs it has no corporateUserGroupId. Accessors do no checks and toString
 * prints every field in declaration order.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class CheckMakerLimitInput {

    @Mandatory("BASE")
    private String structure;                   // structure <String>
    @Mandatory("BASE")
    private String userId;
    @Mandatory("BASE")
    private String channelTenantId;
    private String trxCurrencyCode;
    /**
     * Untagged, so it may be null; the output type carries a field of the same name.
     */
    private String localCurrencyCode;
    /**
     * Raw Map with unchecked keys and values; the setter keeps the caller's reference, so later
     * changes show through getRateMap.
     */
    private Map rateMap;
    private String currencyMatrixCode;
    /**
     * BigDecimal keeps the scale it was given, so 10.0 and 10.00 print differently in toString.
     */
    private BigDecimal trxAmount;
    @Mandatory("BASE")
    private String tenantCode;
    @Mandatory("BASE")
    private Map configPropertiesMap;

    /**
     * Nullable Integer; unboxing getRoundScale() when unset throws NullPointerException.
     */
    private Integer roundScale;

    public void setStructure(String pVal) {
        structure = pVal;
    }

    public String getStructure() {
        return structure;
    }

    public void setUserId(String pVal) {
        userId = pVal;
    }

    public String getUserId() {
        return userId;
    }

    public void setChannelTenantId(String pVal) {
        channelTenantId = pVal;
    }

    public String getChannelTenantId() {
        return channelTenantId;
    }

    public void setTrxCurrencyCode(String pVal) {
        trxCurrencyCode = pVal;
    }

    public String getTrxCurrencyCode() {
        return trxCurrencyCode;
    }

    public void setLocalCurrencyCode(String pVal) {
        localCurrencyCode = pVal;
    }

    public String getLocalCurrencyCode() {
        return localCurrencyCode;
    }

    public void setRateMap(Map pVal) {
        rateMap = pVal;
    }

    public Map getRateMap() {
        return rateMap;
    }

    public void setCurrencyMatrixCode(String pVal) {
        currencyMatrixCode = pVal;
    }

    public String getCurrencyMatrixCode() {
        return currencyMatrixCode;
    }

    public void setTrxAmount(BigDecimal pVal) {
        trxAmount = pVal;
    }

    public BigDecimal getTrxAmount() {
        return trxAmount;
    }

    public void setTenantCode(String pVal) {
        tenantCode = pVal;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setConfigPropertiesMap(Map pVal) {
        configPropertiesMap = pVal;
    }

    public Map getConfigPropertiesMap() {
        return configPropertiesMap;
    }

    public void setRoundScale(Integer pVal) {
        roundScale = pVal;
    }

    public Integer getRoundScale() {
        return roundScale;
    }

    public String toString() {

        // Null fields print as 'null' inside the quotes, and the builder grows past its
        // 512-character hint when maps are long.
        StringBuilder sb = new StringBuilder(512);
        sb.append("CheckMakerLimitInput");
        sb.append("{");
        sb.append("structure='").append(this.structure).append('\'');
        sb.append(", userId='").append(this.userId).append('\'');
        sb.append(", channelTenantId='").append(this.channelTenantId).append('\'');
        sb.append(", trxCurrencyCode='").append(this.trxCurrencyCode).append('\'');
        sb.append(", localCurrencyCode='").append(this.localCurrencyCode).append('\'');
        sb.append(", rateMap='").append(this.rateMap).append('\'');
        sb.append(", currencyMatrixCode='").append(this.currencyMatrixCode).append('\'');
        sb.append(", trxAmount='").append(this.trxAmount).append('\'');
        sb.append(", tenantCode='").append(this.tenantCode).append('\'');
        sb.append(", configPropertiesMap='").append(this.configPropertiesMap).append('\'');
        sb.append(", roundScale='").append(this.roundScale).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
