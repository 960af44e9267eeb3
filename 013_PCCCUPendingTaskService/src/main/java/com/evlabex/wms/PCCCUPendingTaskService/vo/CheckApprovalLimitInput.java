/*
 * Carries user and tenant identifiers, a transaction currency and amount, a rate map, a currency
 * matrix code, a local currency, a configuration map and a rounding scale. Seven of its thirteen
 * fields are tagged Mandatory under the BASE group; the currency, amount, rate and scale fields
 * are not. Accessors store and return references as given, with no checks, and toString prints
 * every field in declaration order.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class CheckApprovalLimitInput {

    @Mandatory("BASE")
    private String structure;                   // structure <String>
    @Mandatory("BASE")
    private String userId;
    /**
     * Raw Map, so key and value types are unchecked; the setter keeps the caller's map, so later
     * changes to it show through getRateMap.
     */
    private Map rateMap;
    private String currencyMatrixCode;
    private String trxCurrencyCode;
    /**
     * BigDecimal keeps its scale as passed; toString uses BigDecimal.toString, so a value set as
     * new BigDecimal("1E+3") prints as trxAmount='1E+3' rather than 1000.
     */
    private BigDecimal trxAmount;

    private String localCurrencyCode;
    @Mandatory("BASE")
    private String channelTenantId;
    @Mandatory("BASE")
    private String tenantCode;

    /**
     * Tagged Mandatory here, whereas the authorized-limit input carries an untagged crossActorId
     * instead of this field.
     */
    @Mandatory("BASE")
    private String lastCrossActorId;
    /**
     * Also a raw Map; being tagged Mandatory, unlike rateMap, does not change what the setter
     * accepts.
     */
    @Mandatory("BASE")
    private Map configPropertiesMap;

    @Mandatory("BASE")
    private String corporateUserGroupId;

    /**
     * Integer wrapper left null unless set; a caller that unboxes getRoundScale() to int gets a
     * NullPointerException on null.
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

    public void setTrxCurrencyCode(String pVal) {
        trxCurrencyCode = pVal;
    }

    public String getTrxCurrencyCode() {
        return trxCurrencyCode;
    }

    public void setTrxAmount(BigDecimal pVal) {
        trxAmount = pVal;
    }

    public BigDecimal getTrxAmount() {
        return trxAmount;
    }

    public void setLocalCurrencyCode(String pVal) {
        localCurrencyCode = pVal;
    }

    public String getLocalCurrencyCode() {
        return localCurrencyCode;
    }

    public void setChannelTenantId(String pVal) {
        channelTenantId = pVal;
    }

    public String getChannelTenantId() {
        return channelTenantId;
    }

    public void setTenantCode(String pVal) {
        tenantCode = pVal;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setLastCrossActorId(String pVal) {
        lastCrossActorId = pVal;
    }

    public String getLastCrossActorId() {
        return lastCrossActorId;
    }

    public void setConfigPropertiesMap(Map pVal) {
        configPropertiesMap = pVal;
    }

    public Map getConfigPropertiesMap() {
        return configPropertiesMap;
    }

    public void setCorporateUserGroupId(String pVal) {
        corporateUserGroupId = pVal;
    }

    public String getCorporateUserGroupId() {
        return corporateUserGroupId;
    }

    public void setRoundScale(Integer pVal) {
        roundScale = pVal;
    }

    public Integer getRoundScale() {
        return roundScale;
    }

    public String toString() {

        // The 512-character starting capacity is only a size hint; StringBuilder grows past it
        // when long maps are appended, and null fields print as 'null'.
        StringBuilder sb = new StringBuilder(512);
        sb.append("CheckApprovalLimitInput");
        sb.append("{");
        sb.append("structure='").append(this.structure).append('\'');
        sb.append(", userId='").append(this.userId).append('\'');
        sb.append(", rateMap='").append(this.rateMap).append('\'');
        sb.append(", currencyMatrixCode='").append(this.currencyMatrixCode).append('\'');
        sb.append(", trxCurrencyCode='").append(this.trxCurrencyCode).append('\'');
        sb.append(", trxAmount='").append(this.trxAmount).append('\'');
        sb.append(", localCurrencyCode='").append(this.localCurrencyCode).append('\'');
        sb.append(", channelTenantId='").append(this.channelTenantId).append('\'');
        sb.append(", tenantCode='").append(this.tenantCode).append('\'');
        sb.append(", lastCrossActorId='").append(this.lastCrossActorId).append('\'');
        sb.append(", configPropertiesMap='").append(this.configPropertiesMap).append('\'');
        sb.append(", corporateUserGroupId='").append(this.corporateUserGroupId).append('\'');
        sb.append(", roundScale='").append(this.roundScale).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
