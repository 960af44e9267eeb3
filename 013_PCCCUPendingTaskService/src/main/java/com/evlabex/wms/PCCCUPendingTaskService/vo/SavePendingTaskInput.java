/*
 * Holds the input for saving a pending task as a mutable bean: a caller fills it through setters,
 * and whatever receives it reads each value back through the matching getter. The class has no
 * logic beyond storing values. It never reads its own @VO or @Mandatory("BASE") annotations, so a
 * field tagged mandatory can still be null while it sits here. Maps and lists are kept by
 * reference with raw types. toString prints every field in declaration order.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * setter runs, including the Integer, Long, Boolean and BigDecimal wrappers. equals and hashCode
 * are not overridden, so two inputs holding identical values are still unequal and hash by
 * identity.
 */
@VO
public class SavePendingTaskInput {

    /**
     * Each tagged field uses the same group value "BASE". The tag is only metadata here: no setter
     * rejects null or blank values for these fields.
     */
    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private String corpUserGroupChTenantId;

    @Mandatory("BASE")
    private String serviceMenuChTenantId;    

    /**
     * parentJSON is held as a raw Map, while detailJSON below stays a String. Code that reads them
     * handles them differently: entries of the one need casts, while the other is plain text.
     */
    private Map parentJSON;

    private String detailJSON;

    @Mandatory("BASE")
    private String type;

    @Mandatory("BASE")
    private String userId;    

    /**
     * modelMapping is a raw Map, so neither key nor value types are checked at compile time, and
     * every read needs a cast that can fail at run time.
     */
    @Mandatory("BASE")
    private Map modelMapping;

    @Mandatory("BASE")
    private String wfServiceTopicName;

    /**
     * The version parts are Integer rather than int, so an unset version stays null; unboxing such
     * a null into an int throws NullPointerException.
     */
    @Mandatory("BASE")
    private Integer wfServiceVersionMajor;

    @Mandatory("BASE")
    private Integer wfServiceVersionMinor;

    @Mandatory("BASE")
    private String channelTenantId;
    
    private String trxCurrencyCode;

    /**
     * BigDecimal keeps the scale it was built with, so 1.5 and 1.50 differ under equals but are
     * equal under compareTo; compare amounts with compareTo.
     */
    private BigDecimal trxAmount;

    private String currencyMatrixCode;

    private String localCurrencyCode;

    /**
     * rateMap is a raw Map stored by reference, like the other maps here, so entries the caller
     * adds after setting it still show through the getter.
     */
    private Map rateMap;

    @Mandatory("BASE")
    private String tenantCode;

    @Mandatory("BASE")
    private String menuCode;
    
    @Mandatory("BASE")
    private String parentTable;

    @Mandatory("BASE")
    private String menuName;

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
     * channelTenantList is a raw List and mandatory under "BASE". The reference is stored as
     * given, so an empty list passes through unchanged.
     */
    @Mandatory("BASE")
    private List channelTenantList;

    @Mandatory("BASE")
    private String channelTenantTable;
    
    @Mandatory("BASE")
    private String corporateId;

    private String instructionMode;

    /**
     * The two date fields are Long wrappers, so null (unset) stays distinct from 0; no unit or
     * range is enforced by this class.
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

    private String beneficiaryBankName;

    private String trxRemark;

    private String systemReferenceNo;

    private String systemDocumentNo;

    private String customerReferenceNo;

    private String debitAccountName;

    private String debitAccountCurrCode;

    private String creditAccountNo;

    private String creditAccountName;

    private String creditAccountCurrCode;

    /**
     * The charge amount and its currency code are separate fields. Nothing here requires both to
     * be set together, so either may be null while the other holds a value.
     */
    private BigDecimal ourChargeAmount;

    private String ourChargeCurrCode;

    /**
     * As a Boolean this flag has three states: TRUE, FALSE and null. A plain if on the getter
     * throws NullPointerException when it is null, so Boolean.TRUE.equals(...) treats null as
     * false.
     */
    private Boolean isMultipleCheckUniquePT;

    /**
     * uniquePT and multipleUniquePT are stored independently of the flag above. Nothing here links
     * them, so either may be set whatever the flag holds.
     */
    private String uniquePT;

    private Map multipleUniquePT;

    /**
     * isFormDrop is another nullable Boolean with the same three states as the flag above.
     */
    private Boolean isFormDrop;

    private String serviceType;   
    
    private String institutionName;
    

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setCorpUserGroupChTenantId(String corpUserGroupChTenantId){
        this.corpUserGroupChTenantId = corpUserGroupChTenantId;
    }

    public String getCorpUserGroupChTenantId(){
        return corpUserGroupChTenantId;
    }

    public void setServiceMenuChTenantId(String serviceMenuChTenantId){
        this.serviceMenuChTenantId = serviceMenuChTenantId;
    }

    public String getServiceMenuChTenantId(){
        return serviceMenuChTenantId;
    }
    
    /**
     * Stores the caller's map itself, not a copy. Later changes the caller makes to that map are
     * visible through getParentJSON, and the reverse holds too.
     */
    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    /**
     * Returns the stored reference, so a caller that changes the returned map changes this
     * object's state.
     */
    public Map getParentJSON() {
        return this.parentJSON;
    }

    /**
     * Accepts any text, including null or an empty string. No parsing or format check happens
     * here.
     */
    public void setDetailJSON(String detailJSON) {
        this.detailJSON = detailJSON;
    }

    public String getDetailJSON() {
        return this.detailJSON;
    }

    public void setType(String type){
        this.type = type;
    }

    public String getType(){
        return type;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    public String getUserId(){
        return userId;
    }

    /**
     * Keeps the given map by reference; passing null clears the mandatory mapping without any
     * error.
     */
    public void setModelMapping(Map modelMapping){
        this.modelMapping = modelMapping;
    }

    public Map getModelMapping(){
        return modelMapping;
    }

    public void setWfServiceTopicName(String wfServiceTopicName){
        this.wfServiceTopicName = wfServiceTopicName;
    }

    public String getWfServiceTopicName(){
        return wfServiceTopicName;
    }

    /**
     * Accepts null, which leaves the version unset in the same way as never calling the setter.
     */
    public void setWfServiceVersionMajor(Integer wfServiceVersionMajor){
        this.wfServiceVersionMajor = wfServiceVersionMajor;
    }

    public Integer getWfServiceVersionMajor(){
        return wfServiceVersionMajor;
    }

    public void setWfServiceVersionMinor(Integer wfServiceVersionMinor){
        this.wfServiceVersionMinor = wfServiceVersionMinor;
    }

    public Integer getWfServiceVersionMinor(){
        return wfServiceVersionMinor;
    }

    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return this.channelTenantId;
    }

    public void setTrxCurrencyCode(String trxCurrencyCode) {
        this.trxCurrencyCode = trxCurrencyCode;
    }

    public String getTrxCurrencyCode() {
        return this.trxCurrencyCode;
    }

    /**
     * Stores the BigDecimal reference; because BigDecimal is immutable, sharing it cannot let the
     * caller change the amount afterwards.
     */
    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return this.trxAmount;
    }

    public void setCurrencyMatrixCode(String currencyMatrixCode) {
        this.currencyMatrixCode = currencyMatrixCode;
    }

    public String getCurrencyMatrixCode() {
        return this.currencyMatrixCode;
    }

    public void setLocalCurrencyCode(String localCurrencyCode) {
        this.localCurrencyCode = localCurrencyCode;
    }

    public String getLocalCurrencyCode() {
        return this.localCurrencyCode;
    }

    /**
     * Stores the raw map reference as given. A later change to the caller's map also changes what
     * getRateMap returns.
     */
    public void setRateMap(Map rateMap) {
        this.rateMap = rateMap;
    }

    public Map getRateMap() {
        return this.rateMap;
    }

    public void setTenantCode(String tenantCode){
        this.tenantCode = tenantCode;
    }

    public String getTenantCode(){
        return tenantCode;
    }

    public void setMenuCode(String menuCode){
        this.menuCode = menuCode;
    }

    public String getMenuCode(){
        return menuCode;
    }

    public void setParentTable(String parentTable){
        this.parentTable = parentTable;
    }

    public String getParentTable(){
        return parentTable;
    }

    public void setMenuName(String menuName){
        this.menuName = menuName;
    }

    public String getMenuName(){
        return menuName;
    }

    public void setCreatedBy(String createdBy){
        this.createdBy = createdBy;
    }

    public String getCreatedBy(){
        return createdBy;
    }

    public void setActionTypeCode(String actionTypeCode){
        this.actionTypeCode = actionTypeCode;
    }

    public String getActionTypeCode(){
        return actionTypeCode;
    }

    public void setActionTypeName(String actionTypeName){
        this.actionTypeName = actionTypeName;
    }

    public String getActionTypeName(){
        return actionTypeName;
    }

    public void setFlowId(String flowId){
        this.flowId = flowId;
    }

    public String getFlowId(){
        return flowId;
    }

    public void setDetailId(String detailId){
        this.detailId = detailId;
    }

    public String getDetailId(){
        return detailId;
    }

    public void setFlowIdDetail(String flowIdDetail){
        this.flowIdDetail = flowIdDetail;
    }

    public String getFlowIdDetail(){
        return flowIdDetail;
    }

    public void setPageIdDetail(String pageIdDetail){
        this.pageIdDetail = pageIdDetail;
    }

    public String getPageIdDetail(){
        return pageIdDetail;
    }

    /**
     * Stores the caller's list reference; adding to or clearing that list later changes what this
     * object holds.
     */
    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return this.channelTenantList;
    }

    public void setChannelTenantTable(String channelTenantTable){
        this.channelTenantTable = channelTenantTable;
    }

    public String getChannelTenantTable(){
        return channelTenantTable;
    }

    public void setCorporateId(String corporateId){
        this.corporateId = corporateId;
    }

    public String getCorporateId(){
        return corporateId;
    }

    public void setInstructionMode(String instructionMode){
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode(){
        return instructionMode;
    }

    /**
     * A null argument is stored as is; only code that unboxes the value to long would fail on it.
     */
    public void setInstructionDate(Long instructionDate){
        this.instructionDate = instructionDate;
    }

    public Long getInstructionDate(){
        return instructionDate;
    }

    public void setTaskExpiryDate(Long taskExpiryDate){
        this.taskExpiryDate = taskExpiryDate;
    }

    public Long getTaskExpiryDate(){
        return taskExpiryDate;
    }

    public void setServiceCode(String serviceCode){
        this.serviceCode = serviceCode;
    }

    public String getServiceCode(){
        return serviceCode;
    }

    public void setServiceName(String serviceName){
        this.serviceName = serviceName;
    }

    public String getServiceName(){
        return serviceName;
    }

    public void setDebitAccountNo(String debitAccountNo){
        this.debitAccountNo = debitAccountNo;
    }

    public String getDebitAccountNo(){
        return debitAccountNo;
    }

    public void setTrxType(String trxType){
        this.trxType = trxType;
    }

    public String getTrxType(){
        return trxType;
    }

    public void setBillingId(String billingId){
        this.billingId = billingId;
    }

    public String getBillingId(){
        return billingId;
    }

    public void setInstitutionCode(String institutionCode){
        this.institutionCode = institutionCode;
    }

    public String getInstitutionCode(){
        return institutionCode;
    }

    public void setFileName(String fileName){
        this.fileName = fileName;
    }

    public String getFileName(){
        return fileName;
    }

    public void setBeneficiaryBankName(String beneficiaryBankName){
        this.beneficiaryBankName = beneficiaryBankName;
    }

    public String getBeneficiaryBankName(){
        return beneficiaryBankName;
    }

    public void setTrxRemark(String trxRemark){
        this.trxRemark = trxRemark;
    }

    public String getTrxRemark(){
        return trxRemark;
    }

    public void setSystemReferenceNo(String systemReferenceNo){
        this.systemReferenceNo = systemReferenceNo;
    }

    public String getSystemReferenceNo(){
        return systemReferenceNo;
    }

    public void setSystemDocumentNo(String systemDocumentNo){
        this.systemDocumentNo = systemDocumentNo;
    }

    public String getSystemDocumentNo(){
        return systemDocumentNo;
    }

    public void setCustomerReferenceNo(String customerReferenceNo){
        this.customerReferenceNo = customerReferenceNo;
    }

    public String getCustomerReferenceNo(){
        return customerReferenceNo;
    }

    public void setDebitAccountName(String debitAccountName){
        this.debitAccountName = debitAccountName;
    }

    public String getDebitAccountName(){
        return debitAccountName;
    }

    public void setDebitAccountCurrCode(String debitAccountCurrCode){
        this.debitAccountCurrCode = debitAccountCurrCode;
    }

    public String getDebitAccountCurrCode(){
        return debitAccountCurrCode;
    }

    public void setCreditAccountNo(String creditAccountNo){
        this.creditAccountNo = creditAccountNo;
    }

    public String getCreditAccountNo(){
        return creditAccountNo;
    }

    public void setCreditAccountName(String creditAccountName){
        this.creditAccountName = creditAccountName;
    }

    public String getCreditAccountName(){
        return creditAccountName;
    }

    public void setCreditAccountCurrCode(String creditAccountCurrCode){
        this.creditAccountCurrCode = creditAccountCurrCode;
    }

    public String getCreditAccountCurrCode(){
        return creditAccountCurrCode;
    }

    /**
     * Keeps any scale and sign the caller gives; zero or negative charges are not rejected here.
     */
    public void setOurChargeAmount(BigDecimal ourChargeAmount){
        this.ourChargeAmount = ourChargeAmount;
    }

    public BigDecimal getOurChargeAmount(){
        return ourChargeAmount;
    }

    public void setOurChargeCurrCode(String ourChargeCurrCode){
        this.ourChargeCurrCode = ourChargeCurrCode;
    }

    public String getOurChargeCurrCode(){
        return ourChargeCurrCode;
    }

    /**
     * Because the accessor pair uses the get/set prefix with "Is" in the name, bean introspection
     * sees a property called isMultipleCheckUniquePT. Renaming these methods changes that property
     * name.
     */
    public void setIsMultipleCheckUniquePT(Boolean isMultipleCheckUniquePT){
        this.isMultipleCheckUniquePT = isMultipleCheckUniquePT;
    }

    public Boolean getIsMultipleCheckUniquePT(){
        return isMultipleCheckUniquePT;
    }

    public void setUniquePT(String uniquePT){
        this.uniquePT = uniquePT;
    }

    public String getUniquePT(){
        return uniquePT;
    }

    /**
     * Stores the raw map reference, so key and value types are unchecked and the caller shares the
     * map with this object.
     */
    public void setMultipleUniquePT(Map multipleUniquePT) {
        this.multipleUniquePT = multipleUniquePT;
    }

    public Map getMultipleUniquePT() {
        return this.multipleUniquePT;
    }

    /**
     * Bean introspection sees this pair as property isFormDrop, for the same reason as the other
     * Boolean flag.
     */
    public void setIsFormDrop(Boolean isFormDrop){
        this.isFormDrop = isFormDrop;
    }

    public Boolean getIsFormDrop(){
        return isFormDrop;
    }
    
    public void setServiceType(String serviceType){
        this.serviceType = serviceType;
    }

    public String getServiceType(){
        return serviceType;
    }
    
    public void setInstitutionName(String institutionName){
        this.institutionName = institutionName;
    }

    public String getInstitutionName(){
        return institutionName;
    }

    /**
     * Concatenates every field in declaration order and wraps each value in single quotes,
     * whatever its type. A null prints as 'null', which looks the same as the string "null". For
     * example, with only structure set to "A", the text starts SavePendingTaskInput{structure='A',
     * corpUserGroupChTenantId='null'. Maps and lists print through their own toString, and a
     * BigDecimal built from "1E+3" prints as 1E+3, not 1000.
     */
    @Override
    public String toString() {
        return "SavePendingTaskInput{" + 
            "structure='" + structure + '\'' +
            ", corpUserGroupChTenantId='" + corpUserGroupChTenantId + '\'' +
            ", serviceMenuChTenantId='" + serviceMenuChTenantId + '\'' +
            ", parentJSON='" + parentJSON + '\'' +
            ", detailJSON='" + detailJSON + '\'' +
            ", type='" + type + '\'' +
            ", userId='" + userId + '\'' +
            ", modelMapping='" + modelMapping + '\'' +
            ", wfServiceTopicName='" + wfServiceTopicName + '\'' +
            ", wfServiceVersionMajor='" + wfServiceVersionMajor + '\'' +
            ", wfServiceVersionMinor='" + wfServiceVersionMinor + '\'' +
            ", channelTenantId='" + channelTenantId + '\'' +
            ", trxCurrencyCode='" + trxCurrencyCode + '\'' +
            ", trxAmount='" + trxAmount + '\'' +
            ", currencyMatrixCode='" + currencyMatrixCode + '\'' +
            ", localCurrencyCode='" + localCurrencyCode + '\'' +
            ", rateMap='" + rateMap + '\'' +
            ", tenantCode='" + tenantCode + '\'' +
            ", menuCode='" + menuCode + '\'' +
            ", parentTable='" + parentTable + '\'' +
            ", menuName='" + menuName + '\'' +
            ", createdBy='" + createdBy + '\'' +
            ", actionTypeCode='" + actionTypeCode + '\'' +
            ", actionTypeName='" + actionTypeName + '\'' +
            ", flowId='" + flowId + '\'' +
            ", detailId='" + detailId + '\'' +
            ", flowIdDetail='" + flowIdDetail + '\'' +
            ", pageIdDetail='" + pageIdDetail + '\'' +
            ", channelTenantList='" + channelTenantList + '\'' +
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
            ", beneficiaryBankName='" + beneficiaryBankName + '\'' +
            ", trxRemark='" + trxRemark + '\'' +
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
            ", isMultipleCheckUniquePT='" + isMultipleCheckUniquePT + '\'' +
            ", uniquePT='" + uniquePT + '\'' +
            ", multipleUniquePT='" + multipleUniquePT + '\'' +
            ", isFormDrop='" + isFormDrop + '\'' +
            ", serviceType='" + serviceType + '\'' +
            ", institutionName='" + institutionName + '\'' +
            "}";
    }
}
