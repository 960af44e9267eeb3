/*
 * Holds the values for one call that saves an activity log. There are forty-seven fields:
 * forty-two Strings, three boxed Long values, one BigDecimal amount and one raw List. Only
 * structure is marked @Mandatory, so the rest may stay null. Every field has a plain setter and
 * getter with no checks, conversion or copying, so the object returns exactly what callers stored.
 * toString prints every field in declaration order.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;

@VO
public class CallSaveActivityLogInput {

    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Flag-like values such as isGeneric and successFlag are Strings, not booleans, so they can
     * hold any text or null; compare them as strings, not as truth values.
     */
    private String isGeneric;
    private String detailId;
    private String pageIdDetail;
    /**
     * createdDate, instructionDate and activityDate are boxed Long values, so each may be null;
     * assigning an unset one to a primitive long, as in long d = getCreatedDate(), throws
     * NullPointerException.
     */
    private Long createdDate;
    /**
     * tableNameParentActv and tableNameActvLatest also exist on CallSaveActivityLogOutput under
     * the same names; nothing in this class copies values between the two types.
     */
    private String tableNameParentActv;
    private String menuCode;
    private String menuName;
    private String errorMapName;
    /**
     * Code and name pairs, such as actionTypeCode with actionTypeName or trxStatusCode with
     * trxStatusName, are independent Strings; nothing here keeps a name in step with its code.
     */
    private String actionTypeCode;
    private String actionTypeName;
    private String actionById;
    private String actionByName;
    private String tableNameTenant;
    /**
     * Raw List, so element types are not checked at compile time and readers must cast each
     * element; the field holds the caller's own list object, not a copy.
     */
    private List channelTenantList;
    private String displayValue;
    private String flowIdDetail;
    private String successFlag;
    private String customerId;
    private String customerName;
    private String instructionMode;
    /**
     * The debit and credit account fields (number, name, currency) are separate Strings with no
     * cross-check, so a debit currency may differ from trxCurr or from the credit currency and is
     * still accepted here.
     */
    private String creditAccountNo;
    private String debitAccountCurr;
    private Long instructionDate;
    private String debitAccountNo;
    private String trxType;
    private String debitAccountName;
    private String serviceCode;
    private String beneficiaryBankName;
    private String creditAccountCurr;
    private String creditAccountName;
    /**
     * BigDecimal keeps the exact decimal digits and scale it is given; BigDecimal.equals counts
     * scale, so 1.0 and 1.00 are unequal, while compareTo returns 0 for them.
     */
    private BigDecimal trxAmount;
    private String trxCurr;
    private String systemReferenceNo;
    private String serviceName;
    private String systemDocumentNo;
    private String tableNameActvLatest;
    private String institutionCode;
    private String billingId;
    private String trxStatusCode;
    private String trxStatusName;
    private String customerReferenceNo;
    private String fileUploadName;
    private String reason;
    private String versionNo;
    /**
     * actionByIdLogin and actionById are stored independently; no code here derives one from the
     * other, so callers must set each one they need.
     */
    private String actionByIdLogin;
    private Long activityDate;

    /**
     * Every setter in this class assigns its argument directly and accepts null, empty text or any
     * length; a second call overwrites the first value, so only the latest one is kept.
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIsGeneric(String isGeneric) {
        this.isGeneric = isGeneric;
    }

    public String getIsGeneric() {
        return this.isGeneric;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return this.detailId;
    }

    public void setPageIdDetail(String pageIdDetail) {
        this.pageIdDetail = pageIdDetail;
    }

    public String getPageIdDetail() {
        return this.pageIdDetail;
    }

    /**
     * Accepts null as well as any long value; no range or sign check is made, so a negative number
     * is stored as given.
     */
    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getCreatedDate() {
        return this.createdDate;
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
     * Stores the list reference itself: if a caller passes a list of two elements and later adds a
     * third, getChannelTenantList().size() then returns 3.
     */
    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    /**
     * Returns the stored list, not a copy, so changes the reader makes to it also change this
     * object's state; it returns null when the setter was never called.
     */
    public List getChannelTenantList() {
        return this.channelTenantList;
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

    /**
     * Returns the boxed value, which is null until set, so unboxing it needs a null check first.
     */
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
     * BigDecimal is immutable, so sharing the caller's reference cannot later change the stored
     * amount; null is accepted.
     */
    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    /**
     * Returns null when no amount was set, and calling add or compareTo on that result throws
     * NullPointerException.
     */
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

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return this.reason;
    }

    /**
     * versionNo is held as text, so any numeric comparison needs parsing first; compared as
     * strings, "10" orders before "9".
     */
    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getVersionNo() {
        return this.versionNo;
    }

    public void setActionByIdLogin(String actionByIdLogin) {
        this.actionByIdLogin = actionByIdLogin;
    }

    public String getActionByIdLogin() {
        return this.actionByIdLogin;
    }

    /**
     * activityDate and createdDate are separate fields, and setting one leaves the other
     * unchanged.
     */
    public void setActivityDate(Long activityDate) {
        this.activityDate = activityDate;
    }

    public Long getActivityDate() {
        return this.activityDate;
    }

    /**
     * Written by hand, so a field added to the class appears in this text only if a matching line
     * is added below.
     */
    @Override
    public String toString() {
        // Each value is wrapped in single quotes whatever its type, and a null field prints as
        // 'null'. channelTenantList prints through the list's own toString, so a list holding A
        // and B gives channelTenantList='[A, B]'. trxAmount uses BigDecimal.toString, which can
        // switch to exponent form: new BigDecimal("1E+3") prints as 1E+3, while 1000.00 prints as
        // 1000.00.
        return "CallSaveActivityLogInput{" +
            "structure='" + structure + '\'' +
            ", isGeneric='" + isGeneric + '\'' +
            ", detailId='" + detailId + '\'' +
            ", pageIdDetail='" + pageIdDetail + '\'' +
            ", createdDate='" + createdDate + '\'' +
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
            ", displayValue='" + displayValue + '\'' +
            ", flowIdDetail='" + flowIdDetail + '\'' +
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
            ", reason='" + reason + '\'' +
            ", versionNo='" + versionNo + '\'' +
            ", actionByIdLogin='" + actionByIdLogin + '\'' +
            ", activityDate='" + activityDate + '\'' +
            '}';
    }
}
