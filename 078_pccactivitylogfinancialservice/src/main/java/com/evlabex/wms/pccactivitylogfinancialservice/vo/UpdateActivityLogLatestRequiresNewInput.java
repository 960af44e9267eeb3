package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

/**
 * Plain value holder where only structure and id are marked mandatory under BASE. Unlike
 * UpdateActivityLogInput, tableNameActvLatest is optional here, so callers must not assume it is
 * set. All other fields start null.
 */
@VO
public class UpdateActivityLogLatestRequiresNewInput {
    
    /**
     * The mandatory mark is not enforced by this class, so the setter still accepts null.
     */
    @Mandatory("BASE")
    private String structure;
    
    private String systemReferenceNo;
    
    private String tableNameActvLatest;
    
    /**
     * activityDate, logDate, instructionDate and createdDate are boxed Long, so each can be null
     * when unset. Unboxing one into a long without a check throws NullPointerException.
     */
    private Long activityDate;
    
    private Long logDate;
    
    /**
     * Held as a String, not a Boolean, so this class places no limit on its values.
     */
    private String successFlag;
    
    private String actionTypeCode;
    
    private String actionTypeName;
    
    private String actionById;
    
    private String actionByName;
    
    private String trxStatusCode;
    
    private String trxStatusName;
    
    /**
     * Separate from actionById; setting one never changes the other.
     */
    private String actionByIdLogin;
    
    /**
     * Mandatory under BASE together with structure; the setter accepts null all the same.
     */
    @Mandatory("BASE")
    private String id;
    
    private String detailId;
    
    private String menuCode;
    
    private String menuName;
    
    private String errorMapName;
    
    /**
     * channelDisplay and tenantDisplay are plain strings, not tied to hasChannelTenant in this
     * class. Any one of them can be set without the others.
     */
    private String channelDisplay;
    
    private String tenantDisplay;
    
    private String displayValue;
    
    private String flowIdDetail;
    
    private String pageIdDetail;
    
    private String customerId;
    
    private String customerName;
    
    private String instructionMode;
    
    private String creditAccountNo;
    
    /**
     * Currencies are held per side and for the transaction: debitAccountCurr, creditAccountCurr
     * and trxCurr. This class does not check that they agree with each other or with trxAmount.
     */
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
     * BigDecimal keeps the scale it was set with, so 250 and 250.00 are stored and printed
     * differently: '250' against '250.00'.
     */
    private BigDecimal trxAmount;
    
    private String trxCurr;
    
    private String serviceName;
    
    private String menuIdDetail;
    
    private String systemDocumentNo;
    
    private Long createdDate;
    
    /**
     * A boxed Boolean has three states: null when never set, true, or false. Unboxing a null into
     * boolean throws NullPointerException, so check for null before testing it.
     */
    private Boolean hasChannelTenant;
    
    private String institutionCode;
    
    private String billingId;
    
    private String customerReferenceNo;
    
    private String fileUploadName;
    
    private String reason;
    
    /**
     * Held as text, so no numeric parsing or range check happens here. Compared as strings, "10"
     * sorts before "9".
     */
    private String versionNo;
    
    /**
     * Default constructor
     * 
     */
    public UpdateActivityLogLatestRequiresNewInput() {
    }

    /**
     * @param structure The structure to set.
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * @return Returns the structure.
     */
    public String getStructure() {
        return structure;
    }
    /**
     * @param systemReferenceNo The systemReferenceNo to set.
     */
    public void setSystemReferenceNo(String systemReferenceNo) {
        this.systemReferenceNo = systemReferenceNo;
    }

    /**
     * @return Returns the systemReferenceNo.
     */
    public String getSystemReferenceNo() {
        return systemReferenceNo;
    }
    /**
     * @param tableNameActvLatest The tableNameActvLatest to set.
     */
    public void setTableNameActvLatest(String tableNameActvLatest) {
        this.tableNameActvLatest = tableNameActvLatest;
    }

    /**
     * @return Returns the tableNameActvLatest.
     */
    public String getTableNameActvLatest() {
        return tableNameActvLatest;
    }
    /**
     * @param activityDate The activityDate to set.
     */
    public void setActivityDate(Long activityDate) {
        this.activityDate = activityDate;
    }

    /**
     * @return Returns the activityDate.
     */
    public Long getActivityDate() {
        return activityDate;
    }
    /**
     * @param logDate The logDate to set.
     */
    public void setLogDate(Long logDate) {
        this.logDate = logDate;
    }

    /**
     * @return Returns the logDate.
     */
    public Long getLogDate() {
        return logDate;
    }
    /**
     * @param successFlag The successFlag to set.
     */
    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    /**
     * @return Returns the successFlag.
     */
    public String getSuccessFlag() {
        return successFlag;
    }
    /**
     * @param actionTypeCode The actionTypeCode to set.
     */
    public void setActionTypeCode(String actionTypeCode) {
        this.actionTypeCode = actionTypeCode;
    }

    /**
     * @return Returns the actionTypeCode.
     */
    public String getActionTypeCode() {
        return actionTypeCode;
    }
    /**
     * @param actionTypeName The actionTypeName to set.
     */
    public void setActionTypeName(String actionTypeName) {
        this.actionTypeName = actionTypeName;
    }

    /**
     * @return Returns the actionTypeName.
     */
    public String getActionTypeName() {
        return actionTypeName;
    }
    /**
     * @param actionById The actionById to set.
     */
    public void setActionById(String actionById) {
        this.actionById = actionById;
    }

    /**
     * @return Returns the actionById.
     */
    public String getActionById() {
        return actionById;
    }
    /**
     * @param actionByName The actionByName to set.
     */
    public void setActionByName(String actionByName) {
        this.actionByName = actionByName;
    }

    /**
     * @return Returns the actionByName.
     */
    public String getActionByName() {
        return actionByName;
    }
    /**
     * @param trxStatusCode The trxStatusCode to set.
     */
    public void setTrxStatusCode(String trxStatusCode) {
        this.trxStatusCode = trxStatusCode;
    }

    /**
     * @return Returns the trxStatusCode.
     */
    public String getTrxStatusCode() {
        return trxStatusCode;
    }
    /**
     * @param trxStatusName The trxStatusName to set.
     */
    public void setTrxStatusName(String trxStatusName) {
        this.trxStatusName = trxStatusName;
    }

    /**
     * @return Returns the trxStatusName.
     */
    public String getTrxStatusName() {
        return trxStatusName;
    }
    /**
     * @param actionByIdLogin The actionByIdLogin to set.
     */
    public void setActionByIdLogin(String actionByIdLogin) {
        this.actionByIdLogin = actionByIdLogin;
    }

    /**
     * @return Returns the actionByIdLogin.
     */
    public String getActionByIdLogin() {
        return actionByIdLogin;
    }
    /**
     * @param id The id to set.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return Returns the id.
     */
    public String getId() {
        return id;
    }
    /**
     * @param detailId The detailId to set.
     */
    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    /**
     * @return Returns the detailId.
     */
    public String getDetailId() {
        return detailId;
    }
    /**
     * @param menuCode The menuCode to set.
     */
    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    /**
     * @return Returns the menuCode.
     */
    public String getMenuCode() {
        return menuCode;
    }
    /**
     * @param menuName The menuName to set.
     */
    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    /**
     * @return Returns the menuName.
     */
    public String getMenuName() {
        return menuName;
    }
    /**
     * @param errorMapName The errorMapName to set.
     */
    public void setErrorMapName(String errorMapName) {
        this.errorMapName = errorMapName;
    }

    /**
     * @return Returns the errorMapName.
     */
    public String getErrorMapName() {
        return errorMapName;
    }
    /**
     * @param channelDisplay The channelDisplay to set.
     */
    public void setChannelDisplay(String channelDisplay) {
        this.channelDisplay = channelDisplay;
    }

    /**
     * @return Returns the channelDisplay.
     */
    public String getChannelDisplay() {
        return channelDisplay;
    }
    /**
     * @param tenantDisplay The tenantDisplay to set.
     */
    public void setTenantDisplay(String tenantDisplay) {
        this.tenantDisplay = tenantDisplay;
    }

    /**
     * @return Returns the tenantDisplay.
     */
    public String getTenantDisplay() {
        return tenantDisplay;
    }
    /**
     * @param displayValue The displayValue to set.
     */
    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    /**
     * @return Returns the displayValue.
     */
    public String getDisplayValue() {
        return displayValue;
    }
    /**
     * @param flowIdDetail The flowIdDetail to set.
     */
    public void setFlowIdDetail(String flowIdDetail) {
        this.flowIdDetail = flowIdDetail;
    }

    /**
     * @return Returns the flowIdDetail.
     */
    public String getFlowIdDetail() {
        return flowIdDetail;
    }
    /**
     * @param pageIdDetail The pageIdDetail to set.
     */
    public void setPageIdDetail(String pageIdDetail) {
        this.pageIdDetail = pageIdDetail;
    }

    /**
     * @return Returns the pageIdDetail.
     */
    public String getPageIdDetail() {
        return pageIdDetail;
    }
    /**
     * @param customerId The customerId to set.
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * @return Returns the customerId.
     */
    public String getCustomerId() {
        return customerId;
    }
    /**
     * @param customerName The customerName to set.
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * @return Returns the customerName.
     */
    public String getCustomerName() {
        return customerName;
    }
    /**
     * @param instructionMode The instructionMode to set.
     */
    public void setInstructionMode(String instructionMode) {
        this.instructionMode = instructionMode;
    }

    /**
     * @return Returns the instructionMode.
     */
    public String getInstructionMode() {
        return instructionMode;
    }
    /**
     * @param creditAccountNo The creditAccountNo to set.
     */
    public void setCreditAccountNo(String creditAccountNo) {
        this.creditAccountNo = creditAccountNo;
    }

    /**
     * @return Returns the creditAccountNo.
     */
    public String getCreditAccountNo() {
        return creditAccountNo;
    }
    /**
     * @param debitAccountCurr The debitAccountCurr to set.
     */
    public void setDebitAccountCurr(String debitAccountCurr) {
        this.debitAccountCurr = debitAccountCurr;
    }

    /**
     * @return Returns the debitAccountCurr.
     */
    public String getDebitAccountCurr() {
        return debitAccountCurr;
    }
    /**
     * @param instructionDate The instructionDate to set.
     */
    public void setInstructionDate(Long instructionDate) {
        this.instructionDate = instructionDate;
    }

    /**
     * @return Returns the instructionDate.
     */
    public Long getInstructionDate() {
        return instructionDate;
    }
    /**
     * @param debitAccountNo The debitAccountNo to set.
     */
    public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
    }

    /**
     * @return Returns the debitAccountNo.
     */
    public String getDebitAccountNo() {
        return debitAccountNo;
    }
    /**
     * @param trxType The trxType to set.
     */
    public void setTrxType(String trxType) {
        this.trxType = trxType;
    }

    /**
     * @return Returns the trxType.
     */
    public String getTrxType() {
        return trxType;
    }
    /**
     * @param debitAccountName The debitAccountName to set.
     */
    public void setDebitAccountName(String debitAccountName) {
        this.debitAccountName = debitAccountName;
    }

    /**
     * @return Returns the debitAccountName.
     */
    public String getDebitAccountName() {
        return debitAccountName;
    }
    /**
     * @param serviceCode The serviceCode to set.
     */
    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    /**
     * @return Returns the serviceCode.
     */
    public String getServiceCode() {
        return serviceCode;
    }
    /**
     * @param beneficiaryBankName The beneficiaryBankName to set.
     */
    public void setBeneficiaryBankName(String beneficiaryBankName) {
        this.beneficiaryBankName = beneficiaryBankName;
    }

    /**
     * @return Returns the beneficiaryBankName.
     */
    public String getBeneficiaryBankName() {
        return beneficiaryBankName;
    }
    /**
     * @param creditAccountCurr The creditAccountCurr to set.
     */
    public void setCreditAccountCurr(String creditAccountCurr) {
        this.creditAccountCurr = creditAccountCurr;
    }

    /**
     * @return Returns the creditAccountCurr.
     */
    public String getCreditAccountCurr() {
        return creditAccountCurr;
    }
    /**
     * @param creditAccountName The creditAccountName to set.
     */
    public void setCreditAccountName(String creditAccountName) {
        this.creditAccountName = creditAccountName;
    }

    /**
     * @return Returns the creditAccountName.
     */
    public String getCreditAccountName() {
        return creditAccountName;
    }
    /**
     * @param trxAmount The trxAmount to set.
     */
    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    /**
     * @return Returns the trxAmount.
     */
    public BigDecimal getTrxAmount() {
        return trxAmount;
    }
    /**
     * @param trxCurr The trxCurr to set.
     */
    public void setTrxCurr(String trxCurr) {
        this.trxCurr = trxCurr;
    }

    /**
     * @return Returns the trxCurr.
     */
    public String getTrxCurr() {
        return trxCurr;
    }
    /**
     * @param serviceName The serviceName to set.
     */
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * @return Returns the serviceName.
     */
    public String getServiceName() {
        return serviceName;
    }
    /**
     * @param menuIdDetail The menuIdDetail to set.
     */
    public void setMenuIdDetail(String menuIdDetail) {
        this.menuIdDetail = menuIdDetail;
    }

    /**
     * @return Returns the menuIdDetail.
     */
    public String getMenuIdDetail() {
        return menuIdDetail;
    }
    /**
     * @param systemDocumentNo The systemDocumentNo to set.
     */
    public void setSystemDocumentNo(String systemDocumentNo) {
        this.systemDocumentNo = systemDocumentNo;
    }

    /**
     * @return Returns the systemDocumentNo.
     */
    public String getSystemDocumentNo() {
        return systemDocumentNo;
    }
    /**
     * @param createdDate The createdDate to set.
     */
    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * @return Returns the createdDate.
     */
    public Long getCreatedDate() {
        return createdDate;
    }
    /**
     * @param hasChannelTenant The hasChannelTenant to set.
     */
    public void setHasChannelTenant(Boolean hasChannelTenant) {
        this.hasChannelTenant = hasChannelTenant;
    }

    /**
     * @return Returns the hasChannelTenant.
     */
    public Boolean getHasChannelTenant() {
        return hasChannelTenant;
    }
    /**
     * @param institutionCode The institutionCode to set.
     */
    public void setInstitutionCode(String institutionCode) {
        this.institutionCode = institutionCode;
    }

    /**
     * @return Returns the institutionCode.
     */
    public String getInstitutionCode() {
        return institutionCode;
    }
    /**
     * @param billingId The billingId to set.
     */
    public void setBillingId(String billingId) {
        this.billingId = billingId;
    }

    /**
     * @return Returns the billingId.
     */
    public String getBillingId() {
        return billingId;
    }
    /**
     * @param customerReferenceNo The customerReferenceNo to set.
     */
    public void setCustomerReferenceNo(String customerReferenceNo) {
        this.customerReferenceNo = customerReferenceNo;
    }

    /**
     * @return Returns the customerReferenceNo.
     */
    public String getCustomerReferenceNo() {
        return customerReferenceNo;
    }
    /**
     * @param fileUploadName The fileUploadName to set.
     */
    public void setFileUploadName(String fileUploadName) {
        this.fileUploadName = fileUploadName;
    }

    /**
     * @return Returns the fileUploadName.
     */
    public String getFileUploadName() {
        return fileUploadName;
    }
    /**
     * @param reason The reason to set.
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * @return Returns the reason.
     */
    public String getReason() {
        return reason;
    }
    /**
     * @param versionNo The versionNo to set.
     */
    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    /**
     * @return Returns the versionNo.
     */
    public String getVersionNo() {
        return versionNo;
    }
    
    
    /**
     * @return String with VO field values
     */
    @Override
    public String toString() {
        // Lists all fields in declaration order, each wrapped in single quotes. A null prints as
        // 'null', Long dates print as their plain number, and hasChannelTenant prints 'true',
        // 'false' or 'null'. A field added to the class is missing from this output until it is
        // added to this chain by hand.
        return "UpdateActivityLogLatestRequiresNewInput{" + 
    		"structure=" + "'" + structure + "'" + 
    		", systemReferenceNo=" + "'" + systemReferenceNo + "'" + 
    		", tableNameActvLatest=" + "'" + tableNameActvLatest + "'" + 
    		", activityDate=" + "'" + activityDate + "'" + 
    		", logDate=" + "'" + logDate + "'" + 
    		", successFlag=" + "'" + successFlag + "'" + 
    		", actionTypeCode=" + "'" + actionTypeCode + "'" + 
    		", actionTypeName=" + "'" + actionTypeName + "'" + 
    		", actionById=" + "'" + actionById + "'" + 
    		", actionByName=" + "'" + actionByName + "'" + 
    		", trxStatusCode=" + "'" + trxStatusCode + "'" + 
    		", trxStatusName=" + "'" + trxStatusName + "'" + 
    		", actionByIdLogin=" + "'" + actionByIdLogin + "'" + 
    		", id=" + "'" + id + "'" + 
    		", detailId=" + "'" + detailId + "'" + 
    		", menuCode=" + "'" + menuCode + "'" + 
    		", menuName=" + "'" + menuName + "'" + 
    		", errorMapName=" + "'" + errorMapName + "'" + 
    		", channelDisplay=" + "'" + channelDisplay + "'" + 
    		", tenantDisplay=" + "'" + tenantDisplay + "'" + 
    		", displayValue=" + "'" + displayValue + "'" + 
    		", flowIdDetail=" + "'" + flowIdDetail + "'" + 
    		", pageIdDetail=" + "'" + pageIdDetail + "'" + 
    		", customerId=" + "'" + customerId + "'" + 
    		", customerName=" + "'" + customerName + "'" + 
    		", instructionMode=" + "'" + instructionMode + "'" + 
    		", creditAccountNo=" + "'" + creditAccountNo + "'" + 
    		", debitAccountCurr=" + "'" + debitAccountCurr + "'" + 
    		", instructionDate=" + "'" + instructionDate + "'" + 
    		", debitAccountNo=" + "'" + debitAccountNo + "'" + 
    		", trxType=" + "'" + trxType + "'" + 
    		", debitAccountName=" + "'" + debitAccountName + "'" + 
    		", serviceCode=" + "'" + serviceCode + "'" + 
    		", beneficiaryBankName=" + "'" + beneficiaryBankName + "'" + 
    		", creditAccountCurr=" + "'" + creditAccountCurr + "'" + 
    		", creditAccountName=" + "'" + creditAccountName + "'" + 
    		", trxAmount=" + "'" + trxAmount + "'" + 
    		", trxCurr=" + "'" + trxCurr + "'" + 
    		", serviceName=" + "'" + serviceName + "'" + 
    		", menuIdDetail=" + "'" + menuIdDetail + "'" + 
    		", systemDocumentNo=" + "'" + systemDocumentNo + "'" + 
    		", createdDate=" + "'" + createdDate + "'" + 
    		", hasChannelTenant=" + "'" + hasChannelTenant + "'" + 
    		", institutionCode=" + "'" + institutionCode + "'" + 
    		", billingId=" + "'" + billingId + "'" + 
    		", customerReferenceNo=" + "'" + customerReferenceNo + "'" + 
    		", fileUploadName=" + "'" + fileUploadName + "'" + 
    		", reason=" + "'" + reason + "'" + 
    		", versionNo=" + "'" + versionNo + "'" + 
            '}';
    }
}
