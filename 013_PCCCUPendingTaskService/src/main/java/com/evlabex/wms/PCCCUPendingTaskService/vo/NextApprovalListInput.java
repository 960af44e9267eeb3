/*
 * Carries the arguments for building a next-approval list in seventeen fields. These are
 * corporate, process instance, task instance table and creator identifiers, a channel tenant id
 * list, a tenant code, two currency codes, configuration and rate maps, an amount, a rounding
 * scale, a transaction type, a debit account, and service and menu codes. Nine fields are flagged
 * mandatory under BASE. The eight currency, map, amount, scale, type and account fields may stay
 * null. Setters store values and references as given, with no validation or derivation in this
 * class.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class NextApprovalListInput {

    @Mandatory (value="BASE")
    private String structure;
    
    @Mandatory (value="BASE")
    private String corporateId;
    
    @Mandatory (value="BASE")
    private String processInstanceId;
    
    @Mandatory (value="BASE")
    private String taskInstanceTable;
    
    @Mandatory (value="BASE")
    private String createdBy;
    
    /**
     * Mandatory raw List with Object elements. Nothing in this class rejects an empty list or
     * checks the element type.
     */
    @Mandatory (value="BASE")
    private List channelTenantIdList;
    
    @Mandatory (value="BASE")
    private String tenantCode;
    
    /**
     * This code and localCurrencyCode are kept side by side. Nothing here converts between them or
     * looks either one up in rateMap.
     */
    private String trxCurrencyCode;
    
    private String localCurrencyCode;
    
    /**
     * Optional here, unlike the mandatory field of the same name in IsUserAllowedToApproveInput.
     * It is a raw map, so entries must be cast.
     */
    private Map configPropertiesMap;
    
    /**
     * Raw Map with no fixed key or value types. The setter keeps the caller's reference.
     */
    private Map rateMap;
    
    /**
     * Stored as given, with no rounding applied in this class, so trxAmount keeps whatever scale
     * the caller used. roundScale is only held alongside it.
     */
    private BigDecimal trxAmount;
    
    /**
     * Boxed Integer that is null when unset. Unboxing it for a setScale call or similar throws
     * NullPointerException.
     */
    private Integer roundScale;
    
    private String trxType;
    
    private String debitAccountNo;
    
    @Mandatory (value="BASE")
    private String serviceCode;
    
    @Mandatory (value="BASE")
    private String menuCode;
    
    public void setStructure (String value) {
        this.structure=value;
    }
    
    public String getStructure () {
        return this.structure;
    }
    
    public void setCorporateId (String value) {
        this.corporateId=value;
    }
    
    public String getCorporateId () {
        return this.corporateId;
    }
    
    public void setProcessInstanceId (String value) {
        this.processInstanceId=value;
    }
    
    public String getProcessInstanceId () {
        return this.processInstanceId;
    }
    
    public void setTaskInstanceTable (String value) {
        this.taskInstanceTable=value;
    }
    
    public String getTaskInstanceTable () {
        return this.taskInstanceTable;
    }
    
    public void setCreatedBy (String value) {
        this.createdBy=value;
    }
    
    public String getCreatedBy () {
        return this.createdBy;
    }
    
    public void setChannelTenantIdList (List value) {
        this.channelTenantIdList=value;
    }
    
    public List getChannelTenantIdList () {
        return this.channelTenantIdList;
    }
    
    public void setTenantCode (String value) {
        this.tenantCode=value;
    }
    
    public String getTenantCode () {
        return this.tenantCode;
    }
    
    public void setTrxCurrencyCode (String value) {
        this.trxCurrencyCode=value;
    }
    
    public String getTrxCurrencyCode () {
        return this.trxCurrencyCode;
    }
    
    public void setLocalCurrencyCode (String value) {
        this.localCurrencyCode=value;
    }
    
    public String getLocalCurrencyCode () {
        return this.localCurrencyCode;
    }
    
    public void setConfigPropertiesMap (Map value) {
        this.configPropertiesMap=value;
    }
    
    public Map getConfigPropertiesMap () {
        return this.configPropertiesMap;
    }
    
    public void setRateMap (Map value) {
        this.rateMap=value;
    }
    
    public Map getRateMap () {
        return this.rateMap;
    }
    
    public void setTrxAmount (BigDecimal value) {
        this.trxAmount=value;
    }
    
    public BigDecimal getTrxAmount () {
        return this.trxAmount;
    }
    
    public void setRoundScale (Integer value) {
        this.roundScale=value;
    }
    
    public Integer getRoundScale () {
        return this.roundScale;
    }
    
    public void setTrxType (String value) {
        this.trxType=value;
    }
    
    public String getTrxType () {
        return this.trxType;
    }
    
    
    
    public void setDebitAccountNo (String value) {
        this.debitAccountNo=value;
    }
    
    public String getDebitAccountNo () {
        return this.debitAccountNo;
    }
    
    
    
    public void setServiceCode (String value) {
        this.serviceCode=value;
    }
    
    public String getServiceCode () {
        return this.serviceCode;
    }
    
    public void setMenuCode (String value) {
        this.menuCode=value;
    }
    
    public String getMenuCode () {
        return this.menuCode;
    }
    
    public String toString () {
        
        // Prints all seventeen fields in declaration order, each in single quotes. Nulls show as
        // null, and both maps and the list print through their own toString.
        return "NextApprovalListInput"+"{structure='" + structure +  "', corporateId='" + corporateId +  "', processInstanceId='" + processInstanceId +  "', taskInstanceTable='" + taskInstanceTable +  "', createdBy='" + createdBy +  "', channelTenantIdList='" + channelTenantIdList +  "', tenantCode='" + tenantCode +  "', trxCurrencyCode='" + trxCurrencyCode +  "', localCurrencyCode='" + localCurrencyCode +  "', configPropertiesMap='" + configPropertiesMap +  "', rateMap='" + rateMap +  "', trxAmount='" + trxAmount +  "', roundScale='" + roundScale +  "', trxType='" + trxType +  "', debitAccountNo='" + debitAccountNo +  "', serviceCode='" + serviceCode +  "', menuCode='" + menuCode +  "'}";
    }
}
