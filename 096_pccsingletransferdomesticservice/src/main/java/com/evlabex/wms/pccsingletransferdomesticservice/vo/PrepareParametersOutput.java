/*
 * Holds the values of one transfer preparation as a mutable bean: private fields, each read and
 * written only through its own getter and setter pair. The fields cover the transaction (amount,
 * currency, dates, references), the source and beneficiary accounts, the corporate, user, channel
 * and tenant context, notification settings, and a success flag with a message. No method checks
 * or derives anything. Setters store exactly what they receive, and getters hand the same
 * reference back. The only logic is toString, which writes every field into one text line for
 * logging or debugging.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;

/**
 * The class declares no constructor, so only the implicit no-argument one exists, and every field
 * starts as null, including the Boolean, Integer, Long, BigDecimal and List fields. equals and
 * hashCode come from Object, so two instances holding identical values are equal only when they
 * are the same object.
 */
@VO
public class PrepareParametersOutput
        {

    private String structure;

    private String remark;

    private String serviceCode;

    private String identicalStatus;
    /**
     * The SMS and email settings exist twice, as the Strings smsNotif and emailNotif and as the
     * raw Lists smsNotifList and emailNotifList. Each is set on its own, and nothing here keeps
     * the String and List forms in step.
     */
    private String smsNotif;
    private String menuCode;
    private String createdBy;
    private String beneficiaryResidentCountry;

    /**
     * BigDecimal keeps the exact decimal scale, so 10.50 and 10.5 are unequal under equals even
     * though compareTo returns 0; compare amounts with compareTo.
     */
    private BigDecimal trxAmount;

    /**
     * The dates are held as Long wrappers, so any of them may be null; assigning one to a
     * primitive long unboxes it and throws NullPointerException when it is null. The unit of the
     * number is not fixed by this class.
     */
    private Long insRecurringEndDate;

    private String beneficiaryAliasName;
    private String emailNotif;
    private String beneficiaryAccountName;
    private String beneficiaryResidentStatus;
    private String instructionMode;
    private String customerReferenceNo;
    private String paymentDetail;
    private String trxCurrency;
    private String treasuryReferenceNo;

    private Long insRecurringStartDate;

    private String corpId;
    /**
     * Unlike trxAmount, the exchange rate is text, so any arithmetic must first parse it, for
     * example with new BigDecimal(exchangeRate); a non-numeric string then throws
     * NumberFormatException.
     */
    private String exchangeRate;
    private String paymentDetailType;
    private String lhbuDocumentTypeDescription;

    private Long insExpiredDate;

    /**
     * A Boolean wrapper has three states: null, TRUE and FALSE. Writing if
     * (getBeneficiarySaveToFlag()) unboxes the value and throws NullPointerException on null,
     * while Boolean.TRUE.equals(getBeneficiarySaveToFlag()) treats null as false.
     */
    private Boolean beneficiarySaveToFlag;
    /**
     * Every field ending in Value is a String, except insRecurringIntervalValue, which is an
     * Integer. Any conversion of these strings happens outside this class.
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
     * udRequired is another nullable Boolean, so the same unboxing rule as beneficiarySaveToFlag
     * applies.
     */
    private Boolean udRequired;
    private String channel;
    private String tenant;
    private String detailId;
    /**
     * This is the only numeric field ending in Value. Comparing two Integer objects with ==
     * compares references, which matches by value only inside the cached range -128 to 127. For
     * example, two Integer values of 200 can compare false with ==, so use equals or intValue.
     */
    private Integer insRecurringIntervalValue;
    private String systemReferenceNo;
    private String sourceAccountCurrency;
    private String systemDocumentNo;
    /**
     * sourceAccountIsDebit is a nullable Boolean as well, so a caller that needs true or false
     * must decide how to treat null.
     */
    private Boolean sourceAccountIsDebit;
    private String channelTenantId;
    private String beneficiaryAccountCurrency;

    /**
     * currentDate is a Long, so the == caveat for Integer holds here too. Two Long objects holding
     * the same date compare equal reliably only through equals.
     */
    private Long currentDate;


    private String corpName;
    private String userName;
    private String menuName;
    /**
     * A raw List declares no element type, so any element read from it needs a cast. A wrong cast
     * fails only when the element is read, with ClassCastException, not when the list is set.
     */
    private List channelTenantList;
    private String transactionType;


    private String beneficiaryTypeValue;
    private String userGroupId;
    /**
     * The beneficiary address is split over three separate fields. toString prints them in the
     * order 1, 2, 3, and nothing joins them into one value.
     */
    private String beneficiaryAddress1;
    private String beneficiaryAddress2;
    private String beneficiaryAddress3;
    private String beneficiaryBankCode;
    private String beneficiaryBankName;
    private String accountGroupId;
    private String userGroupChTenantId;
    private String sourceAccountName;

    private String serviceName;
    private String channelName;
    private String tenantName;
    private String servicingBranch;

    private List emailNotifList;
    /**
     * The success flag is a String, not a Boolean, so a check must compare text, for example
     * "true".equals(getIsSuccess()). Because the accessors are getIsSuccess and setIsSuccess, bean
     * introspection names the property isSuccess.
     */
    private String isSuccess;
    private String message;
    private List smsNotifList;


    /**
     * No setter validates its argument, so null, an empty string or surrounding spaces are stored
     * unchanged and come back as-is from the getter.
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return this.serviceCode;
    }

    public void setIdenticalStatus(String identicalStatus) {
        this.identicalStatus = identicalStatus;
    }

    public String getIdenticalStatus() {
        return this.identicalStatus;
    }

    public void setSmsNotif(String smsNotif) {
        this.smsNotif = smsNotif;
    }

    public String getSmsNotif() {
        return this.smsNotif;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return this.menuCode;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public void setBeneficiaryResidentCountry(String beneficiaryResidentCountry) {
        this.beneficiaryResidentCountry = beneficiaryResidentCountry;
    }

    public String getBeneficiaryResidentCountry() {
        return this.beneficiaryResidentCountry;
    }

    /**
     * The caller's BigDecimal instance is kept. Because BigDecimal is immutable, that instance
     * cannot change after it is set.
     */
    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return this.trxAmount;
    }

    public void setInsRecurringEndDate(Long insRecurringEndDate) {
        this.insRecurringEndDate = insRecurringEndDate;
    }

    public Long getInsRecurringEndDate() {
        return this.insRecurringEndDate;
    }

    public void setBeneficiaryAliasName(String beneficiaryAliasName) {
        this.beneficiaryAliasName = beneficiaryAliasName;
    }

    public String getBeneficiaryAliasName() {
        return this.beneficiaryAliasName;
    }

    public void setEmailNotif(String emailNotif) {
        this.emailNotif = emailNotif;
    }

    public String getEmailNotif() {
        return this.emailNotif;
    }

    public void setBeneficiaryAccountName(String beneficiaryAccountName) {
        this.beneficiaryAccountName = beneficiaryAccountName;
    }

    public String getBeneficiaryAccountName() {
        return this.beneficiaryAccountName;
    }

    public void setBeneficiaryResidentStatus(String beneficiaryResidentStatus) {
        this.beneficiaryResidentStatus = beneficiaryResidentStatus;
    }

    public String getBeneficiaryResidentStatus() {
        return this.beneficiaryResidentStatus;
    }

    public void setInstructionMode(String instructionMode) {
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode() {
        return this.instructionMode;
    }

    public void setCustomerReferenceNo(String customerReferenceNo) {
        this.customerReferenceNo = customerReferenceNo;
    }

    public String getCustomerReferenceNo() {
        return this.customerReferenceNo;
    }

    public void setPaymentDetail(String paymentDetail) {
        this.paymentDetail = paymentDetail;
    }

    public String getPaymentDetail() {
        return this.paymentDetail;
    }

    public void setTrxCurrency(String trxCurrency) {
        this.trxCurrency = trxCurrency;
    }

    public String getTrxCurrency() {
        return this.trxCurrency;
    }

    public void setTreasuryReferenceNo(String treasuryReferenceNo) {
        this.treasuryReferenceNo = treasuryReferenceNo;
    }

    public String getTreasuryReferenceNo() {
        return this.treasuryReferenceNo;
    }

    public void setInsRecurringStartDate(Long insRecurringStartDate) {
        this.insRecurringStartDate = insRecurringStartDate;
    }

    public Long getInsRecurringStartDate() {
        return this.insRecurringStartDate;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getExchangeRate() {
        return this.exchangeRate;
    }

    public void setPaymentDetailType(String paymentDetailType) {
        this.paymentDetailType = paymentDetailType;
    }

    public String getPaymentDetailType() {
        return this.paymentDetailType;
    }

    public void setLhbuDocumentTypeDescription(String lhbuDocumentTypeDescription) {
        this.lhbuDocumentTypeDescription = lhbuDocumentTypeDescription;
    }

    public String getLhbuDocumentTypeDescription() {
        return this.lhbuDocumentTypeDescription;
    }

    public void setInsExpiredDate(Long insExpiredDate) {
        this.insExpiredDate = insExpiredDate;
    }

    public Long getInsExpiredDate() {
        return this.insExpiredDate;
    }

    /**
     * The Boolean getters use the get prefix, not is, and JavaBeans introspection accepts is only
     * for primitive boolean. getBeneficiarySaveToFlag is therefore the read method that
     * introspection finds.
     */
    public void setBeneficiarySaveToFlag(Boolean beneficiarySaveToFlag) {
        this.beneficiarySaveToFlag = beneficiarySaveToFlag;
    }

    public Boolean getBeneficiarySaveToFlag() {
        return this.beneficiarySaveToFlag;
    }

    public void setBeneficiaryAccountNoValue(String beneficiaryAccountNoValue) {
        this.beneficiaryAccountNoValue = beneficiaryAccountNoValue;
    }

    public String getBeneficiaryAccountNoValue() {
        return this.beneficiaryAccountNoValue;
    }

    public void setTrxPurposeValue(String trxPurposeValue) {
        this.trxPurposeValue = trxPurposeValue;
    }

    public String getTrxPurposeValue() {
        return this.trxPurposeValue;
    }

    public void setTrxRelationshipValue(String trxRelationshipValue) {
        this.trxRelationshipValue = trxRelationshipValue;
    }

    public String getTrxRelationshipValue() {
        return this.trxRelationshipValue;
    }

    public void setLhbuPurposeCodeValue(String lhbuPurposeCodeValue) {
        this.lhbuPurposeCodeValue = lhbuPurposeCodeValue;
    }

    public String getLhbuPurposeCodeValue() {
        return this.lhbuPurposeCodeValue;
    }

    public void setLhbuDocumentTypeValue(String lhbuDocumentTypeValue) {
        this.lhbuDocumentTypeValue = lhbuDocumentTypeValue;
    }

    public String getLhbuDocumentTypeValue() {
        return this.lhbuDocumentTypeValue;
    }

    public void setBeneficiaryCategoryValue(String beneficiaryCategoryValue) {
        this.beneficiaryCategoryValue = beneficiaryCategoryValue;
    }

    public String getBeneficiaryCategoryValue() {
        return this.beneficiaryCategoryValue;
    }

    public void setInstructionAtValue(String instructionAtValue) {
        this.instructionAtValue = instructionAtValue;
    }

    public String getInstructionAtValue() {
        return this.instructionAtValue;
    }

    public void setInsNonWorkingDayValue(String insNonWorkingDayValue) {
        this.insNonWorkingDayValue = insNonWorkingDayValue;
    }

    public String getInsNonWorkingDayValue() {
        return this.insNonWorkingDayValue;
    }

    public void setInsRecurringTypeValue(String insRecurringTypeValue) {
        this.insRecurringTypeValue = insRecurringTypeValue;
    }

    public String getInsRecurringTypeValue() {
        return this.insRecurringTypeValue;
    }

    public void setSourceAccountNoValue(String sourceAccountNoValue) {
        this.sourceAccountNoValue = sourceAccountNoValue;
    }

    public String getSourceAccountNoValue() {
        return this.sourceAccountNoValue;
    }

    /**
     * Stores the Long reference, which may be null; nothing here checks that instructionDate falls
     * between insRecurringStartDate and insRecurringEndDate, or compares it with currentDate or
     * insExpiredDate.
     */
    public void setInstructionDate(Long instructionDate) {
        this.instructionDate = instructionDate;
    }

    public Long getInstructionDate() {
        return this.instructionDate;
    }

    public void setUdRequired(Boolean udRequired) {
        this.udRequired = udRequired;
    }

    public Boolean getUdRequired() {
        return this.udRequired;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return this.channel;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getTenant() {
        return this.tenant;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return this.detailId;
    }

    /**
     * Accepts any Integer, including null, zero or negative values; no range is enforced here.
     */
    public void setInsRecurringIntervalValue(Integer insRecurringIntervalValue) {
        this.insRecurringIntervalValue = insRecurringIntervalValue;
    }

    public Integer getInsRecurringIntervalValue() {
        return this.insRecurringIntervalValue;
    }

    public void setSystemReferenceNo(String systemReferenceNo) {
        this.systemReferenceNo = systemReferenceNo;
    }

    public String getSystemReferenceNo() {
        return this.systemReferenceNo;
    }

    public void setSourceAccountCurrency(String sourceAccountCurrency) {
        this.sourceAccountCurrency = sourceAccountCurrency;
    }

    public String getSourceAccountCurrency() {
        return this.sourceAccountCurrency;
    }

    public void setSystemDocumentNo(String systemDocumentNo) {
        this.systemDocumentNo = systemDocumentNo;
    }

    public String getSystemDocumentNo() {
        return this.systemDocumentNo;
    }

    public void setSourceAccountIsDebit(Boolean sourceAccountIsDebit) {
        this.sourceAccountIsDebit = sourceAccountIsDebit;
    }

    public Boolean getSourceAccountIsDebit() {
        return this.sourceAccountIsDebit;
    }

    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return this.channelTenantId;
    }

    public void setBeneficiaryAccountCurrency(String beneficiaryAccountCurrency) {
        this.beneficiaryAccountCurrency = beneficiaryAccountCurrency;
    }

    public String getBeneficiaryAccountCurrency() {
        return this.beneficiaryAccountCurrency;
    }

    public void setCurrentDate(Long currentDate) {
        this.currentDate = currentDate;
    }

    public Long getCurrentDate() {
        return this.currentDate;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getCorpName() {
        return this.corpName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return this.menuName;
    }

    /**
     * The list reference is stored without copying, so changes the caller makes to the list
     * afterwards also show through getChannelTenantList and in toString.
     */
    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    /**
     * Returns the same list object that was set, so a caller that adds or removes elements changes
     * this object's contents too.
     */
    public List getChannelTenantList() {
        return this.channelTenantList;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getTransactionType() {
        return this.transactionType;
    }

    public void setBeneficiaryTypeValue(String beneficiaryTypeValue) {
        this.beneficiaryTypeValue = beneficiaryTypeValue;
    }

    public String getBeneficiaryTypeValue() {
        return this.beneficiaryTypeValue;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public String getUserGroupId() {
        return this.userGroupId;
    }

    public void setBeneficiaryAddress1(String beneficiaryAddress1) {
        this.beneficiaryAddress1 = beneficiaryAddress1;
    }

    public String getBeneficiaryAddress1() {
        return this.beneficiaryAddress1;
    }

    public void setBeneficiaryAddress2(String beneficiaryAddress2) {
        this.beneficiaryAddress2 = beneficiaryAddress2;
    }

    public String getBeneficiaryAddress2() {
        return this.beneficiaryAddress2;
    }

    public void setBeneficiaryAddress3(String beneficiaryAddress3) {
        this.beneficiaryAddress3 = beneficiaryAddress3;
    }

    public String getBeneficiaryAddress3() {
        return this.beneficiaryAddress3;
    }

    public void setBeneficiaryBankCode(String beneficiaryBankCode) {
        this.beneficiaryBankCode = beneficiaryBankCode;
    }

    public String getBeneficiaryBankCode() {
        return this.beneficiaryBankCode;
    }

    public void setBeneficiaryBankName(String beneficiaryBankName) {
        this.beneficiaryBankName = beneficiaryBankName;
    }

    public String getBeneficiaryBankName() {
        return this.beneficiaryBankName;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public String getAccountGroupId() {
        return this.accountGroupId;
    }

    public void setUserGroupChTenantId(String userGroupChTenantId) {
        this.userGroupChTenantId = userGroupChTenantId;
    }

    public String getUserGroupChTenantId() {
        return this.userGroupChTenantId;
    }

    public void setSourceAccountName(String sourceAccountName) {
        this.sourceAccountName = sourceAccountName;
    }

    public String getSourceAccountName() {
        return this.sourceAccountName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantName() {
        return this.tenantName;
    }

    public void setServicingBranch(String servicingBranch) {
        this.servicingBranch = servicingBranch;
    }

    public String getServicingBranch() {
        return this.servicingBranch;
    }

    /**
     * Like the other list setters, this keeps the caller's list itself, so the email list here and
     * the caller's list are one object.
     */
    public void setEmailNotifList(List emailNotifList) {
        this.emailNotifList = emailNotifList;
    }

    public List getEmailNotifList() {
        return this.emailNotifList;
    }

    /**
     * Any text is accepted, so callers that branch on this flag must agree on the exact spelling
     * and letter case of the values.
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * The SMS list is stored by reference like the other two lists, and it is independent of the
     * smsNotif String field.
     */
    public void setSmsNotifList(List smsNotifList) {
        this.smsNotifList = smsNotifList;
    }

    public List getSmsNotifList() {
        return this.smsNotifList;
    }

    /**
     * Prints every field in declaration order, each value wrapped in single quotes, whatever its
     * type.
     */
    @Override
    public String toString() {
        // A null field prints as 'null', so it cannot be told apart from the text "null". A
        // BigDecimal prints through its own toString, which can use exponent form, so an amount
        // built as new BigDecimal("1E+3") appears as trxAmount='1E+3'. Lists print through their
        // own toString, for example ['a', 'b'] appears as '[a, b]'.
        return "PrepareParametersOutput{" +
                "structure='" + structure + '\'' +
                ", remark='" + remark + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", identicalStatus='" + identicalStatus + '\'' +
                ", smsNotif='" + smsNotif + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", beneficiaryResidentCountry='" + beneficiaryResidentCountry + '\'' +
                ", trxAmount='" + trxAmount + '\'' +
                ", insRecurringEndDate='" + insRecurringEndDate + '\'' +
                ", beneficiaryAliasName='" + beneficiaryAliasName + '\'' +
                ", emailNotif='" + emailNotif + '\'' +
                ", beneficiaryAccountName='" + beneficiaryAccountName + '\'' +
                ", beneficiaryResidentStatus='" + beneficiaryResidentStatus + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                ", customerReferenceNo='" + customerReferenceNo + '\'' +
                ", paymentDetail='" + paymentDetail + '\'' +
                ", trxCurrency='" + trxCurrency + '\'' +
                ", treasuryReferenceNo='" + treasuryReferenceNo + '\'' +
                ", insRecurringStartDate='" + insRecurringStartDate + '\'' +
                ", corpId='" + corpId + '\'' +
                ", exchangeRate='" + exchangeRate + '\'' +
                ", paymentDetailType='" + paymentDetailType + '\'' +
                ", lhbuDocumentTypeDescription='" + lhbuDocumentTypeDescription + '\'' +
                ", insExpiredDate='" + insExpiredDate + '\'' +
                ", beneficiarySaveToFlag='" + beneficiarySaveToFlag + '\'' +
                ", beneficiaryAccountNoValue='" + beneficiaryAccountNoValue + '\'' +
                ", trxPurposeValue='" + trxPurposeValue + '\'' +
                ", trxRelationshipValue='" + trxRelationshipValue + '\'' +
                ", lhbuPurposeCodeValue='" + lhbuPurposeCodeValue + '\'' +
                ", lhbuDocumentTypeValue='" + lhbuDocumentTypeValue + '\'' +
                ", beneficiaryCategoryValue='" + beneficiaryCategoryValue + '\'' +
                ", instructionAtValue='" + instructionAtValue + '\'' +
                ", insNonWorkingDayValue='" + insNonWorkingDayValue + '\'' +
                ", insRecurringTypeValue='" + insRecurringTypeValue + '\'' +
                ", sourceAccountNoValue='" + sourceAccountNoValue + '\'' +
                ", instructionDate='" + instructionDate + '\'' +
                ", udRequired='" + udRequired + '\'' +
                ", channel='" + channel + '\'' +
                ", tenant='" + tenant + '\'' +
                ", detailId='" + detailId + '\'' +
                ", insRecurringIntervalValue='" + insRecurringIntervalValue + '\'' +
                ", systemReferenceNo='" + systemReferenceNo + '\'' +
                ", sourceAccountCurrency='" + sourceAccountCurrency + '\'' +
                ", systemDocumentNo='" + systemDocumentNo + '\'' +
                ", sourceAccountIsDebit='" + sourceAccountIsDebit + '\'' +
                ", channelTenantId='" + channelTenantId + '\'' +
                ", beneficiaryAccountCurrency='" + beneficiaryAccountCurrency + '\'' +
                ", currentDate='" + currentDate + '\'' +
                ", corpName='" + corpName + '\'' +
                ", userName='" + userName + '\'' +
                ", menuName='" + menuName + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", transactionType='" + transactionType + '\'' +
                ", beneficiaryTypeValue='" + beneficiaryTypeValue + '\'' +
                ", userGroupId='" + userGroupId + '\'' +
                ", beneficiaryAddress1='" + beneficiaryAddress1 + '\'' +
                ", beneficiaryAddress2='" + beneficiaryAddress2 + '\'' +
                ", beneficiaryAddress3='" + beneficiaryAddress3 + '\'' +
                ", beneficiaryBankCode='" + beneficiaryBankCode + '\'' +
                ", beneficiaryBankName='" + beneficiaryBankName + '\'' +
                ", accountGroupId='" + accountGroupId + '\'' +
                ", userGroupChTenantId='" + userGroupChTenantId + '\'' +
                ", sourceAccountName='" + sourceAccountName + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", channelName='" + channelName + '\'' +
                ", tenantName='" + tenantName + '\'' +
                ", servicingBranch='" + servicingBranch + '\'' +
                ", emailNotifList='" + emailNotifList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", smsNotifList='" + smsNotifList + '\'' +
                '}';
    }
}
