/*
 * Carries the inputs for a detail result report of one account as plain mutable state. It holds
 * the structure value, account attributes, inactivity details, icon message and page title texts,
 * a sync stamp, the isTrue and isFalse texts and a message. It repeats the account fields of
 * CreateDetailPendingTaskReportInput but lacks that class's menu, action, display value, created
 * and reason fields, adding iconMessage, pageTitle and message instead. Each field has its own
 * setter and getter that store and return the value as given.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DetailResultReportInput {
    /**
     * Only this field carries the Mandatory marker with the value BASE, so every other field may
     * be left null.
     */
    @Mandatory("BASE")
    private String structure;
    private String tenantName;
    private String accountNo;
    private String accountName;
    private String accountCurrency;
    private String accountType;
    /**
     * The flags are Boolean wrappers, so each may be true, false or null; unboxing a null flag
     * into a boolean throws NullPointerException.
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
     * inactiveSince is a String, so no date format is parsed or checked here.
     */
    private String inactiveSince;
    private String remark;
    private String iconMessage;
    private String pageTitle;
    /**
     * lastSync is a Long wrapper that stays null until set, so callers must check for null before
     * unboxing it.
     */
    private Long lastSync;
    /**
     * isTrue and isFalse are free text, unrelated by code to the Boolean flags above; their
     * content is whatever the caller sets.
     */
    private String isTrue;
    private String isFalse;
    private String message;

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
     * The get prefix is used because the field is a Boolean object; JavaBeans reserves the is
     * prefix for primitive boolean, so tools see the property as isDebit.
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

    public void setIconMessage(String iconMessage) {
        this.iconMessage = iconMessage;
    }

    public String getIconMessage() {
        return iconMessage;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getPageTitle() {
        return pageTitle;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Every value is quoted, and null becomes the text null through string concatenation, so an
     * unset flag prints as isDebit='null' rather than failing.
     */
    public String toString() {
        return "DetailResultReportInput" + '{' +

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
            ", iconMessage='" + iconMessage + '\'' +
            ", pageTitle='" + pageTitle + '\'' +
            ", lastSync='" + lastSync + '\'' +
            ", isTrue='" + isTrue + '\'' +
            ", isFalse='" + isFalse + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
