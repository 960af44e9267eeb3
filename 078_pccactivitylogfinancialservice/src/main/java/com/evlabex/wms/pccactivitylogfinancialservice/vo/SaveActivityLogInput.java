/*
 * Holds the values for one activity log save request as plain mutable fields, each with a setter
 * and getter that store and return the value unchanged, with no validation or conversion. No field
 * depends on another, so setters can be called in any order, and any field left unset stays null.
 * Two fields, structure and pageIdDetail, carry the framework's Mandatory annotation with the
 * value BASE. The tableNameActvLatest and tableNameParentActv fields share their names with fields
 * of SaveActivityLogOutput, and toString prints every field.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;

/**
 * The class declares no constructor, so only the implicit no-argument one exists and every field
 * starts as null. It overrides neither equals nor hashCode, so two instances holding identical
 * values are unequal under equals.
 */
@VO
public class SaveActivityLogInput {
    /**
     * Marked Mandatory("BASE") like pageIdDetail below, yet its setter still accepts null or an
     * empty string, since nothing in this class checks the value.
     */
    @Mandatory("BASE")
    private String structure;
    private String tableNameParentActv;
    /**
     * Each String field from here on keeps whatever text a caller sets, with empty strings and
     * null stored as given.
     */
    private String menuCode;
    private String menuName;
    private String errorMapName;
    private String actionTypeCode;
    private String actionTypeName;
    private String actionById;
    private String actionByName;
    private String tableNameTenant;
    /**
     * Declared as a raw List, so the compiler checks no element type and callers must cast what
     * they read back. The setter keeps the caller's list reference rather than a copy, so later
     * changes to that list show through the getter.
     */
    private List channelTenantList;
    /**
     * A boxed Long rather than long, so an unset date is null instead of 0, and a caller that
     * unboxes it to a primitive gets a NullPointerException when it was never set. No unit or time
     * zone conversion happens in this class.
     */
    private Long activityDate;
    private String displayValue;
    private String flowIdDetail;
    /**
     * The second field marked Mandatory("BASE"); like structure, it is plain text with no format
     * check here.
     */
    @Mandatory("BASE")
    private String pageIdDetail;
    private String detailId;
    /**
     * Held as a String, not a boolean, so any text, including null, passes through unchanged, and
     * nothing here parses it to true or false.
     */
    private String successFlag;
    private String customerId;
    private String customerName;
    private String instructionMode;
    private String creditAccountNo;
    private String debitAccountCurr;
    /**
     * Handled the same way as activityDate: the boxed Long is null when unset and is not converted
     * on set or get.
     */
    private Long instructionDate;
    private String debitAccountNo;
    private String trxType;
    private String debitAccountName;
    private String serviceCode;
    private String beneficiaryBankName;
    private String creditAccountCurr;
    private String creditAccountName;
    /**
     * BigDecimal keeps the scale it was given, so 10.5 and 10.50 are stored as distinct values.
     * BigDecimal equals returns false for them while compareTo returns 0, and this class neither
     * rounds nor rescales the amount.
     */
    private BigDecimal trxAmount;
    private String trxCurr;
    private String systemReferenceNo;
    private String serviceName;
    private String systemDocumentNo;
    /**
     * Shares its name with a field of SaveActivityLogOutput, but nothing here copies the value
     * between the two, so any transfer is left to the caller.
     */
    private String tableNameActvLatest;
    private String institutionCode;
    private String billingId;
    private String trxStatusCode;
    private String trxStatusName;
    private String customerReferenceNo;
    private String fileUploadName;
    private Long createdDate;
    private String reason;
    private String versionNo;
    private String actionByIdLogin;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setTableNameParentActv(String tableNameParentActv) {
        this.tableNameParentActv = tableNameParentActv;
    }

    public String getTableNameParentActv() {
        return this.tableNameParentActv;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return this.menuCode;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return this.menuName;
    }

    public void setErrorMapName(String errorMapName) {
        this.errorMapName = errorMapName;
    }

    public String getErrorMapName() {
        return this.errorMapName;
    }

    public void setActionTypeCode(String actionTypeCode) {
        this.actionTypeCode = actionTypeCode;
    }

    public String getActionTypeCode() {
        return this.actionTypeCode;
    }

    public void setActionTypeName(String actionTypeName) {
        this.actionTypeName = actionTypeName;
    }

    public String getActionTypeName() {
        return this.actionTypeName;
    }

    public void setActionById(String actionById) {
        this.actionById = actionById;
    }

    public String getActionById() {
        return this.actionById;
    }

    public void setActionByName(String actionByName) {
        this.actionByName = actionByName;
    }

    public String getActionByName() {
        return this.actionByName;
    }

    public void setTableNameTenant(String tableNameTenant) {
        this.tableNameTenant = tableNameTenant;
    }

    public String getTableNameTenant() {
        return this.tableNameTenant;
    }

    /**
     * Stores the reference as given; passing null clears the list, and getChannelTenantList
     * returns this same list object.
     */
    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    /**
     * Returns the stored reference itself, so a caller that adds to or removes from the returned
     * list changes this object's state too.
     */
    public List getChannelTenantList() {
        return this.channelTenantList;
    }

    public void setActivityDate(Long activityDate) {
        this.activityDate = activityDate;
    }

    public Long getActivityDate() {
        return this.activityDate;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return this.displayValue;
    }

    public void setFlowIdDetail(String flowIdDetail) {
        this.flowIdDetail = flowIdDetail;
    }

    public String getFlowIdDetail() {
        return this.flowIdDetail;
    }

    public void setPageIdDetail(String pageIdDetail) {
        this.pageIdDetail = pageIdDetail;
    }

    public String getPageIdDetail() {
        return this.pageIdDetail;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return this.detailId;
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public String getSuccessFlag() {
        return this.successFlag;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setInstructionMode(String instructionMode) {
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode() {
        return this.instructionMode;
    }

    public void setCreditAccountNo(String creditAccountNo) {
        this.creditAccountNo = creditAccountNo;
    }

    public String getCreditAccountNo() {
        return this.creditAccountNo;
    }

    public void setDebitAccountCurr(String debitAccountCurr) {
        this.debitAccountCurr = debitAccountCurr;
    }

    public String getDebitAccountCurr() {
        return this.debitAccountCurr;
    }

    public void setInstructionDate(Long instructionDate) {
        this.instructionDate = instructionDate;
    }

    public Long getInstructionDate() {
        return this.instructionDate;
    }

    public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
    }

    public String getDebitAccountNo() {
        return this.debitAccountNo;
    }

    public void setTrxType(String trxType) {
        this.trxType = trxType;
    }

    public String getTrxType() {
        return this.trxType;
    }

    public void setDebitAccountName(String debitAccountName) {
        this.debitAccountName = debitAccountName;
    }

    public String getDebitAccountName() {
        return this.debitAccountName;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return this.serviceCode;
    }

    public void setBeneficiaryBankName(String beneficiaryBankName) {
        this.beneficiaryBankName = beneficiaryBankName;
    }

    public String getBeneficiaryBankName() {
        return this.beneficiaryBankName;
    }

    public void setCreditAccountCurr(String creditAccountCurr) {
        this.creditAccountCurr = creditAccountCurr;
    }

    public String getCreditAccountCurr() {
        return this.creditAccountCurr;
    }

    public void setCreditAccountName(String creditAccountName) {
        this.creditAccountName = creditAccountName;
    }

    public String getCreditAccountName() {
        return this.creditAccountName;
    }

    /**
     * Accepts any BigDecimal, including negative values, zero and null, with no range check and no
     * currency check against trxCurr.
     */
    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return this.trxAmount;
    }

    public void setTrxCurr(String trxCurr) {
        this.trxCurr = trxCurr;
    }

    public String getTrxCurr() {
        return this.trxCurr;
    }

    public void setSystemReferenceNo(String systemReferenceNo) {
        this.systemReferenceNo = systemReferenceNo;
    }

    public String getSystemReferenceNo() {
        return this.systemReferenceNo;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public void setSystemDocumentNo(String systemDocumentNo) {
        this.systemDocumentNo = systemDocumentNo;
    }

    public String getSystemDocumentNo() {
        return this.systemDocumentNo;
    }

    public void setTableNameActvLatest(String tableNameActvLatest) {
        this.tableNameActvLatest = tableNameActvLatest;
    }

    public String getTableNameActvLatest() {
        return this.tableNameActvLatest;
    }

    public void setInstitutionCode(String institutionCode) {
        this.institutionCode = institutionCode;
    }

    public String getInstitutionCode() {
        return this.institutionCode;
    }

    public void setBillingId(String billingId) {
        this.billingId = billingId;
    }

    public String getBillingId() {
        return this.billingId;
    }

    public void setTrxStatusCode(String trxStatusCode) {
        this.trxStatusCode = trxStatusCode;
    }

    public String getTrxStatusCode() {
        return this.trxStatusCode;
    }

    public void setTrxStatusName(String trxStatusName) {
        this.trxStatusName = trxStatusName;
    }

    public String getTrxStatusName() {
        return this.trxStatusName;
    }

    public void setCustomerReferenceNo(String customerReferenceNo) {
        this.customerReferenceNo = customerReferenceNo;
    }

    public String getCustomerReferenceNo() {
        return this.customerReferenceNo;
    }

    public void setFileUploadName(String fileUploadName) {
        this.fileUploadName = fileUploadName;
    }

    public String getFileUploadName() {
        return this.fileUploadName;
    }

    /**
     * Like the other date setters, stores the boxed Long as given, so null is allowed.
     */
    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getCreatedDate() {
        return this.createdDate;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return this.reason;
    }

    /**
     * Stores the version as text; nothing here increments it or parses it as a number.
     */
    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getVersionNo() {
        return this.versionNo;
    }

    /**
     * Independent of actionById; setting one leaves the other unchanged.
     */
    public void setActionByIdLogin(String actionByIdLogin) {
        this.actionByIdLogin = actionByIdLogin;
    }

    public String getActionByIdLogin() {
        return this.actionByIdLogin;
    }

    /**
     * Builds a one-line text of every field in declaration order, each wrapped in single quotes.
     * For example, with pageIdDetail unset the output contains pageIdDetail='null'. Because null
     * is appended as the text null, an unset field and a field holding the string null print the
     * same.
     */
    @Override
    public String toString() {
        // Non-string fields print through their own toString. The list uses its own element format
        // and the Long dates print as bare digits. trxAmount uses BigDecimal.toString, which can
        // switch to exponent form, so new BigDecimal("1E+3") prints as '1E+3' rather than '1000'.
        return "SaveActivityLogInput{" +
                "structure='" + structure + '\'' +
                ", tableNameParentActv='" + tableNameParentActv + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", menuName='" + menuName + '\'' +
                ", errorMapName='" + errorMapName + '\'' +
                ", actionTypeCode='" + actionTypeCode + '\'' +
                ", actionTypeName='" + actionTypeName + '\'' +
                ", actionById='" + actionById + '\'' +
                ", actionByName='" + actionByName + '\'' +
                ", tableNameTenant='" + tableNameTenant + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", activityDate='" + activityDate + '\'' +
                ", displayValue='" + displayValue + '\'' +
                ", flowIdDetail='" + flowIdDetail + '\'' +
                ", pageIdDetail='" + pageIdDetail + '\'' +
                ", detailId='" + detailId + '\'' +
                ", successFlag='" + successFlag + '\'' +
                ", customerId='" + customerId + '\'' +
                ", customerName='" + customerName + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                ", creditAccountNo='" + creditAccountNo + '\'' +
                ", debitAccountCurr='" + debitAccountCurr + '\'' +
                ", instructionDate='" + instructionDate + '\'' +
                ", debitAccountNo='" + debitAccountNo + '\'' +
                ", trxType='" + trxType + '\'' +
                ", debitAccountName='" + debitAccountName + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", beneficiaryBankName='" + beneficiaryBankName + '\'' +
                ", creditAccountCurr='" + creditAccountCurr + '\'' +
                ", creditAccountName='" + creditAccountName + '\'' +
                ", trxAmount='" + trxAmount + '\'' +
                ", trxCurr='" + trxCurr + '\'' +
                ", systemReferenceNo='" + systemReferenceNo + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", systemDocumentNo='" + systemDocumentNo + '\'' +
                ", tableNameActvLatest='" + tableNameActvLatest + '\'' +
                ", institutionCode='" + institutionCode + '\'' +
                ", billingId='" + billingId + '\'' +
                ", trxStatusCode='" + trxStatusCode + '\'' +
                ", trxStatusName='" + trxStatusName + '\'' +
                ", customerReferenceNo='" + customerReferenceNo + '\'' +
                ", fileUploadName='" + fileUploadName + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", reason='" + reason + '\'' +
                ", versionNo='" + versionNo + '\'' +
                ", actionByIdLogin='" + actionByIdLogin + '\'' +
                '}';
    }
}
