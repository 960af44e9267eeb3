/*
 * Carries a task instance name, user, creator and actor identifiers, tenant and group identifiers,
 * a transaction currency and amount, rates, a currency matrix code, a local currency, a
 * configuration map and a rounding scale. Eight of its fifteen fields are tagged Mandatory under
 * the BASE group. It shares most fields with the approval-limit input but adds taskInstanceName,
 * createdBy and an untagged crossActorId in place of lastCrossActorId. Accessors do no checks, and
 * toString prints every field in declaration order.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class CheckAuthorizedLimitInput {

    @Mandatory("BASE")
    private String structure;                   // structure <String>
    /**
     * Tagged Mandatory; this field has no counterpart in the approval-limit input.
     */
    @Mandatory("BASE")
    private String taskInstanceName;
    @Mandatory("BASE")
    private String userId;
    /**
     * Raw Map; keys and values are unchecked and the setter keeps the caller's reference rather
     * than a copy.
     */
    private Map rateMap;
    private String currencyMatrixCode;
    private String trxCurrencyCode;
    /**
     * Printed by BigDecimal.toString, so an amount such as new BigDecimal("1E+3") appears as
     * '1E+3' in logs.
     */
    private BigDecimal trxAmount;
    @Mandatory("BASE")
    private String channelTenantId;
    @Mandatory("BASE")
    private String tenantCode;
    /**
     * Tagged Mandatory like the identifiers, though as a raw Map its contents are not checked
     * here.
     */
    @Mandatory("BASE")
    private Map configPropertiesMap;
    @Mandatory("BASE")
    private String corporateUserGroupId;

    /**
     * Declared after the tagged identifiers but untagged, so it may be null.
     */
    private String localCurrencyCode;

    /**
     * Nullable Integer; unboxing getRoundScale() when unset throws NullPointerException.
     */
    private Integer roundScale;
    @Mandatory("BASE")
    private String createdBy;
    /**
     * Not tagged Mandatory, unlike createdBy, so it may stay null; toString then prints
     * crossActorId='null'.
     */
    private String crossActorId;

    public void setStructure(String pVal) {
        structure = pVal;
    }

    public String getStructure() {
        return structure;
    }

    public void setTaskInstanceName(String pVal) {
        taskInstanceName = pVal;
    }

    public String getTaskInstanceName() {
        return taskInstanceName;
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

    public void setLocalCurrencyCode(String pVal) {
        localCurrencyCode = pVal;
    }

    public String getLocalCurrencyCode() {
        return localCurrencyCode;
    }

    public void setRoundScale(Integer pVal) {
        roundScale = pVal;
    }

    public Integer getRoundScale() {
        return roundScale;
    }

    public void setCreatedBy(String pVal) {
        createdBy = pVal;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCrossActorId(String pVal) {
        crossActorId = pVal;
    }

    public String getCrossActorId() {
        return crossActorId;
    }

    public String toString() {

        // Builds one line with each value in single quotes, e.g. roundScale 2 gives
        // roundScale='2'; the 512 capacity is only an initial hint and the builder grows for long
        // maps.
        StringBuilder sb = new StringBuilder(512);
        sb.append("CheckAuthorizedLimitInput");
        sb.append("{");
        sb.append("structure='").append(this.structure).append('\'');
        sb.append(", taskInstanceName='").append(this.taskInstanceName).append('\'');
        sb.append(", userId='").append(this.userId).append('\'');
        sb.append(", rateMap='").append(this.rateMap).append('\'');
        sb.append(", currencyMatrixCode='").append(this.currencyMatrixCode).append('\'');
        sb.append(", trxCurrencyCode='").append(this.trxCurrencyCode).append('\'');
        sb.append(", trxAmount='").append(this.trxAmount).append('\'');
        sb.append(", channelTenantId='").append(this.channelTenantId).append('\'');
        sb.append(", tenantCode='").append(this.tenantCode).append('\'');
        sb.append(", configPropertiesMap='").append(this.configPropertiesMap).append('\'');
        sb.append(", corporateUserGroupId='").append(this.corporateUserGroupId).append('\'');
        sb.append(", localCurrencyCode='").append(this.localCurrencyCode).append('\'');
        sb.append(", roundScale='").append(this.roundScale).append('\'');
        sb.append(", createdBy='").append(this.createdBy).append('\'');
        sb.append(", crossActorId='").append(this.crossActorId).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
