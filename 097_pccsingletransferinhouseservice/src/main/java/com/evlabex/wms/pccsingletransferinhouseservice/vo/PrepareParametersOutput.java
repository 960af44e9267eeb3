/*
 * Carries a flat set of transaction, account, beneficiary, scheduling, recurrence, document,
 * notification, user, tenant and outcome values as one mutable bean. Values enter only through the
 * setters and leave only through the getters. Nothing validates, defaults or converts values, and
 * no field is derived from another, so a field never set stays null. No call order is needed, and
 * no state is shared beyond the instance except the list references handed in by callers. toString
 * renders the whole bean in field declaration order for logging.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;

/**
 * The class declares no constructor, so Java supplies a public no-argument one, and every field
 * starts as null because all of them use reference or wrapper types rather than primitives.
 */
@VO
public class PrepareParametersOutput {

    /**
     * Plain String with no presence check here; the same-named field in PreparePendingTaskInput
     * carries a Mandatory marker, but nothing on this output side enforces one.
     */
    private String structure;
    private String remark;
    private String serviceCode;
    private String identicalStatus;
    /**
     * Independent of smsNotifList further down: setting one never updates the other, so a caller
     * filling both must keep them consistent itself.
     */
    private String smsNotif;
    private String udDocumentCategory;
    private String udDocumentUpload;
    private String menuCode;
    private String createdBy;
    private String beneficiaryResidentCountry;
    /**
     * BigDecimal keeps the amount exact, with no binary floating-point rounding. Because
     * BigDecimal is immutable, the reference stored by the setter cannot be changed through
     * another holder.
     */
    private BigDecimal trxAmount;
    /**
     * Dates in this class are nullable Long values. The class fixes no unit or time zone and never
     * compares them, so a start after an end, or an expiry before an issue date, is stored without
     * complaint.
     */
    private Long insRecurringEndDate;
    private String beneficiaryAliasName;
    private String emailNotif;
    private String beneficiaryAccountName;
    private String beneficiaryResidentStatus;
    /**
     * Limit amount and limit currency are stored separately with no link; setting one leaves the
     * other unchanged, and either may be null while the other is set.
     */
    private BigDecimal udLimitAmount;
    private String udLimitCurrency;
    private String instructionMode;
    private String udTradingProduct;
    private String udSubjectName;
    private String udDocumentNo;
    private Long udExpiryDate;
    private String customerReferenceNo;
    private String udRemarks;
    private String paymentDetail;
    /**
     * Transaction, source account and beneficiary account currencies are three unrelated strings;
     * nothing here checks that they match or applies exchangeRate between them.
     */
    private String trxCurrency;
    private String treasuryReferenceNo;
    private Long insRecurringStartDate;
    private String corpId;
    /**
     * Held as a String, unlike the BigDecimal amounts, so any arithmetic needs the caller to parse
     * it first; a non-numeric text is stored as given.
     */
    private String exchangeRate;
    private String paymentDetailType;
    private String lhbuDocumentTypeDescription;
    private Long insExpiredDate;
    /**
     * Boolean wrapper with three states: true, false and null. Unboxing it into a boolean while it
     * is null throws NullPointerException.
     */
    private Boolean beneficiarySaveToFlag;
    /**
     * The fields ending in Value hold plain strings. PreparePendingTaskInput carries the similarly
     * named sourceAccountNo, beneficiaryAccountNo and instructionAt as maps, and this class holds
     * no map at all.
     */
    private String beneficiaryAccountNoValue;
    private String trxPurposeValue;
    private String trxRelationshipValue;
    private String lhbuPurposeCodeValue;
    private String lhbuDocumentTypeValue;
    private String beneficiaryCategoryValue;
    private String instructionAtValue;
    private String insNonWorkingDayValue;
    private String insRecurringTypeValue;
    private String sourceAccountNoValue;
    private Long instructionDate;
    /**
     * Nullable Boolean, so a test such as if (getUdRequired()) throws NullPointerException when
     * the field was never set; Boolean.TRUE.equals(getUdRequired()) treats null as false.
     */
    private Boolean udRequired;
    private String channel;
    private String tenant;
    private String detailId;
    private Long udIssuedDate;
    /**
     * Integer wrapper, so an interval that was never set reads back as null rather than 0, and
     * unboxing it throws NullPointerException.
     */
    private Integer insRecurringIntervalValue;
    private String systemReferenceNo;
    private String sourceAccountCurrency;
    private String systemDocumentNo;
    private String udFileName;
    /**
     * Another nullable Boolean; null is a distinct state from false and must be handled before
     * unboxing.
     */
    private Boolean sourceAccountIsDebit;
    private String udSubjectCountryValue;
    private String channelTenantId;
    private String beneficiaryAccountCurrency;
    private Long currentDate;
    private String corpName;
    private String userName;
    private String menuName;
    /**
     * Raw List with no element type, so the compiler checks nothing about its contents; casting an
     * element on read can fail at run time with ClassCastException.
     */
    private List channelTenantList;
    private String transactionType;
    private String userGroupId;
    private String accountGroupId;
    private String userGroupChTenantId;
    private String sourceAccountName;
    private String serviceName;
    private String channelName;
    private String tenantName;
    /**
     * Raw List like channelTenantList, kept apart from the emailNotif string above with no
     * synchronisation between the two.
     */
    private List emailNotifList;
    private List smsNotifList;
    /**
     * A String, not a Boolean, so callers must compare text. Under JavaBeans naming, the getter
     * getIsSuccess exposes a property named isSuccess rather than success.
     */
    private String isSuccess;
    private String message;

    /**
     * Each setter assigns its argument directly, with no null check, trimming or validation, so
     * the last call wins and null clears the field.
     */
    public void setStructure(String structure){
        this.structure = structure;
    }

    /**
     * Each getter returns the stored value as is, null when the matching setter was never called.
     */
    public String getStructure(){
        return structure;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getRemark(){
        return remark;
    }

    public void setServiceCode(String serviceCode){
        this.serviceCode = serviceCode;
    }

    public String getServiceCode(){
        return serviceCode;
    }

    public void setIdenticalStatus(String identicalStatus){
        this.identicalStatus = identicalStatus;
    }

    public String getIdenticalStatus(){
        return identicalStatus;
    }

    public void setSmsNotif(String smsNotif){
        this.smsNotif = smsNotif;
    }

    public String getSmsNotif(){
        return smsNotif;
    }

    public void setUdDocumentCategory(String udDocumentCategory){
        this.udDocumentCategory = udDocumentCategory;
    }

    public String getUdDocumentCategory(){
        return udDocumentCategory;
    }

    public void setUdDocumentUpload(String udDocumentUpload){
        this.udDocumentUpload = udDocumentUpload;
    }

    public String getUdDocumentUpload(){
        return udDocumentUpload;
    }

    public void setMenuCode(String menuCode){
        this.menuCode = menuCode;
    }

    public String getMenuCode(){
        return menuCode;
    }

    public void setCreatedBy(String createdBy){
        this.createdBy = createdBy;
    }

    public String getCreatedBy(){
        return createdBy;
    }

    public void setBeneficiaryResidentCountry(String beneficiaryResidentCountry){
        this.beneficiaryResidentCountry = beneficiaryResidentCountry;
    }

    public String getBeneficiaryResidentCountry(){
        return beneficiaryResidentCountry;
    }

    /**
     * Stores the caller's BigDecimal reference; scale is kept as given, so 10 and 10.00 stay
     * distinct values here.
     */
    public void setTrxAmount(BigDecimal trxAmount){
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount(){
        return trxAmount;
    }

    /**
     * Accepts null, which clears the end date; no check against insRecurringStartDate takes place.
     */
    public void setInsRecurringEndDate(Long insRecurringEndDate){
        this.insRecurringEndDate = insRecurringEndDate;
    }

    public Long getInsRecurringEndDate(){
        return insRecurringEndDate;
    }

    public void setBeneficiaryAliasName(String beneficiaryAliasName){
        this.beneficiaryAliasName = beneficiaryAliasName;
    }

    public String getBeneficiaryAliasName(){
        return beneficiaryAliasName;
    }

    public void setEmailNotif(String emailNotif){
        this.emailNotif = emailNotif;
    }

    public String getEmailNotif(){
        return emailNotif;
    }

    public void setBeneficiaryAccountName(String beneficiaryAccountName){
        this.beneficiaryAccountName = beneficiaryAccountName;
    }

    public String getBeneficiaryAccountName(){
        return beneficiaryAccountName;
    }

    public void setBeneficiaryResidentStatus(String beneficiaryResidentStatus){
        this.beneficiaryResidentStatus = beneficiaryResidentStatus;
    }

    public String getBeneficiaryResidentStatus(){
        return beneficiaryResidentStatus;
    }

    public void setUdLimitAmount(BigDecimal udLimitAmount){
        this.udLimitAmount = udLimitAmount;
    }

    public BigDecimal getUdLimitAmount(){
        return udLimitAmount;
    }

    public void setUdLimitCurrency(String udLimitCurrency){
        this.udLimitCurrency = udLimitCurrency;
    }

    public String getUdLimitCurrency(){
        return udLimitCurrency;
    }

    public void setInstructionMode(String instructionMode){
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode(){
        return instructionMode;
    }

    public void setUdTradingProduct(String udTradingProduct){
        this.udTradingProduct = udTradingProduct;
    }

    public String getUdTradingProduct(){
        return udTradingProduct;
    }

    public void setUdSubjectName(String udSubjectName){
        this.udSubjectName = udSubjectName;
    }

    public String getUdSubjectName(){
        return udSubjectName;
    }

    public void setUdDocumentNo(String udDocumentNo){
        this.udDocumentNo = udDocumentNo;
    }

    public String getUdDocumentNo(){
        return udDocumentNo;
    }

    public void setUdExpiryDate(Long udExpiryDate){
        this.udExpiryDate = udExpiryDate;
    }

    public Long getUdExpiryDate(){
        return udExpiryDate;
    }

    public void setCustomerReferenceNo(String customerReferenceNo){
        this.customerReferenceNo = customerReferenceNo;
    }

    public String getCustomerReferenceNo(){
        return customerReferenceNo;
    }

    public void setUdRemarks(String udRemarks){
        this.udRemarks = udRemarks;
    }

    public String getUdRemarks(){
        return udRemarks;
    }

    public void setPaymentDetail(String paymentDetail){
        this.paymentDetail = paymentDetail;
    }

    public String getPaymentDetail(){
        return paymentDetail;
    }

    public void setTrxCurrency(String trxCurrency){
        this.trxCurrency = trxCurrency;
    }

    public String getTrxCurrency(){
        return trxCurrency;
    }

    public void setTreasuryReferenceNo(String treasuryReferenceNo){
        this.treasuryReferenceNo = treasuryReferenceNo;
    }

    public String getTreasuryReferenceNo(){
        return treasuryReferenceNo;
    }

    public void setInsRecurringStartDate(Long insRecurringStartDate){
        this.insRecurringStartDate = insRecurringStartDate;
    }

    public Long getInsRecurringStartDate(){
        return insRecurringStartDate;
    }

    public void setCorpId(String corpId){
        this.corpId = corpId;
    }

    public String getCorpId(){
        return corpId;
    }

    /**
     * Stores any text, including an empty string, with no numeric parsing.
     */
    public void setExchangeRate(String exchangeRate){
        this.exchangeRate = exchangeRate;
    }

    public String getExchangeRate(){
        return exchangeRate;
    }

    public void setPaymentDetailType(String paymentDetailType){
        this.paymentDetailType = paymentDetailType;
    }

    public String getPaymentDetailType(){
        return paymentDetailType;
    }

    public void setLhbuDocumentTypeDescription(String lhbuDocumentTypeDescription){
        this.lhbuDocumentTypeDescription = lhbuDocumentTypeDescription;
    }

    public String getLhbuDocumentTypeDescription(){
        return lhbuDocumentTypeDescription;
    }

    public void setInsExpiredDate(Long insExpiredDate){
        this.insExpiredDate = insExpiredDate;
    }

    public Long getInsExpiredDate(){
        return insExpiredDate;
    }

    /**
     * Accepts null as well as true or false, leaving the flag unset.
     */
    public void setBeneficiarySaveToFlag(Boolean beneficiarySaveToFlag){
        this.beneficiarySaveToFlag = beneficiarySaveToFlag;
    }

    public Boolean getBeneficiarySaveToFlag(){
        return beneficiarySaveToFlag;
    }

    public void setBeneficiaryAccountNoValue(String beneficiaryAccountNoValue){
        this.beneficiaryAccountNoValue = beneficiaryAccountNoValue;
    }

    public String getBeneficiaryAccountNoValue(){
        return beneficiaryAccountNoValue;
    }

    public void setTrxPurposeValue(String trxPurposeValue){
        this.trxPurposeValue = trxPurposeValue;
    }

    public String getTrxPurposeValue(){
        return trxPurposeValue;
    }

    public void setTrxRelationshipValue(String trxRelationshipValue){
        this.trxRelationshipValue = trxRelationshipValue;
    }

    public String getTrxRelationshipValue(){
        return trxRelationshipValue;
    }

    public void setLhbuPurposeCodeValue(String lhbuPurposeCodeValue){
        this.lhbuPurposeCodeValue = lhbuPurposeCodeValue;
    }

    public String getLhbuPurposeCodeValue(){
        return lhbuPurposeCodeValue;
    }

    public void setLhbuDocumentTypeValue(String lhbuDocumentTypeValue){
        this.lhbuDocumentTypeValue = lhbuDocumentTypeValue;
    }

    public String getLhbuDocumentTypeValue(){
        return lhbuDocumentTypeValue;
    }

    public void setBeneficiaryCategoryValue(String beneficiaryCategoryValue){
        this.beneficiaryCategoryValue = beneficiaryCategoryValue;
    }

    public String getBeneficiaryCategoryValue(){
        return beneficiaryCategoryValue;
    }

    public void setInstructionAtValue(String instructionAtValue){
        this.instructionAtValue = instructionAtValue;
    }

    public String getInstructionAtValue(){
        return instructionAtValue;
    }

    public void setInsNonWorkingDayValue(String insNonWorkingDayValue){
        this.insNonWorkingDayValue = insNonWorkingDayValue;
    }

    public String getInsNonWorkingDayValue(){
        return insNonWorkingDayValue;
    }

    public void setInsRecurringTypeValue(String insRecurringTypeValue){
        this.insRecurringTypeValue = insRecurringTypeValue;
    }

    public String getInsRecurringTypeValue(){
        return insRecurringTypeValue;
    }

    public void setSourceAccountNoValue(String sourceAccountNoValue){
        this.sourceAccountNoValue = sourceAccountNoValue;
    }

    public String getSourceAccountNoValue(){
        return sourceAccountNoValue;
    }

    public void setInstructionDate(Long instructionDate){
        this.instructionDate = instructionDate;
    }

    public Long getInstructionDate(){
        return instructionDate;
    }

    /**
     * Accepts null, so a later read must guard against unboxing.
     */
    public void setUdRequired(Boolean udRequired){
        this.udRequired = udRequired;
    }

    public Boolean getUdRequired(){
        return udRequired;
    }

    public void setChannel(String channel){
        this.channel = channel;
    }

    public String getChannel(){
        return channel;
    }

    public void setTenant(String tenant){
        this.tenant = tenant;
    }

    public String getTenant(){
        return tenant;
    }

    public void setDetailId(String detailId){
        this.detailId = detailId;
    }

    public String getDetailId(){
        return detailId;
    }

    public void setUdIssuedDate(Long udIssuedDate){
        this.udIssuedDate = udIssuedDate;
    }

    public Long getUdIssuedDate(){
        return udIssuedDate;
    }

    /**
     * Accepts null and any int value, including zero or negatives, without a range check.
     */
    public void setInsRecurringIntervalValue(Integer insRecurringIntervalValue){
        this.insRecurringIntervalValue = insRecurringIntervalValue;
    }

    public Integer getInsRecurringIntervalValue(){
        return insRecurringIntervalValue;
    }

    public void setSystemReferenceNo(String systemReferenceNo){
        this.systemReferenceNo = systemReferenceNo;
    }

    public String getSystemReferenceNo(){
        return systemReferenceNo;
    }

    public void setSourceAccountCurrency(String sourceAccountCurrency){
        this.sourceAccountCurrency = sourceAccountCurrency;
    }

    public String getSourceAccountCurrency(){
        return sourceAccountCurrency;
    }

    public void setSystemDocumentNo(String systemDocumentNo){
        this.systemDocumentNo = systemDocumentNo;
    }

    public String getSystemDocumentNo(){
        return systemDocumentNo;
    }

    public void setUdFileName(String udFileName){
        this.udFileName = udFileName;
    }

    public String getUdFileName(){
        return udFileName;
    }

    public void setSourceAccountIsDebit(Boolean sourceAccountIsDebit){
        this.sourceAccountIsDebit = sourceAccountIsDebit;
    }

    public Boolean getSourceAccountIsDebit(){
        return sourceAccountIsDebit;
    }

    public void setUdSubjectCountryValue(String udSubjectCountryValue){
        this.udSubjectCountryValue = udSubjectCountryValue;
    }

    public String getUdSubjectCountryValue(){
        return udSubjectCountryValue;
    }

    public void setChannelTenantId(String channelTenantId){
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId(){
        return channelTenantId;
    }

    public void setBeneficiaryAccountCurrency(String beneficiaryAccountCurrency){
        this.beneficiaryAccountCurrency = beneficiaryAccountCurrency;
    }

    public String getBeneficiaryAccountCurrency(){
        return beneficiaryAccountCurrency;
    }

    public void setCurrentDate(Long currentDate){
        this.currentDate = currentDate;
    }

    public Long getCurrentDate(){
        return currentDate;
    }

    public void setCorpName(String corpName){
        this.corpName = corpName;
    }

    public String getCorpName(){
        return corpName;
    }

    public void setUserName(String userName){
        this.userName = userName;
    }

    public String getUserName(){
        return userName;
    }

    public void setMenuName(String menuName){
        this.menuName = menuName;
    }

    public String getMenuName(){
        return menuName;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show through the getter and in toString; null is accepted.
     */
    public void setChannelTenantList(List channelTenantList){
        this.channelTenantList = channelTenantList;
    }

    /**
     * Returns the same reference held in the field, so a caller that adds or removes elements
     * changes the list this bean holds.
     */
    public List getChannelTenantList(){
        return channelTenantList;
    }

    public void setTransactionType(String transactionType){
        this.transactionType = transactionType;
    }

    public String getTransactionType(){
        return transactionType;
    }

    public void setUserGroupId(String userGroupId){
        this.userGroupId = userGroupId;
    }

    public String getUserGroupId(){
        return userGroupId;
    }

    public void setAccountGroupId(String accountGroupId){
        this.accountGroupId = accountGroupId;
    }

    public String getAccountGroupId(){
        return accountGroupId;
    }

    public void setUserGroupChTenantId(String userGroupChTenantId){
        this.userGroupChTenantId = userGroupChTenantId;
    }

    public String getUserGroupChTenantId(){
        return userGroupChTenantId;
    }

    public void setSourceAccountName(String sourceAccountName){
        this.sourceAccountName = sourceAccountName;
    }

    public String getSourceAccountName(){
        return sourceAccountName;
    }

    public void setServiceName(String serviceName){
        this.serviceName = serviceName;
    }

    public String getServiceName(){
        return serviceName;
    }

    public void setChannelName(String channelName){
        this.channelName = channelName;
    }

    public String getChannelName(){
        return channelName;
    }

    public void setTenantName(String tenantName){
        this.tenantName = tenantName;
    }

    public String getTenantName(){
        return tenantName;
    }

    /**
     * Keeps the given list reference as-is; a null or empty list is stored unchanged.
     */
    public void setEmailNotifList(List emailNotifList){
        this.emailNotifList = emailNotifList;
    }

    public List getEmailNotifList(){
        return emailNotifList;
    }

    /**
     * Same reference-keeping behaviour as setEmailNotifList, independent of the smsNotif string.
     */
    public void setSmsNotifList(List smsNotifList){
        this.smsNotifList = smsNotifList;
    }

    public List getSmsNotifList(){
        return smsNotifList;
    }

    /**
     * Stores the outcome as text; nothing restricts it to particular values or ties it to message.
     */
    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess(){
        return isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return message;
    }

    /**
     * Overrides Object.toString without the Override annotation. It builds one string by
     * concatenation in field declaration order and wraps every value in single quotes, including
     * numbers, booleans and lists. A null field prints as 'null', the same as a field set to the
     * text null. Lists print through their own toString, so a list holding a and b appears as
     * emailNotifList='[a, b]'. Values are not escaped, so a quote inside a value leaves the output
     * unbalanced. A new field appears here only if a line for it is added.
     */
    public String toString(){
        return "PrepareParametersOutput{" +
            "structure='" + structure + "'" +
            ", remark='" + remark + "'" +
            ", serviceCode='" + serviceCode + "'" +
            ", identicalStatus='" + identicalStatus + "'" +
            ", smsNotif='" + smsNotif + "'" +
            ", udDocumentCategory='" + udDocumentCategory + "'" +
            ", udDocumentUpload='" + udDocumentUpload + "'" +
            ", menuCode='" + menuCode + "'" +
            ", createdBy='" + createdBy + "'" +
            ", beneficiaryResidentCountry='" + beneficiaryResidentCountry + "'" +
            ", trxAmount='" + trxAmount + "'" +
            ", insRecurringEndDate='" + insRecurringEndDate + "'" +
            ", beneficiaryAliasName='" + beneficiaryAliasName + "'" +
            ", emailNotif='" + emailNotif + "'" +
            ", beneficiaryAccountName='" + beneficiaryAccountName + "'" +
            ", beneficiaryResidentStatus='" + beneficiaryResidentStatus + "'" +
            ", udLimitAmount='" + udLimitAmount + "'" +
            ", udLimitCurrency='" + udLimitCurrency + "'" +
            ", instructionMode='" + instructionMode + "'" +
            ", udTradingProduct='" + udTradingProduct + "'" +
            ", udSubjectName='" + udSubjectName + "'" +
            ", udDocumentNo='" + udDocumentNo + "'" +
            ", udExpiryDate='" + udExpiryDate + "'" +
            ", customerReferenceNo='" + customerReferenceNo + "'" +
            ", udRemarks='" + udRemarks + "'" +
            ", paymentDetail='" + paymentDetail + "'" +
            ", trxCurrency='" + trxCurrency + "'" +
            ", treasuryReferenceNo='" + treasuryReferenceNo + "'" +
            ", insRecurringStartDate='" + insRecurringStartDate + "'" +
            ", corpId='" + corpId + "'" +
            ", exchangeRate='" + exchangeRate + "'" +
            ", paymentDetailType='" + paymentDetailType + "'" +
            ", lhbuDocumentTypeDescription='" + lhbuDocumentTypeDescription + "'" +
            ", insExpiredDate='" + insExpiredDate + "'" +
            ", beneficiarySaveToFlag='" + beneficiarySaveToFlag + "'" +
            ", beneficiaryAccountNoValue='" + beneficiaryAccountNoValue + "'" +
            ", trxPurposeValue='" + trxPurposeValue + "'" +
            ", trxRelationshipValue='" + trxRelationshipValue + "'" +
            ", lhbuPurposeCodeValue='" + lhbuPurposeCodeValue + "'" +
            ", lhbuDocumentTypeValue='" + lhbuDocumentTypeValue + "'" +
            ", beneficiaryCategoryValue='" + beneficiaryCategoryValue + "'" +
            ", instructionAtValue='" + instructionAtValue + "'" +
            ", insNonWorkingDayValue='" + insNonWorkingDayValue + "'" +
            ", insRecurringTypeValue='" + insRecurringTypeValue + "'" +
            ", sourceAccountNoValue='" + sourceAccountNoValue + "'" +
            ", instructionDate='" + instructionDate + "'" +
            ", udRequired='" + udRequired + "'" +
            ", channel='" + channel + "'" +
            ", tenant='" + tenant + "'" +
            ", detailId='" + detailId + "'" +
            ", udIssuedDate='" + udIssuedDate + "'" +
            ", insRecurringIntervalValue='" + insRecurringIntervalValue + "'" +
            ", systemReferenceNo='" + systemReferenceNo + "'" +
            ", sourceAccountCurrency='" + sourceAccountCurrency + "'" +
            ", systemDocumentNo='" + systemDocumentNo + "'" +
            ", udFileName='" + udFileName + "'" +
            ", sourceAccountIsDebit='" + sourceAccountIsDebit + "'" +
            ", udSubjectCountryValue='" + udSubjectCountryValue + "'" +
            ", channelTenantId='" + channelTenantId + "'" +
            ", beneficiaryAccountCurrency='" + beneficiaryAccountCurrency + "'" +
            ", currentDate='" + currentDate + "'" +
            ", corpName='" + corpName + "'" +
            ", userName='" + userName + "'" +
            ", menuName='" + menuName + "'" +
            ", channelTenantList='" + channelTenantList + "'" +
            ", transactionType='" + transactionType + "'" +
            ", userGroupId='" + userGroupId + "'" +
            ", accountGroupId='" + accountGroupId + "'" +
            ", userGroupChTenantId='" + userGroupChTenantId + "'" +
            ", sourceAccountName='" + sourceAccountName + "'" +
            ", serviceName='" + serviceName + "'" +
            ", channelName='" + channelName + "'" +
            ", tenantName='" + tenantName + "'" +
            ", emailNotifList='" + emailNotifList + "'" +
            ", smsNotifList='" + smsNotifList + "'" +
            ", isSuccess='" + isSuccess + "'" +
            ", message='" + message + "'" +
            '}';
    }
}
