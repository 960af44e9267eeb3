/*
 * Carries the arguments for an approval permission check in fourteen fields. These are a
 * transaction type, two raw maps, a debit account, an auth-limit flag, current and previous user
 * group ids, an amount equivalent, two approval limits, and tenant, service and menu codes. Seven
 * fields are flagged mandatory under BASE: structure, both maps, isCheckAuthLimit,
 * userGroupChTenantId, serviceCode and menuCode. The other seven may stay null. Setters store
 * values as given with no checks, and toString concatenates all fourteen fields in declaration
 * order.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class IsUserAllowedToApproveInput {

    @Mandatory (value="BASE")
    private String structure;
    
    private String trxType;
    
    /**
     * Raw Map, so entries come back as Object and callers must cast. The setter keeps the caller's
     * reference, so later changes to that map show through here.
     */
    @Mandatory (value="BASE")
    private Map serviceMenuAccountMap;
    
    /**
     * Also a raw Map. Here it is mandatory, while the field of the same name in
     * NextApprovalListInput is optional.
     */
    @Mandatory (value="BASE")
    private Map configPropertiesMap;
    
    private String debitAccountNo;
    
    /**
     * Mandatory but boxed, so it is null until set. Unboxing a null getIsCheckAuthLimit() in a
     * condition throws NullPointerException.
     */
    @Mandatory (value="BASE")
    private Boolean isCheckAuthLimit;
    
    private String userGroupId;

    /**
     * Optional and independent of userGroupId. Nothing here compares the two or requires them to
     * differ.
     */
    private String previousUserGroupId;

    /**
     * BigDecimal keeps the scale it was given, so toString shows 100.50 rather than 100.5. It can
     * also show exponent form, for example 1E+3 for new BigDecimal("1E+3").
     */
    private BigDecimal trxAmountEquivalent;

    /**
     * This limit and crossGroupApprovalLimit are separate optional values. Nothing in this class
     * picks between them or compares either with trxAmountEquivalent.
     */
    private BigDecimal intraGroupApprovalLimit;

    private BigDecimal crossGroupApprovalLimit;
    
    @Mandatory (value="BASE")
    private String userGroupChTenantId;
    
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
    
    public void setTrxType (String value) {
        this.trxType=value;
    }
    
    public String getTrxType () {
        return this.trxType;
    }
    
    public void setServiceMenuAccountMap (Map value) {
        this.serviceMenuAccountMap=value;
    }
    
    public Map getServiceMenuAccountMap () {
        return this.serviceMenuAccountMap;
    }
    
    public void setConfigPropertiesMap (Map value) {
        this.configPropertiesMap=value;
    }
    
    public Map getConfigPropertiesMap () {
        return this.configPropertiesMap;
    }
    
    public void setDebitAccountNo (String value) {
        this.debitAccountNo=value;
    }
    
    public String getDebitAccountNo () {
        return this.debitAccountNo;
    }
    
    public void setIsCheckAuthLimit (Boolean value) {
        this.isCheckAuthLimit=value;
    }
    
    public Boolean getIsCheckAuthLimit () {
        return this.isCheckAuthLimit;
    }
    
    public void setUserGroupId (String value) {
        this.userGroupId=value;
    }
    
    public String getUserGroupId () {
        return this.userGroupId;
    }
    
    public void setPreviousUserGroupId(String value) {
        this.previousUserGroupId=value;
    }

    public String getPreviousUserGroupId() {
        return this.previousUserGroupId;
    }

    public void setTrxAmountEquivalent(BigDecimal value) {
        this.trxAmountEquivalent=value;
    }

    public BigDecimal getTrxAmountEquivalent() {
        return this.trxAmountEquivalent;
    }

    public void setIntraGroupApprovalLimit(BigDecimal value) {
        this.intraGroupApprovalLimit=value;
    }

    public BigDecimal getIntraGroupApprovalLimit() {
        return this.intraGroupApprovalLimit;
    }

    public void setCrossGroupApprovalLimit(BigDecimal value) {
        this.crossGroupApprovalLimit=value;
    }

    public BigDecimal getCrossGroupApprovalLimit() {
        return this.crossGroupApprovalLimit;
    }
    
    public void setUserGroupChTenantId (String value) {
        this.userGroupChTenantId=value;
    }
    
    public String getUserGroupChTenantId () {
        return this.userGroupChTenantId;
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
        
        // Each value is wrapped in single quotes, including Booleans and numbers, and unset fields
        // print as null. For example, a set flag and an unset type give isCheckAuthLimit='true',
        // trxType='null'. Both maps print in full through their own toString.
        return "IsUserAllowedToApproveInput"+"{structure='" + structure +  "', trxType='" + trxType +  "', serviceMenuAccountMap='" + serviceMenuAccountMap +  "', configPropertiesMap='" + configPropertiesMap +  "', debitAccountNo='" + debitAccountNo +  "', isCheckAuthLimit='" + isCheckAuthLimit +  "', userGroupId='" + userGroupId +  "', previousUserGroupId='" + previousUserGroupId +  "', trxAmountEquivalent='" + trxAmountEquivalent +  "', intraGroupApprovalLimit='" + intraGroupApprovalLimit +  "', crossGroupApprovalLimit='" + crossGroupApprovalLimit +  "', userGroupChTenantId='" + userGroupChTenantId +  "', serviceCode='" + serviceCode +  "', menuCode='" + menuCode +  "'}";
    }
}
