/*
 * Holds forty-three private fields, each with a plain setter and getter: strings for ids, codes,
 * names, table names and flags; three boxed Long date values; one raw List; and a BigDecimal
 * amount. Callers fill it through the setters after the no-argument constructor, and each getter
 * returns exactly what was last stored, or null for anything never set. Only structure carries the
 * framework's @Mandatory marker, and the class validates nothing itself. toString writes out all
 * forty-three fields in declaration order.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;

@VO
public class CallSaveActivityLogInput {
    /**
     * Leaves every field null, including the Long dates and the amount, so callers must set each
     * value they rely on before reading it back.
     */
    public CallSaveActivityLogInput() {
        super();
    }

    @Mandatory("BASE")
    private String structure;
    /**
     * isGeneric is a flag held as a String, not a boolean, so tests against it are text
     * comparisons, and an unset value is null rather than false.
     */
    private String isGeneric;
    private String detailId;
    private String pageIdDetail;
    /**
     * createdDate, instructionDate and activityDate are boxed Long values. Unboxing an unset one
     * into a primitive long throws NullPointerException.
     */
    private Long createdDate;
    /**
     * tableNameParentActv and tableNameActvLatest share both name and String type with two fields
     * of CallSaveActivityLogOutput.
     */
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
     * Raw List: elements come back as Object and need casts, and the compiler does not check what
     * a caller puts into it.
     */
    private List channelTenantList;
    private String displayValue;
    private String flowIdDetail;
    /**
     * This is a second text flag, like isGeneric; when unset it is null and matches no string
     * value.
     */
    private String successFlag;
    private String instructionMode;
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
     * BigDecimal keeps the amount's exact decimal digits. Its equals also compares scale, so 1.0
     * and 1.00 are unequal unless they are compared with compareTo.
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
    private String fileUploadName;
    private String versionNo;
    private String actionByIdLogin;
    private Long activityDate;



    /**
     * Stores the value exactly as given, with no trimming and no null check.
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsGeneric(String isGeneric) {
        this.isGeneric = isGeneric;
    }

    public String getIsGeneric() {
        return isGeneric;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setPageIdDetail(String pageIdDetail) {
        this.pageIdDetail = pageIdDetail;
    }

    public String getPageIdDetail() {
        return pageIdDetail;
    }

    /**
     * Accepts null, which is how an unset date shows up in this class.
     */
    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getCreatedDate() {
        return createdDate;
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
     * Keeps the caller's list reference itself, not a copy, so later changes to that list show
     * through getChannelTenantList and in toString.
     */
    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    /**
     * Returns the stored reference, so changes made through the returned list alter this object's
     * state.
     */
    public List getChannelTenantList() {
        return channelTenantList;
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
     * Stores the given BigDecimal as it is, so its scale and any rounding stay whatever the caller
     * built.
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
     * The version is held as a String, so any numeric comparison needs parsing first; compared as
     * text, "10" sorts before "9".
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

    public void setActivityDate(Long activityDate) {
        this.activityDate = activityDate;
    }

    public Long getActivityDate() {
        return activityDate;
    }
    /**
     * The toString below names each field by hand, so a newly added field must also be added
     * there, or it is silently left out of the output.
     */
    @Override
    public String toString() {
        // Wraps every value in single quotes, even the Long, List and BigDecimal ones. A null
        // prints as 'null', the list uses its own toString such as [a, b], and an amount built as
        // new BigDecimal("1E+3") prints as 1E+3.
        return "CallSaveActivityLogInput{"
            + "structure='" + structure + '\''
            + ", isGeneric='" + isGeneric + '\''
            + ", detailId='" + detailId + '\''
            + ", pageIdDetail='" + pageIdDetail + '\''
            + ", createdDate='" + createdDate + '\''
            + ", tableNameParentActv='" + tableNameParentActv + '\''
            + ", menuCode='" + menuCode + '\''
            + ", menuName='" + menuName + '\''
            + ", errorMapName='" + errorMapName + '\''
            + ", actionTypeCode='" + actionTypeCode + '\''
            + ", actionTypeName='" + actionTypeName + '\''
            + ", actionById='" + actionById + '\''
            + ", actionByName='" + actionByName + '\''
            + ", tableNameTenant='" + tableNameTenant + '\''
            + ", channelTenantList='" + channelTenantList + '\''
            + ", displayValue='" + displayValue + '\''
            + ", flowIdDetail='" + flowIdDetail + '\''
            + ", successFlag='" + successFlag + '\''
            + ", instructionMode='" + instructionMode + '\''
            + ", creditAccountNo='" + creditAccountNo + '\''
            + ", debitAccountCurr='" + debitAccountCurr + '\''
            + ", instructionDate='" + instructionDate + '\''
            + ", debitAccountNo='" + debitAccountNo + '\''
            + ", trxType='" + trxType + '\''
            + ", debitAccountName='" + debitAccountName + '\''
            + ", serviceCode='" + serviceCode + '\''
            + ", beneficiaryBankName='" + beneficiaryBankName + '\''
            + ", creditAccountCurr='" + creditAccountCurr + '\''
            + ", creditAccountName='" + creditAccountName + '\''
            + ", trxAmount='" + trxAmount + '\''
            + ", trxCurr='" + trxCurr + '\''
            + ", systemReferenceNo='" + systemReferenceNo + '\''
            + ", serviceName='" + serviceName + '\''
            + ", systemDocumentNo='" + systemDocumentNo + '\''
            + ", tableNameActvLatest='" + tableNameActvLatest + '\''
            + ", institutionCode='" + institutionCode + '\''
            + ", billingId='" + billingId + '\''
            + ", trxStatusCode='" + trxStatusCode + '\''
            + ", trxStatusName='" + trxStatusName + '\''
            + ", fileUploadName='" + fileUploadName + '\''
            + ", versionNo='" + versionNo + '\''
            + ", actionByIdLogin='" + actionByIdLogin + '\''
            + ", activityDate='" + activityDate + '\''
            + '}';
    }
}
