/*
 * Carries the inputs for building a pending task detail report as plain mutable state. The state
 * covers one structure value, an account's attributes, its inactivity details, a sync stamp and
 * the audit fields of a pending task (menu, action type, display value, creation and reason). Each
 * field is private and is reached only through its own setter and getter. No method depends on
 * another being called first, and a field that is never set stays null. toString joins every field
 * into one line.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CreateDetailPendingTaskReportInput {
    /**
     * Only this field carries the Mandatory marker with the value BASE, so any check the framework
     * makes through that annotation covers structure alone; every other field may stay null.
     */
    @Mandatory("BASE")
    private String structure;
    private String tenantName;
    private String accountNo;
    private String accountName;
    private String accountCurrency;
    private String accountType;
    /**
     * The three flags are Boolean wrappers rather than primitives, so each has three states: true,
     * false, or null when never set. Unboxing a null flag into a boolean throws
     * NullPointerException.
     */
    private Boolean isDebit;
    private Boolean isCredit;
    private Boolean isInquiry;
    private String productTypeName;
    private String branchName;
    private String cifId;
    private String status;
    private String inactiveReason;
    private String inactiveBy;
    /**
     * inactiveSince is held as a String, and so is createdDate below, so no date format is parsed
     * or enforced here; producers and readers must agree on the layout of the text.
     */
    private String inactiveSince;
    private String remark;
    /**
     * lastSync is a Long wrapper and stays null until set, so arithmetic or unboxing on it must
     * check for null first.
     */
    private Long lastSync;
    /**
     * isTrue and isFalse are Strings, not Booleans like the flags above. They hold whatever text a
     * caller puts in and are never derived from isDebit, isCredit or isInquiry.
     */
    private String isTrue;
    private String isFalse;
    private String menuName;
    private String actionTypeName;
    private String displayValue;
    private String createdDate;
    private String createdBy;
    private String reason;

    /**
     * Each setter stores its argument as given, including null, and overwrites any earlier value;
     * the matching getter hands back that same reference, with no validation or conversion on
     * either side.
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }

    public String getAccountCurrency() {
        return accountCurrency;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountType() {
        return accountType;
    }

    /**
     * The accessors use the get prefix because the field is a Boolean object. JavaBeans allows the
     * is prefix only for primitive boolean, so property tools see this property under the name
     * isDebit.
     */
    public void setIsDebit(Boolean isDebit) {
        this.isDebit = isDebit;
    }

    public Boolean getIsDebit() {
        return isDebit;
    }

    public void setIsCredit(Boolean isCredit) {
        this.isCredit = isCredit;
    }

    public Boolean getIsCredit() {
        return isCredit;
    }

    public void setIsInquiry(Boolean isInquiry) {
        this.isInquiry = isInquiry;
    }

    public Boolean getIsInquiry() {
        return isInquiry;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setCifId(String cifId) {
        this.cifId = cifId;
    }

    public String getCifId() {
        return cifId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setInactiveReason(String inactiveReason) {
        this.inactiveReason = inactiveReason;
    }

    public String getInactiveReason() {
        return inactiveReason;
    }

    public void setInactiveBy(String inactiveBy) {
        this.inactiveBy = inactiveBy;
    }

    public String getInactiveBy() {
        return inactiveBy;
    }

    public void setInactiveSince(String inactiveSince) {
        this.inactiveSince = inactiveSince;
    }

    public String getInactiveSince() {
        return inactiveSince;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setLastSync(Long lastSync) {
        this.lastSync = lastSync;
    }

    public Long getLastSync() {
        return lastSync;
    }

    public void setIsTrue(String isTrue) {
        this.isTrue = isTrue;
    }

    public String getIsTrue() {
        return isTrue;
    }

    public void setIsFalse(String isFalse) {
        this.isFalse = isFalse;
    }

    public String getIsFalse() {
        return isFalse;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setActionTypeName(String actionTypeName) {
        this.actionTypeName = actionTypeName;
    }

    public String getActionTypeName() {
        return actionTypeName;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Every value is wrapped in single quotes, including the Boolean flags and lastSync. String
     * concatenation turns a null into the text null, so an unset flag prints as isDebit='null' and
     * the method does not throw on unset fields.
     */
    public String toString() {
        return "CreateDetailPendingTaskReportInput" + '{' +

            "structure='" + structure + '\'' +
            ", tenantName='" + tenantName + '\'' +
            ", accountNo='" + accountNo + '\'' +
            ", accountName='" + accountName + '\'' +
            ", accountCurrency='" + accountCurrency + '\'' +
            ", accountType='" + accountType + '\'' +
            ", isDebit='" + isDebit + '\'' +
            ", isCredit='" + isCredit + '\'' +
            ", isInquiry='" + isInquiry + '\'' +
            ", productTypeName='" + productTypeName + '\'' +
            ", branchName='" + branchName + '\'' +
            ", cifId='" + cifId + '\'' +
            ", status='" + status + '\'' +
            ", inactiveReason='" + inactiveReason + '\'' +
            ", inactiveBy='" + inactiveBy + '\'' +
            ", inactiveSince='" + inactiveSince + '\'' +
            ", remark='" + remark + '\'' +
            ", lastSync='" + lastSync + '\'' +
            ", isTrue='" + isTrue + '\'' +
            ", isFalse='" + isFalse + '\'' +
            ", menuName='" + menuName + '\'' +
            ", actionTypeName='" + actionTypeName + '\'' +
            ", displayValue='" + displayValue + '\'' +
            ", createdDate='" + createdDate + '\'' +
            ", createdBy='" + createdBy + '\'' +
            ", reason='" + reason + '\'' +
            '}';
    }
}
