/*
 * Holds the input for saving a pending task together with its parent and detail data, as one
 * mutable bean annotated @VO. Of its 47 private fields, the first 17, from structure through
 * corporateId, carry @Mandatory("BASE") and the other 30 carry no annotation. Nothing in the class
 * checks either group, so any checking must come from code that reads those annotations. No
 * constructor is declared, so every field starts as null, and each field is reached only through
 * its own setter and getter. toString prints all fields on one line.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;

@VO
public class SavePendingTaskParentAndDetailInput {
    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private String menuCode;

    @Mandatory("BASE")
    private String parentTable;

    @Mandatory("BASE")
    private String processInstanceId;

    @Mandatory("BASE")
    private String menuName;

    @Mandatory("BASE")
    private String wfStatusCode;

    @Mandatory("BASE")
    private String createdBy;

    @Mandatory("BASE")
    private String actionTypeCode;

    @Mandatory("BASE")
    private String actionTypeName;

    @Mandatory("BASE")
    private String flowId;

    @Mandatory("BASE")
    private String detailId;

    @Mandatory("BASE")
    private String flowIdDetail;

    @Mandatory("BASE")
    private String pageIdDetail;

    /**
     * Declared as a raw List, so the compiler checks nothing about its element type. Any object
     * can be stored, and a caller reading elements back has to cast them, which can throw
     * ClassCastException if the types do not match.
     */
    @Mandatory("BASE")
    private List channelTenantList;

    @Mandatory("BASE")
    private String channelTenantId;

    @Mandatory("BASE")
    private String channelTenantTable;

    @Mandatory("BASE")
    private String corporateId;

    private String instructionMode;

    /**
     * instructionDate and taskExpiryDate are boxed Long rather than long, so null is a distinct
     * state from 0. The class neither interprets the number nor checks one date against the other.
     */
    private Long instructionDate;

    private Long taskExpiryDate;

    private String serviceCode;

    private String serviceName;

    private String debitAccountNo;

    private String trxType;

    private String billingId;

    private String institutionCode;

    private String fileName;

    private String trxCurrencyCode;

    /**
     * trxAmount and ourChargeAmount are BigDecimal values, which keep the scale they were built
     * with. An amount created as 100.50 stays 100.50 and prints that way in toString, instead of
     * 100.5.
     */
    private BigDecimal trxAmount;

    private String beneficiaryBankName;

    private String trxRemark;

    private String currencyMatrixCode;

    /**
     * isReleaserRequired and isFormDrop are boxed Boolean, so each can be TRUE, FALSE or null when
     * never set. Unboxing a null one in a caller's if statement throws NullPointerException.
     */
    private Boolean isReleaserRequired;

    private String systemReferenceNo;

    private String systemDocumentNo;

    private String customerReferenceNo;

    private String debitAccountName;

    private String debitAccountCurrCode;

    private String creditAccountNo;

    private String creditAccountName;

    private String creditAccountCurrCode;

    private BigDecimal ourChargeAmount;

    private String ourChargeCurrCode;

    private String uniquePT;

    private Boolean isFormDrop;

    private String serviceType;

    private String institutionName;

    /**
     * Each setter below stores its argument unchanged, with no null check, trimming or validation.
     * Each getter returns exactly the stored reference, so a value read back is the same object
     * that was set.
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setParentTable(String parentTable) {
        this.parentTable = parentTable;
    }

    public String getParentTable() {
        return parentTable;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setWfStatusCode(String wfStatusCode) {
        this.wfStatusCode = wfStatusCode;
    }

    public String getWfStatusCode() {
        return wfStatusCode;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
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

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return detailId;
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

    /**
     * Keeps the caller's list object itself rather than a copy. Adding to or clearing that list
     * later changes what getChannelTenantList returns, and changes made through the getter's
     * result reach the caller's list too.
     */
    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }

    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return channelTenantId;
    }

    public void setChannelTenantTable(String channelTenantTable) {
        this.channelTenantTable = channelTenantTable;
    }

    public String getChannelTenantTable() {
        return channelTenantTable;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public void setInstructionMode(String instructionMode) {
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode() {
        return instructionMode;
    }

    /**
     * Accepts null as well as any long value, negative values included. No range or ordering check
     * against taskExpiryDate happens here.
     */
    public void setInstructionDate(Long instructionDate) {
        this.instructionDate = instructionDate;
    }

    public Long getInstructionDate() {
        return instructionDate;
    }

    public void setTaskExpiryDate(Long taskExpiryDate) {
        this.taskExpiryDate = taskExpiryDate;
    }

    public Long getTaskExpiryDate() {
        return taskExpiryDate;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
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

    public void setBillingId(String billingId) {
        this.billingId = billingId;
    }

    public String getBillingId() {
        return billingId;
    }

    public void setInstitutionCode(String institutionCode) {
        this.institutionCode = institutionCode;
    }

    public String getInstitutionCode() {
        return institutionCode;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setTrxCurrencyCode(String trxCurrencyCode) {
        this.trxCurrencyCode = trxCurrencyCode;
    }

    public String getTrxCurrencyCode() {
        return trxCurrencyCode;
    }

    /**
     * Stores the amount as given, with no rounding or scale change. For example, 10.0 and 10.00
     * stay distinct here, and BigDecimal.equals treats them as unequal because their scales
     * differ, while compareTo returns 0 for them.
     */
    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return trxAmount;
    }

    public void setBeneficiaryBankName(String beneficiaryBankName) {
        this.beneficiaryBankName = beneficiaryBankName;
    }

    public String getBeneficiaryBankName() {
        return beneficiaryBankName;
    }

    public void setTrxRemark(String trxRemark) {
        this.trxRemark = trxRemark;
    }

    public String getTrxRemark() {
        return trxRemark;
    }

    public void setCurrencyMatrixCode(String currencyMatrixCode) {
        this.currencyMatrixCode = currencyMatrixCode;
    }

    public String getCurrencyMatrixCode() {
        return currencyMatrixCode;
    }

    /**
     * With accessors named setIsReleaserRequired and getIsReleaserRequired, JavaBeans
     * introspection derives a property named isReleaserRequired, not releaserRequired. The "is"
     * getter prefix applies only to primitive boolean, and this field is a Boolean object.
     */
    public void setIsReleaserRequired(Boolean isReleaserRequired) {
        this.isReleaserRequired = isReleaserRequired;
    }

    public Boolean getIsReleaserRequired() {
        return isReleaserRequired;
    }

    public void setSystemReferenceNo(String systemReferenceNo) {
        this.systemReferenceNo = systemReferenceNo;
    }

    public String getSystemReferenceNo() {
        return systemReferenceNo;
    }

    public void setSystemDocumentNo(String systemDocumentNo) {
        this.systemDocumentNo = systemDocumentNo;
    }

    public String getSystemDocumentNo() {
        return systemDocumentNo;
    }

    public void setCustomerReferenceNo(String customerReferenceNo) {
        this.customerReferenceNo = customerReferenceNo;
    }

    public String getCustomerReferenceNo() {
        return customerReferenceNo;
    }

    public void setDebitAccountName(String debitAccountName) {
        this.debitAccountName = debitAccountName;
    }

    public String getDebitAccountName() {
        return debitAccountName;
    }

    public void setDebitAccountCurrCode(String debitAccountCurrCode) {
        this.debitAccountCurrCode = debitAccountCurrCode;
    }

    public String getDebitAccountCurrCode() {
        return debitAccountCurrCode;
    }

    public void setCreditAccountNo(String creditAccountNo) {
        this.creditAccountNo = creditAccountNo;
    }

    public String getCreditAccountNo() {
        return creditAccountNo;
    }

    public void setCreditAccountName(String creditAccountName) {
        this.creditAccountName = creditAccountName;
    }

    public String getCreditAccountName() {
        return creditAccountName;
    }

    public void setCreditAccountCurrCode(String creditAccountCurrCode) {
        this.creditAccountCurrCode = creditAccountCurrCode;
    }

    public String getCreditAccountCurrCode() {
        return creditAccountCurrCode;
    }

    public void setOurChargeAmount(BigDecimal ourChargeAmount) {
        this.ourChargeAmount = ourChargeAmount;
    }

    public BigDecimal getOurChargeAmount() {
        return ourChargeAmount;
    }

    public void setOurChargeCurrCode(String ourChargeCurrCode) {
        this.ourChargeCurrCode = ourChargeCurrCode;
    }

    public String getOurChargeCurrCode() {
        return ourChargeCurrCode;
    }

    public void setUniquePT(String uniquePT) {
        this.uniquePT = uniquePT;
    }

    public String getUniquePT() {
        return uniquePT;
    }

    /**
     * The same naming applies here: the accessors getIsFormDrop and setIsFormDrop give a bean
     * property named isFormDrop, and the getter can return null.
     */
    public void setIsFormDrop(Boolean isFormDrop) {
        this.isFormDrop = isFormDrop;
    }

    public Boolean getIsFormDrop() {
        return isFormDrop;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order as name='value', wrapping each value in single
        // quotes whatever its type. Concatenation turns a null into 'null', a Long of 5 into '5',
        // a BigDecimal of 100.50 into '100.50', and the list into its own toString form, such as
        // '[a, b]'.
        return "SavePendingTaskParentAndDetailInput{" +
                "structure='" + structure + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", parentTable='" + parentTable + '\'' +
                ", processInstanceId='" + processInstanceId + '\'' +
                ", menuName='" + menuName + '\'' +
                ", wfStatusCode='" + wfStatusCode + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", actionTypeCode='" + actionTypeCode + '\'' +
                ", actionTypeName='" + actionTypeName + '\'' +
                ", flowId='" + flowId + '\'' +
                ", detailId='" + detailId + '\'' +
                ", flowIdDetail='" + flowIdDetail + '\'' +
                ", pageIdDetail='" + pageIdDetail + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", channelTenantId='" + channelTenantId + '\'' +
                ", channelTenantTable='" + channelTenantTable + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                ", instructionDate='" + instructionDate + '\'' +
                ", taskExpiryDate='" + taskExpiryDate + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", debitAccountNo='" + debitAccountNo + '\'' +
                ", trxType='" + trxType + '\'' +
                ", billingId='" + billingId + '\'' +
                ", institutionCode='" + institutionCode + '\'' +
                ", fileName='" + fileName + '\'' +
                ", trxCurrencyCode='" + trxCurrencyCode + '\'' +
                ", trxAmount='" + trxAmount + '\'' +
                ", beneficiaryBankName='" + beneficiaryBankName + '\'' +
                ", trxRemark='" + trxRemark + '\'' +
                ", currencyMatrixCode='" + currencyMatrixCode + '\'' +
                ", isReleaserRequired='" + isReleaserRequired + '\'' +
                ", systemReferenceNo='" + systemReferenceNo + '\'' +
                ", systemDocumentNo='" + systemDocumentNo + '\'' +
                ", customerReferenceNo='" + customerReferenceNo + '\'' +
                ", debitAccountName='" + debitAccountName + '\'' +
                ", debitAccountCurrCode='" + debitAccountCurrCode + '\'' +
                ", creditAccountNo='" + creditAccountNo + '\'' +
                ", creditAccountName='" + creditAccountName + '\'' +
                ", creditAccountCurrCode='" + creditAccountCurrCode + '\'' +
                ", ourChargeAmount='" + ourChargeAmount + '\'' +
                ", ourChargeCurrCode='" + ourChargeCurrCode + '\'' +
                ", uniquePT='" + uniquePT + '\'' +
                ", isFormDrop='" + isFormDrop + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", institutionName='" + institutionName + '\'' +
                '}';
    }
}
