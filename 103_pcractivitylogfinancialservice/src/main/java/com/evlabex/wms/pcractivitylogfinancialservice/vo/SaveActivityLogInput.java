/*
 * Carries the request data for saving one activity log entry as a mutable JavaBean: callers fill
 * it through the setters and read it back through the getters, and no method here transforms,
 * validates or links fields to each other. Only structure and pageIdDetail carry the framework's
 * Mandatory annotation in group BASE; every other field may stay unset. Descriptive values are
 * plain Strings, the three date fields are boxed Long values and the amount is a BigDecimal, so an
 * unset field is null rather than zero or empty. toString renders every field in one line of text
 * for logging.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;

/**
 * The VO annotation marks the class for the framework; the class keeps the implicit no-argument
 * constructor, so a new instance has every field null until the setters run.
 */
@VO
public class SaveActivityLogInput {

    /**
     * Marked Mandatory in group BASE, yet the setter below accepts null or empty text without
     * complaint, so any enforcement rests on the framework reading this annotation, not on this
     * class.
     */
    @Mandatory("BASE")
    private String structure;
    private String tableNameParentActv;
    private String menuCode;
    private String menuName;
    private String errorMapName;
    private String actionTypeCode;
    private String actionTypeName;
    private String actionById;
    private String actionByName;
    private String tableNameTenant;
    /**
     * Declared as a raw List, so the element type is not checked at compile time; a reader must
     * cast each element, and a wrong element type only fails at that cast.
     */
    private List channelTenantList;
    /**
     * Boxed Long, so null means not supplied; unboxing a null into a long throws
     * NullPointerException. The unit of the number is not fixed by anything in this class.
     */
    private Long activityDate;
    private String displayValue;
    private String flowIdDetail;
    /**
     * Second field in group BASE; like structure, nothing in this class checks it.
     */
    @Mandatory("BASE")
    private String pageIdDetail;
    private String detailId;
    /**
     * Kept as free text rather than a boolean, so any value, including null, is stored unchanged
     * and callers must agree on the text they compare against.
     */
    private String successFlag;
    private String instructionMode;
    private String creditAccountNo;
    private String debitAccountCurr;
    /**
     * Same boxed Long rules as activityDate: null when absent, no unit imposed here.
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
     * BigDecimal keeps the exact decimal amount with its scale, so 10.0 and 10.00 differ under
     * equals but are equal under compareTo; compare amounts with compareTo.
     */
    private BigDecimal trxAmount;
    private String trxCurr;
    private String systemReferenceNo;
    private String serviceName;
    private String systemDocumentNo;
    /**
     * SaveActivityLogOutput has a field of the same name, but nothing in these classes copies one
     * into the other.
     */
    private String tableNameActvLatest;
    private String institutionCode;
    private String billingId;
    private String trxStatusCode;
    private String trxStatusName;
    private String fileUploadName;
    /**
     * Boxed Long like the other dates; null until a caller sets it.
     */
    private Long createdDate;
    private String versionNo;
    /**
     * Held separately from actionById; no code here derives one from the other.
     */
    private String actionByIdLogin;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTableNameParentActv(String tableNameParentActv) {
        this.tableNameParentActv = tableNameParentActv;
    }

    public String getTableNameParentActv() {
        return tableNameParentActv;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setErrorMapName(String errorMapName) {
        this.errorMapName = errorMapName;
    }

    public String getErrorMapName() {
        return errorMapName;
    }

    public void setActionTypeCode(String actionTypeCode) {
        this.actionTypeCode = actionTypeCode;
    }

    public String getActionTypeCode() {
        return actionTypeCode;
    }

    public void setActionTypeName(String actionTypeName) {
        this.actionTypeName = actionTypeName;
    }

    public String getActionTypeName() {
        return actionTypeName;
    }

    public void setActionById(String actionById) {
        this.actionById = actionById;
    }

    public String getActionById() {
        return actionById;
    }

    public void setActionByName(String actionByName) {
        this.actionByName = actionByName;
    }

    public String getActionByName() {
        return actionByName;
    }

    public void setTableNameTenant(String tableNameTenant) {
        this.tableNameTenant = tableNameTenant;
    }

    public String getTableNameTenant() {
        return tableNameTenant;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through the getter and in toString.
     */
    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    /**
     * Returns the stored reference, so a caller can change the held list in place.
     */
    public List getChannelTenantList() {
        return channelTenantList;
    }

    public void setActivityDate(Long activityDate) {
        this.activityDate = activityDate;
    }

    public Long getActivityDate() {
        return activityDate;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setFlowIdDetail(String flowIdDetail) {
        this.flowIdDetail = flowIdDetail;
    }

    public String getFlowIdDetail() {
        return flowIdDetail;
    }

    public void setPageIdDetail(String pageIdDetail) {
        this.pageIdDetail = pageIdDetail;
    }

    public String getPageIdDetail() {
        return pageIdDetail;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public String getSuccessFlag() {
        return successFlag;
    }

    public void setInstructionMode(String instructionMode) {
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode() {
        return instructionMode;
    }

    public void setCreditAccountNo(String creditAccountNo) {
        this.creditAccountNo = creditAccountNo;
    }

    public String getCreditAccountNo() {
        return creditAccountNo;
    }

    public void setDebitAccountCurr(String debitAccountCurr) {
        this.debitAccountCurr = debitAccountCurr;
    }

    public String getDebitAccountCurr() {
        return debitAccountCurr;
    }

    public void setInstructionDate(Long instructionDate) {
        this.instructionDate = instructionDate;
    }

    public Long getInstructionDate() {
        return instructionDate;
    }

    public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
    }

    public String getDebitAccountNo() {
        return debitAccountNo;
    }

    public void setTrxType(String trxType) {
        this.trxType = trxType;
    }

    public String getTrxType() {
        return trxType;
    }

    public void setDebitAccountName(String debitAccountName) {
        this.debitAccountName = debitAccountName;
    }

    public String getDebitAccountName() {
        return debitAccountName;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setBeneficiaryBankName(String beneficiaryBankName) {
        this.beneficiaryBankName = beneficiaryBankName;
    }

    public String getBeneficiaryBankName() {
        return beneficiaryBankName;
    }

    public void setCreditAccountCurr(String creditAccountCurr) {
        this.creditAccountCurr = creditAccountCurr;
    }

    public String getCreditAccountCurr() {
        return creditAccountCurr;
    }

    public void setCreditAccountName(String creditAccountName) {
        this.creditAccountName = creditAccountName;
    }

    public String getCreditAccountName() {
        return creditAccountName;
    }

    /**
     * Stores the BigDecimal as given, keeping its scale; BigDecimal is immutable, so sharing the
     * reference cannot alter the amount.
     */
    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return trxAmount;
    }

    public void setTrxCurr(String trxCurr) {
        this.trxCurr = trxCurr;
    }

    public String getTrxCurr() {
        return trxCurr;
    }

    public void setSystemReferenceNo(String systemReferenceNo) {
        this.systemReferenceNo = systemReferenceNo;
    }

    public String getSystemReferenceNo() {
        return systemReferenceNo;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setSystemDocumentNo(String systemDocumentNo) {
        this.systemDocumentNo = systemDocumentNo;
    }

    public String getSystemDocumentNo() {
        return systemDocumentNo;
    }

    public void setTableNameActvLatest(String tableNameActvLatest) {
        this.tableNameActvLatest = tableNameActvLatest;
    }

    public String getTableNameActvLatest() {
        return tableNameActvLatest;
    }

    public void setInstitutionCode(String institutionCode) {
        this.institutionCode = institutionCode;
    }

    public String getInstitutionCode() {
        return institutionCode;
    }

    public void setBillingId(String billingId) {
        this.billingId = billingId;
    }

    public String getBillingId() {
        return billingId;
    }

    public void setTrxStatusCode(String trxStatusCode) {
        this.trxStatusCode = trxStatusCode;
    }

    public String getTrxStatusCode() {
        return trxStatusCode;
    }

    public void setTrxStatusName(String trxStatusName) {
        this.trxStatusName = trxStatusName;
    }

    public String getTrxStatusName() {
        return trxStatusName;
    }

    public void setFileUploadName(String fileUploadName) {
        this.fileUploadName = fileUploadName;
    }

    public String getFileUploadName() {
        return fileUploadName;
    }

    /**
     * Accepts null, which leaves createdDate absent exactly as if the setter were never called.
     */
    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    /**
     * Stored as text; no numeric parsing or ordering happens here.
     */
    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setActionByIdLogin(String actionByIdLogin) {
        this.actionByIdLogin = actionByIdLogin;
    }

    public String getActionByIdLogin() {
        return actionByIdLogin;
    }

    /**
     * Writes every field in declaration order, each wrapped in single quotes even for numbers, the
     * list and dates, so the output suits reading logs, not parsing.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so a null menuCode prints as
        // menuCode='null', the same as a field holding that word; the list prints through its own
        // toString, so a list of A and B gives channelTenantList='[A, B]', and trxAmount uses
        // BigDecimal.toString, which can give exponent form such as '1E+3'.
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
                ", fileUploadName='" + fileUploadName + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", versionNo='" + versionNo + '\'' +
                ", actionByIdLogin='" + actionByIdLogin + '\'' +
                '}';
    }

}
