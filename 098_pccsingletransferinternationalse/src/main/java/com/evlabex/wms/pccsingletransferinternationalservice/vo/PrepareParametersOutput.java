/*
 * Holds a flat set of values as a mutable bean. A caller creates it with the implicit no-argument
 * constructor, fills fields through the setters in any order, and reads them back through the
 * matching getters. Each accessor touches only its own field, so the class enforces no call order
 * and no rule between fields; any field never set stays null. toString puts every field into one
 * line of text. Equality is Object identity, because neither equals nor hashCode is overridden.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;

/**
 * The class declares no constructor, so Java supplies a public no-argument one. Every field starts
 * as null, including the Boolean, Long, Integer and BigDecimal ones, so a reader must treat null
 * as not set rather than as false or zero.
 */
@VO
public class PrepareParametersOutput {

    /**
     * Like the other String fields, detailId has no length, format or emptiness check, so null, an
     * empty string and any other text are all stored as given.
     */
    private String detailId;

    /**
     * nationalOrgDirCode and nationalOrgDirectoryCode, further down, are two separate fields with
     * their own accessors. Setting one leaves the other untouched, and toString prints both.
     */
    private String nationalOrgDirCode;

    private String menuCode;

    private String menuName;

    private String corpId;

    private String corpName;

    /**
     * udLimitAmount is a BigDecimal, so it keeps the scale it was built with: new
     * BigDecimal("100") and new BigDecimal("100.00") are stored and printed differently, and
     * BigDecimal.equals treats them as unequal, while compareTo returns 0 for the pair.
     */
    private BigDecimal udLimitAmount;

    /**
     * Nothing in this class ties udLimitCurrency to udLimitAmount. A caller that sets one is
     * responsible for setting the other consistently.
     */
    private String udLimitCurrency;

    /**
     * beneficiarySaveToFlag is a boxed Boolean with three states: true, false, and null when never
     * set. Unboxing it into a primitive boolean while it is null throws NullPointerException.
     */
    private Boolean beneficiarySaveToFlag;

    private String udTradingProduct;

    private String beneficiaryCategoryValue;

    private String structure;

    private String smsNotif;

    /**
     * udIssuedDate is a Long with no unit, range or ordering check here, so it is not checked
     * against udExpiryDate either. As with every Long field in this class, null means not set, and
     * unboxing null into a long throws.
     */
    private Long udIssuedDate;

    private String tenant;

    private String serviceName;

    private String channelTenantId;

    private String udDocumentUpload;

    private String udFileName;

    private String udRemarks;

    private String createdBy;

    private String paymentDetail;

    /**
     * trxAmount keeps its BigDecimal scale through set, get and toString. For example, new
     * BigDecimal("1500.50") prints as trxAmount='1500.50', while a value built as new
     * BigDecimal("1E+3") prints as trxAmount='1E+3', because BigDecimal.toString can use exponent
     * form.
     */
    private BigDecimal trxAmount;

    private String trxPurposeValue;

    private String systemDocumentNo;

    private String serviceCode;

    private String identicalStatus;

    private String beneficiaryResidentCountry;

    private String emailNotif;

    /**
     * exchangeRate is a String, unlike the BigDecimal amounts, so it is kept as text with no
     * numeric parsing. A caller that needs arithmetic must convert it and handle text that is
     * empty or not a number.
     */
    private String exchangeRate;

    /**
     * udRequired is a boxed Boolean, so null and false are different values. A test such as
     * Boolean.TRUE.equals(getUdRequired()) treats both null and false as not required and never
     * unboxes.
     */
    private Boolean udRequired;

    /**
     * message is free text. Nothing here links it to isSuccess, so any pairing of the two values
     * can be stored.
     */
    private String message;

    private String beneficiaryAliasName;

    private String transactionType;

    private String remark;

    private String userName;

    private String treasuryReferenceNo;

    /**
     * emailNotifList is a raw List, so elements of any type can be stored and each read needs a
     * cast. A wrong element type shows up only when the cast fails at the reader.
     */
    private List emailNotifList;

    private String paymentDetailType;

    private String beneficiaryAccountName;

    /**
     * instructionDate is stored as a Long exactly as passed. No check orders it against
     * currentDate or insExpiredDate.
     */
    private Long instructionDate;

    private String beneficiaryResidentStatus;

    private String trxCurrency;

    private String beneficiaryAccountNoValue;

    private String remitterCurrency;

    private String internationalBankCountry;

    /**
     * channelTenantList is a raw List like the two notification lists. The element type is not
     * fixed by this class, so the code that fills it and the code that reads it must agree on the
     * element type.
     */
    private List channelTenantList;

    private String lhbuDocumentTypeDescription;

    private String nationalOrgCode;

    private String instructionAtValue;

    private String insNonWorkingDayValue;

    private String udSubjectName;

    private String channel;

    private String channelName;

    private String tenantName;

    private String lhbuPurposeCodeValue;

    private String trxRelationshipValue;

    private String customerReferenceNo;

    private String servicingBranch;

    /**
     * insExpiredDate, insRecurringStartDate and insRecurringEndDate are independent Longs. An end
     * before its start, or any mix of null and set values, is accepted.
     */
    private Long insExpiredDate;

    private String insRecurringTypeValue;

    private String lhbuDocumentTypeValue;

    /**
     * sourceAccountIsDebit is a boxed Boolean. Null here is a third state distinct from false and
     * must be handled before unboxing.
     */
    private Boolean sourceAccountIsDebit;

    private Long insRecurringStartDate;

    private String udDocumentCategory;

    private String accountGroupId;

    /**
     * insRecurringIntervalValue is a boxed Integer with no range check, so zero, negative values
     * and null are all stored. Unboxing null into an int throws NullPointerException.
     */
    private Integer insRecurringIntervalValue;

    private String sourceAccountName;

    private String udDocumentNo;

    private Long insRecurringEndDate;

    private Long udExpiryDate;

    private String userGroupChTenantId;

    private String chipsUID;

    private String sourceAccountNoValue;

    /**
     * smsNotifList is held by reference like emailNotifList, and the two lists are independent of
     * the smsNotif and emailNotif String fields.
     */
    private List smsNotifList;

    private String systemReferenceNo;

    private String internationalBankId;

    private String userGroupId;

    private String udSubjectCountryValue;

    private String intermediaryBankId;

    private String sourceAccountCurrency;

    private String intermediaryBankName;

    private String swiftCode;

    /**
     * This is the second of the two national-org directory fields. Its value is kept separately
     * from nationalOrgDirCode.
     */
    private String nationalOrgDirectoryCode;

    private String internationalBankName;

    private String instructionMode;

    /**
     * currentDate is only a stored Long. Nothing in this class reads the clock, so it holds
     * whatever the caller set, or null.
     */
    private Long currentDate;

    /**
     * isSuccess is a String, not a Boolean, so its meaning rests on the text the caller stores.
     * Tests against it must be string comparisons, and null is possible when it was never set.
     */
    private String isSuccess;

    /**
     * Each setter stores its argument as given, with no null, empty or format check, and each
     * getter returns the stored reference. No accessor reads or changes any other field, so
     * setters can be called in any order.
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setIdenticalStatus(String identicalStatus) {
        this.identicalStatus = identicalStatus;
    }

    public String getIdenticalStatus() {
        return identicalStatus;
    }

    public void setSmsNotif(String smsNotif) {
        this.smsNotif = smsNotif;
    }

    public String getSmsNotif() {
        return smsNotif;
    }

    public void setUdDocumentCategory(String udDocumentCategory) {
        this.udDocumentCategory = udDocumentCategory;
    }

    public String getUdDocumentCategory() {
        return udDocumentCategory;
    }

    public void setUdDocumentUpload(String udDocumentUpload) {
        this.udDocumentUpload = udDocumentUpload;
    }

    public String getUdDocumentUpload() {
        return udDocumentUpload;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setBeneficiaryResidentCountry(String beneficiaryResidentCountry) {
        this.beneficiaryResidentCountry = beneficiaryResidentCountry;
    }

    public String getBeneficiaryResidentCountry() {
        return beneficiaryResidentCountry;
    }

    /**
     * BigDecimal is immutable, so the caller cannot change the stored amount through the reference
     * it passed. Replacing the amount requires another call to this setter.
     */
    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    /**
     * The getter returns null when trxAmount was never set. Arithmetic such as
     * getTrxAmount().add(x) throws NullPointerException in that case, so callers must check first.
     */
    public BigDecimal getTrxAmount() {
        return trxAmount;
    }

    public void setInsRecurringEndDate(Long insRecurringEndDate) {
        this.insRecurringEndDate = insRecurringEndDate;
    }

    public Long getInsRecurringEndDate() {
        return insRecurringEndDate;
    }

    public void setBeneficiaryAliasName(String beneficiaryAliasName) {
        this.beneficiaryAliasName = beneficiaryAliasName;
    }

    public String getBeneficiaryAliasName() {
        return beneficiaryAliasName;
    }

    public void setEmailNotif(String emailNotif) {
        this.emailNotif = emailNotif;
    }

    public String getEmailNotif() {
        return emailNotif;
    }

    public void setBeneficiaryAccountName(String beneficiaryAccountName) {
        this.beneficiaryAccountName = beneficiaryAccountName;
    }

    public String getBeneficiaryAccountName() {
        return beneficiaryAccountName;
    }

    public void setBeneficiaryResidentStatus(String beneficiaryResidentStatus) {
        this.beneficiaryResidentStatus = beneficiaryResidentStatus;
    }

    public String getBeneficiaryResidentStatus() {
        return beneficiaryResidentStatus;
    }

    public void setUdLimitAmount(BigDecimal udLimitAmount) {
        this.udLimitAmount = udLimitAmount;
    }

    /**
     * The returned BigDecimal is the instance that was stored. Comparing it to another amount with
     * equals also compares scale, so 100 and 100.00 differ.
     */
    public BigDecimal getUdLimitAmount() {
        return udLimitAmount;
    }

    public void setUdLimitCurrency(String udLimitCurrency) {
        this.udLimitCurrency = udLimitCurrency;
    }

    public String getUdLimitCurrency() {
        return udLimitCurrency;
    }

    public void setInstructionMode(String instructionMode) {
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode() {
        return instructionMode;
    }

    public void setUdTradingProduct(String udTradingProduct) {
        this.udTradingProduct = udTradingProduct;
    }

    public String getUdTradingProduct() {
        return udTradingProduct;
    }

    public void setUdSubjectName(String udSubjectName) {
        this.udSubjectName = udSubjectName;
    }

    public String getUdSubjectName() {
        return udSubjectName;
    }

    public void setUdDocumentNo(String udDocumentNo) {
        this.udDocumentNo = udDocumentNo;
    }

    public String getUdDocumentNo() {
        return udDocumentNo;
    }

    public void setUdExpiryDate(Long udExpiryDate) {
        this.udExpiryDate = udExpiryDate;
    }

    public Long getUdExpiryDate() {
        return udExpiryDate;
    }

    public void setCustomerReferenceNo(String customerReferenceNo) {
        this.customerReferenceNo = customerReferenceNo;
    }

    public String getCustomerReferenceNo() {
        return customerReferenceNo;
    }

    public void setUdRemarks(String udRemarks) {
        this.udRemarks = udRemarks;
    }

    public String getUdRemarks() {
        return udRemarks;
    }

    public void setPaymentDetail(String paymentDetail) {
        this.paymentDetail = paymentDetail;
    }

    public String getPaymentDetail() {
        return paymentDetail;
    }

    public void setTrxCurrency(String trxCurrency) {
        this.trxCurrency = trxCurrency;
    }

    public String getTrxCurrency() {
        return trxCurrency;
    }

    public void setTreasuryReferenceNo(String treasuryReferenceNo) {
        this.treasuryReferenceNo = treasuryReferenceNo;
    }

    public String getTreasuryReferenceNo() {
        return treasuryReferenceNo;
    }

    public void setInsRecurringStartDate(Long insRecurringStartDate) {
        this.insRecurringStartDate = insRecurringStartDate;
    }

    public Long getInsRecurringStartDate() {
        return insRecurringStartDate;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * The getter returns the stored text unchanged. For example, "15000.25" comes back as that
     * exact string, and a caller wanting a number must parse it, for instance with new
     * BigDecimal(getExchangeRate()), which throws NumberFormatException on text that is not a
     * number.
     */
    public String getExchangeRate() {
        return exchangeRate;
    }

    public void setPaymentDetailType(String paymentDetailType) {
        this.paymentDetailType = paymentDetailType;
    }

    public String getPaymentDetailType() {
        return paymentDetailType;
    }

    public void setLhbuDocumentTypeDescription(String lhbuDocumentTypeDescription) {
        this.lhbuDocumentTypeDescription = lhbuDocumentTypeDescription;
    }

    public String getLhbuDocumentTypeDescription() {
        return lhbuDocumentTypeDescription;
    }

    public void setInsExpiredDate(Long insExpiredDate) {
        this.insExpiredDate = insExpiredDate;
    }

    public Long getInsExpiredDate() {
        return insExpiredDate;
    }

    public void setBeneficiarySaveToFlag(Boolean beneficiarySaveToFlag) {
        this.beneficiarySaveToFlag = beneficiarySaveToFlag;
    }

    /**
     * The Boolean getter follows getX naming rather than isX, because the field is the wrapper
     * type Boolean. It can return null.
     */
    public Boolean getBeneficiarySaveToFlag() {
        return beneficiarySaveToFlag;
    }

    public void setBeneficiaryAccountNoValue(String beneficiaryAccountNoValue) {
        this.beneficiaryAccountNoValue = beneficiaryAccountNoValue;
    }

    public String getBeneficiaryAccountNoValue() {
        return beneficiaryAccountNoValue;
    }

    public void setTrxPurposeValue(String trxPurposeValue) {
        this.trxPurposeValue = trxPurposeValue;
    }

    public String getTrxPurposeValue() {
        return trxPurposeValue;
    }

    public void setTrxRelationshipValue(String trxRelationshipValue) {
        this.trxRelationshipValue = trxRelationshipValue;
    }

    public String getTrxRelationshipValue() {
        return trxRelationshipValue;
    }

    public void setLhbuPurposeCodeValue(String lhbuPurposeCodeValue) {
        this.lhbuPurposeCodeValue = lhbuPurposeCodeValue;
    }

    public String getLhbuPurposeCodeValue() {
        return lhbuPurposeCodeValue;
    }

    public void setLhbuDocumentTypeValue(String lhbuDocumentTypeValue) {
        this.lhbuDocumentTypeValue = lhbuDocumentTypeValue;
    }

    public String getLhbuDocumentTypeValue() {
        return lhbuDocumentTypeValue;
    }

    public void setBeneficiaryCategoryValue(String beneficiaryCategoryValue) {
        this.beneficiaryCategoryValue = beneficiaryCategoryValue;
    }

    public String getBeneficiaryCategoryValue() {
        return beneficiaryCategoryValue;
    }

    public void setInstructionAtValue(String instructionAtValue) {
        this.instructionAtValue = instructionAtValue;
    }

    public String getInstructionAtValue() {
        return instructionAtValue;
    }

    public void setInsNonWorkingDayValue(String insNonWorkingDayValue) {
        this.insNonWorkingDayValue = insNonWorkingDayValue;
    }

    public String getInsNonWorkingDayValue() {
        return insNonWorkingDayValue;
    }

    public void setInsRecurringTypeValue(String insRecurringTypeValue) {
        this.insRecurringTypeValue = insRecurringTypeValue;
    }

    public String getInsRecurringTypeValue() {
        return insRecurringTypeValue;
    }

    public void setSourceAccountNoValue(String sourceAccountNoValue) {
        this.sourceAccountNoValue = sourceAccountNoValue;
    }

    public String getSourceAccountNoValue() {
        return sourceAccountNoValue;
    }

    public void setInstructionDate(Long instructionDate) {
        this.instructionDate = instructionDate;
    }

    /**
     * The returned Long can be null. Assigning it to a primitive long, as in long d =
     * getInstructionDate(), throws NullPointerException when the field was never set.
     */
    public Long getInstructionDate() {
        return instructionDate;
    }

    public void setUdRequired(Boolean udRequired) {
        this.udRequired = udRequired;
    }

    /**
     * The getter returns the stored Boolean, which can be null. Code that writes if
     * (getUdRequired()) unboxes it and throws when the value is null.
     */
    public Boolean getUdRequired() {
        return udRequired;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getTenant() {
        return tenant;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setUdIssuedDate(Long udIssuedDate) {
        this.udIssuedDate = udIssuedDate;
    }

    public Long getUdIssuedDate() {
        return udIssuedDate;
    }

    public void setInsRecurringIntervalValue(Integer insRecurringIntervalValue) {
        this.insRecurringIntervalValue = insRecurringIntervalValue;
    }

    /**
     * The getter returns the stored Integer, or null. A caller computing a schedule step from it
     * must check for null, and must check that the value is above zero if it relies on that, since
     * nothing here checks it.
     */
    public Integer getInsRecurringIntervalValue() {
        return insRecurringIntervalValue;
    }

    public void setSystemReferenceNo(String systemReferenceNo) {
        this.systemReferenceNo = systemReferenceNo;
    }

    public String getSystemReferenceNo() {
        return systemReferenceNo;
    }

    public void setSourceAccountCurrency(String sourceAccountCurrency) {
        this.sourceAccountCurrency = sourceAccountCurrency;
    }

    public String getSourceAccountCurrency() {
        return sourceAccountCurrency;
    }

    public void setSystemDocumentNo(String systemDocumentNo) {
        this.systemDocumentNo = systemDocumentNo;
    }

    public String getSystemDocumentNo() {
        return systemDocumentNo;
    }

    public void setUdFileName(String udFileName) {
        this.udFileName = udFileName;
    }

    public String getUdFileName() {
        return udFileName;
    }

    public void setSourceAccountIsDebit(Boolean sourceAccountIsDebit) {
        this.sourceAccountIsDebit = sourceAccountIsDebit;
    }

    /**
     * The getter returns the stored Boolean, which can be true, false or null. Comparing it with
     * == against Boolean.TRUE works only for the canonical instance, so Boolean.TRUE.equals(...)
     * is the form that handles every case.
     */
    public Boolean getSourceAccountIsDebit() {
        return sourceAccountIsDebit;
    }

    public void setUdSubjectCountryValue(String udSubjectCountryValue) {
        this.udSubjectCountryValue = udSubjectCountryValue;
    }

    public String getUdSubjectCountryValue() {
        return udSubjectCountryValue;
    }

    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return channelTenantId;
    }

    public void setCurrentDate(Long currentDate) {
        this.currentDate = currentDate;
    }

    /**
     * The getter hands back exactly the Long last set, not a fresh reading of any clock.
     */
    public Long getCurrentDate() {
        return currentDate;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
    }

    /**
     * The setter keeps the caller's list reference, not a copy. Later changes the caller makes to
     * that list are visible through this object, and passing null clears the field.
     */
    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    /**
     * The getter returns the same list instance that was stored, so adding to or removing from the
     * result changes this object's state as well.
     */
    public List getChannelTenantList() {
        return channelTenantList;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public void setUserGroupChTenantId(String userGroupChTenantId) {
        this.userGroupChTenantId = userGroupChTenantId;
    }

    public String getUserGroupChTenantId() {
        return userGroupChTenantId;
    }

    public void setSourceAccountName(String sourceAccountName) {
        this.sourceAccountName = sourceAccountName;
    }

    public String getSourceAccountName() {
        return sourceAccountName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setInternationalBankId(String internationalBankId) {
        this.internationalBankId = internationalBankId;
    }

    public String getInternationalBankId() {
        return internationalBankId;
    }

    public void setInternationalBankName(String internationalBankName) {
        this.internationalBankName = internationalBankName;
    }

    public String getInternationalBankName() {
        return internationalBankName;
    }

    public void setIntermediaryBankId(String intermediaryBankId) {
        this.intermediaryBankId = intermediaryBankId;
    }

    public String getIntermediaryBankId() {
        return intermediaryBankId;
    }

    public void setIntermediaryBankName(String intermediaryBankName) {
        this.intermediaryBankName = intermediaryBankName;
    }

    public String getIntermediaryBankName() {
        return intermediaryBankName;
    }

    public void setNationalOrgDirCode(String nationalOrgDirCode) {
        this.nationalOrgDirCode = nationalOrgDirCode;
    }

    public String getNationalOrgDirCode() {
        return nationalOrgDirCode;
    }

    public void setRemitterCurrency(String remitterCurrency) {
        this.remitterCurrency = remitterCurrency;
    }

    public String getRemitterCurrency() {
        return remitterCurrency;
    }

    public void setInternationalBankCountry(String internationalBankCountry) {
        this.internationalBankCountry = internationalBankCountry;
    }

    public String getInternationalBankCountry() {
        return internationalBankCountry;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setServicingBranch(String servicingBranch) {
        this.servicingBranch = servicingBranch;
    }

    public String getServicingBranch() {
        return servicingBranch;
    }

    /**
     * The setter stores the reference without copying. Sharing one list between two instances
     * means a change made through either is seen by both.
     */
    public void setEmailNotifList(List emailNotifList) {
        this.emailNotifList = emailNotifList;
    }

    /**
     * The getter returns the stored list itself, or null if never set. Iterating it when null
     * throws NullPointerException.
     */
    public List getEmailNotifList() {
        return emailNotifList;
    }

    public void setSmsNotifList(List smsNotifList) {
        this.smsNotifList = smsNotifList;
    }

    /**
     * As with getEmailNotifList, the returned list is the live stored instance. Its element type
     * is whatever the setter's caller put in.
     */
    public List getSmsNotifList() {
        return smsNotifList;
    }

    public void setChipsUID(String chipsUID) {
        this.chipsUID = chipsUID;
    }

    public String getChipsUID() {
        return chipsUID;
    }

    public void setNationalOrgCode(String nationalOrgCode) {
        this.nationalOrgCode = nationalOrgCode;
    }

    public String getNationalOrgCode() {
        return nationalOrgCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setNationalOrgDirectoryCode(String nationalOrgDirectoryCode) {
        this.nationalOrgDirectoryCode = nationalOrgDirectoryCode;
    }

    /**
     * The getter returns only nationalOrgDirectoryCode. A value stored through
     * setNationalOrgDirCode is not visible here.
     */
    public String getNationalOrgDirectoryCode() {
        return nationalOrgDirectoryCode;
    }

    /**
     * The accessor pair uses getIsSuccess and setIsSuccess, so JavaBeans introspection derives the
     * property name isSuccess from them, matching the field name.
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * The getter returns the raw text stored by setIsSuccess, or null. The class does no
     * interpretation of that text.
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The getter returns the message text exactly as set. No trimming or default is applied, so an
     * unset message reads as null.
     */
    public String getMessage() {
        return message;
    }

    /**
     * toString builds one string by concatenation, listing every field in a fixed order that
     * differs from the declaration order. Each value is wrapped in single quotes, including
     * numbers, Booleans and lists. A new field is printed only if it is added to this chain by
     * hand.
     */
    @Override
    public String toString() {
        // A null field appears as 'null', so it cannot be told apart from the text "null". Values
        // are inserted without escaping, so a quote or comma inside a value appears verbatim.
        // Lists appear through their own toString. For example, with only remark set to "x", the
        // output begins PrepareParametersOutput{structure='null', remark='x', serviceCode='null'.
        return "PrepareParametersOutput{" + "structure='" + structure + '\'' + ", remark='" + remark + '\''
                + ", serviceCode='" + serviceCode + '\'' + ", identicalStatus='" + identicalStatus + '\''
                + ", smsNotif='" + smsNotif + '\'' + ", udDocumentCategory='" + udDocumentCategory + '\''
                + ", udDocumentUpload='" + udDocumentUpload + '\'' + ", menuCode='" + menuCode + '\'' + ", createdBy='"
                + createdBy + '\'' + ", beneficiaryResidentCountry='" + beneficiaryResidentCountry + '\''
                + ", trxAmount='" + trxAmount + '\'' + ", insRecurringEndDate='" + insRecurringEndDate + '\''
                + ", beneficiaryAliasName='" + beneficiaryAliasName + '\'' + ", emailNotif='" + emailNotif + '\''
                + ", beneficiaryAccountName='" + beneficiaryAccountName + '\'' + ", beneficiaryResidentStatus='"
                + beneficiaryResidentStatus + '\'' + ", udLimitAmount='" + udLimitAmount + '\'' + ", udLimitCurrency='"
                + udLimitCurrency + '\'' + ", instructionMode='" + instructionMode + '\'' + ", udTradingProduct='"
                + udTradingProduct + '\'' + ", udSubjectName='" + udSubjectName + '\'' + ", udDocumentNo='"
                + udDocumentNo + '\'' + ", udExpiryDate='" + udExpiryDate + '\'' + ", customerReferenceNo='"
                + customerReferenceNo + '\'' + ", udRemarks='" + udRemarks + '\'' + ", paymentDetail='" + paymentDetail
                + '\'' + ", trxCurrency='" + trxCurrency + '\'' + ", treasuryReferenceNo='" + treasuryReferenceNo + '\''
                + ", insRecurringStartDate='" + insRecurringStartDate + '\'' + ", corpId='" + corpId + '\''
                + ", exchangeRate='" + exchangeRate + '\'' + ", paymentDetailType='" + paymentDetailType + '\''
                + ", lhbuDocumentTypeDescription='" + lhbuDocumentTypeDescription + '\'' + ", insExpiredDate='"
                + insExpiredDate + '\'' + ", beneficiarySaveToFlag='" + beneficiarySaveToFlag + '\''
                + ", beneficiaryAccountNoValue='" + beneficiaryAccountNoValue + '\'' + ", trxPurposeValue='"
                + trxPurposeValue + '\'' + ", trxRelationshipValue='" + trxRelationshipValue + '\''
                + ", lhbuPurposeCodeValue='" + lhbuPurposeCodeValue + '\'' + ", lhbuDocumentTypeValue='"
                + lhbuDocumentTypeValue + '\'' + ", beneficiaryCategoryValue='" + beneficiaryCategoryValue + '\''
                + ", instructionAtValue='" + instructionAtValue + '\'' + ", insNonWorkingDayValue='"
                + insNonWorkingDayValue + '\'' + ", insRecurringTypeValue='" + insRecurringTypeValue + '\''
                + ", sourceAccountNoValue='" + sourceAccountNoValue + '\'' + ", instructionDate='" + instructionDate
                + '\'' + ", udRequired='" + udRequired + '\'' + ", channel='" + channel + '\'' + ", tenant='" + tenant
                + '\'' + ", detailId='" + detailId + '\'' + ", udIssuedDate='" + udIssuedDate + '\''
                + ", insRecurringIntervalValue='" + insRecurringIntervalValue + '\'' + ", systemReferenceNo='"
                + systemReferenceNo + '\'' + ", sourceAccountCurrency='" + sourceAccountCurrency + '\''
                + ", systemDocumentNo='" + systemDocumentNo + '\'' + ", udFileName='" + udFileName + '\''
                + ", sourceAccountIsDebit='" + sourceAccountIsDebit + '\'' + ", udSubjectCountryValue='"
                + udSubjectCountryValue + '\'' + ", channelTenantId='" + channelTenantId + '\'' + ", currentDate='"
                + currentDate + '\'' + ", corpName='" + corpName + '\'' + ", userName='" + userName + '\''
                + ", menuName='" + menuName + '\'' + ", channelTenantList='" + channelTenantList + '\''
                + ", transactionType='" + transactionType + '\'' + ", userGroupId='" + userGroupId + '\''
                + ", accountGroupId='" + accountGroupId + '\'' + ", userGroupChTenantId='" + userGroupChTenantId + '\''
                + ", sourceAccountName='" + sourceAccountName + '\'' + ", serviceName='" + serviceName + '\''
                + ", internationalBankId='" + internationalBankId + '\'' + ", internationalBankName='"
                + internationalBankName + '\'' + ", intermediaryBankId='" + intermediaryBankId + '\''
                + ", intermediaryBankName='" + intermediaryBankName + '\'' + ", nationalOrgDirCode='"
                + nationalOrgDirCode + '\'' + ", remitterCurrency='" + remitterCurrency + '\''
                + ", internationalBankCountry='" + internationalBankCountry + '\'' + ", channelName='" + channelName
                + '\'' + ", tenantName='" + tenantName + '\'' + ", servicingBranch='" + servicingBranch + '\''
                + ", emailNotifList='" + emailNotifList + '\'' + ", smsNotifList='" + smsNotifList + '\''
                + ", chipsUID='" + chipsUID + '\'' + ", nationalOrgCode='" + nationalOrgCode + '\'' + ", swiftCode='"
                + swiftCode + '\'' + ", nationalOrgDirectoryCode='" + nationalOrgDirectoryCode + '\'' + ", isSuccess='"
                + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
