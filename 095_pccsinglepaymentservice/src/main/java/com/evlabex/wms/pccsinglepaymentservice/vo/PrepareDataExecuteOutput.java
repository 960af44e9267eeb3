/*
 * Holds a large, flat set of payment values as a bean: a String status pair (isSuccess, message),
 * amounts as BigDecimal, date values as Long wrappers, and lookup data as raw Map or List values.
 * Each private field is written by one setter and read by one getter, which store and return the
 * exact reference passed in. None of them validates, defaults, copies or derives anything. Because
 * nothing is computed here, whoever fills the object must set every value it needs, totals
 * included, and the calls may come in any order. toString renders every field in declaration
 * order.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * The class keeps Java's implicit no-argument constructor, so a new instance has every field null,
 * including the numeric wrappers and the collections. No field has a primitive default such as 0
 * or false.
 */
@VO
public class PrepareDataExecuteOutput {

    /**
     * Shares its name with the structure field that the input classes in this package annotate
     * Mandatory with value BASE; here it has no annotation and is never checked.
     */
    private String structure;
    /**
     * The status is kept as a String rather than a boolean, so callers must compare text and treat
     * null as unset. The class never derives it from message or from any other field.
     */
    private String isSuccess;
    private String message;
    /**
     * The Long fields named as dates (instructionDate, recurStartDate, recurEndDate, submitedDate,
     * expiredOn, currentDate) get no unit or conversion here. A null means the value was never
     * set, not zero.
     */
    private Long instructionDate;
    /**
     * Raw Map with no type parameters, so its entries are untyped Objects that readers must cast.
     * The setter keeps the caller's own instance, so a later change through either reference shows
     * in both.
     */
    private Map singlePaymentPT;
    private String instructionMode;
    /**
     * Account identifiers such as srcAccountNo and accountGroupId are kept as given, with no
     * format or length check.
     */
    private String srcAccountNo;
    private String smsNotif;
    private String remark;
    private String createdBy;
    /**
     * Held as a String, unlike instructionDate, which is a Long. The two are stored separately and
     * are never combined or checked against each other here.
     */
    private String instructionTime;
    /**
     * Monetary values use BigDecimal and are stored exactly as given, with no scale or rounding. A
     * value built from the string "1500.5" is returned and printed as 1500.5, not 1500.50.
     */
    private BigDecimal eqAmount;
    private String payListName;
    private String trxCurrency;
    private BigDecimal inqAmount;
    private BigDecimal trxAmount;
    /**
     * insRecurType here and insRecurringTypeValue further down are separate Strings, and nothing
     * checks that they agree.
     */
    private String insRecurType;
    private String treasuryRefNo;
    /**
     * No order between recurStartDate and recurEndDate is enforced, so an end earlier than the
     * start is kept as given.
     */
    private Long recurEndDate;
    private Long recurStartDate;
    /**
     * Flags such as saveToPayeeFlag and notifFlag are Strings, not booleans, so their accepted
     * values are whatever callers agree on. None of them is validated here.
     */
    private String saveToPayeeFlag;
    private String emailNotif;
    /**
     * Stored independently of trxAmount and totalCharge, because nothing here sums them. A caller
     * that sets trxAmount to 100 and totalCharge to 5 must also set totalAmount to 105 itself if
     * the three are to agree.
     */
    private BigDecimal totalAmount;
    /**
     * chargeList, paymentDetailList and billingInfoList are single Strings, while billingInfo,
     * billingInfoHost and selectedBills are Lists. The class parses none of these strings and does
     * not link them to the lists.
     */
    private String chargeList;
    private String paymentDetailList;
    private String billingInfoList;
    /**
     * Raw List of unchecked elements. billingInfoHost below is a second, separate list, and the
     * class never copies entries between the two.
     */
    private List billingInfo;
    private String institutionCategoryCode;
    private String institutionCategoryName;
    private String institutionCd;
    private String institutionNm;
    /**
     * Set separately from the executionOption map below; nothing keeps this String in step with
     * that map's contents.
     */
    private String executionOptionValue;
    private Map executionOption;
    /**
     * The accessors repeat this spelling as setSubmitedDate and getSubmitedDate, so any code that
     * reaches the property by name must use submitedDate.
     */
    private Long submitedDate;
    private String exchangeRateType;
    /**
     * systemReferenceNo and systemDocumentNo are plain Strings; the class generates neither and
     * does not check them for uniqueness.
     */
    private String systemReferenceNo;
    private String systemDocumentNo;
    private String instructionAtValue;
    private String insNonWorkingDayValue;
    private String insRecurringTypeValue;
    private Integer insRecurringIntervalValue;
    private List billingInfoHost;
    private String channel;
    private String detailId;
    /**
     * Held apart from trxCurrency, and the class performs no currency conversion, so eqAmount is
     * not computed from trxAmount here.
     */
    private String srcAccountCurrency;
    /**
     * Identity fields (corporateId, userId, userName, userGroupId and the tenant ids) are plain
     * Strings supplied by the caller. The class neither looks them up nor checks that they belong
     * together.
     */
    private String corporateId;
    private String channelTenantUser;
    private String tenantCode;
    private String paymentDetailType;
    private String srcAccountName;
    private String notifFlag;
    /**
     * Another raw Map; like insRecurIntv and executionOption, it is stored by reference and
     * printed through its own toString.
     */
    private Map recurringTypeOn;
    private String menuName;
    private String userId;
    private String corpName;
    private String userName;
    /**
     * Raw List, like the other List fields, so element types are unchecked. Any Object can be
     * stored, and readers must cast each element.
     */
    private List channelTenantList;
    /**
     * No comparison with currentDate is made here, so an expiredOn earlier than currentDate is
     * stored without any effect.
     */
    private Long expiredOn;
    private String userGroupId;
    private Long currentDate;
    /**
     * This Map sits beside the Integer insRecurringIntervalValue; the two are set independently
     * and never reconciled here.
     */
    private Map insRecurIntv;
    private String appType;
    private String accountGroupId;
    private String userGroupChTenantId;
    /**
     * Stored separately from institutionCd and institutionNm; the class does not join those two to
     * produce it.
     */
    private String institutionCdNm;
    private String billingId;
    private String institutionAmtType;
    private List selectedBills;
    private String channelName;
    private String serviceName;
    private String institutionCodeText;
    /**
     * emailNotifList and smsNotifList sit beside the String fields emailNotif and smsNotif. Each
     * is set on its own, and nothing here derives one from the other.
     */
    private List emailNotifList;
    private List smsNotifList;
    /**
     * This is the last field declared and the last one printed by toString. Because that method
     * lists fields explicitly, a new field must be added to it by hand.
     */
    private BigDecimal totalCharge;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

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

    public void setInstructionDate(Long instructionDate) {
        this.instructionDate = instructionDate;
    }

    /**
     * Returns the boxed Long, so unboxing it while the field is unset throws NullPointerException,
     * as with every Long and Integer getter here.
     */
    public Long getInstructionDate() {
        return this.instructionDate;
    }

    public void setSinglePaymentPT(Map singlePaymentPT) {
        this.singlePaymentPT = singlePaymentPT;
    }

    /**
     * Hands out the stored map itself, so putting entries into it alters what toString and later
     * getters see.
     */
    public Map getSinglePaymentPT() {
        return this.singlePaymentPT;
    }

    public void setInstructionMode(String instructionMode) {
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode() {
        return this.instructionMode;
    }

    public void setSrcAccountNo(String srcAccountNo) {
        this.srcAccountNo = srcAccountNo;
    }

    public String getSrcAccountNo() {
        return this.srcAccountNo;
    }

    public void setSmsNotif(String smsNotif) {
        this.smsNotif = smsNotif;
    }

    public String getSmsNotif() {
        return this.smsNotif;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public void setInstructionTime(String instructionTime) {
        this.instructionTime = instructionTime;
    }

    public String getInstructionTime() {
        return this.instructionTime;
    }

    public void setEqAmount(BigDecimal eqAmount) {
        this.eqAmount = eqAmount;
    }

    public BigDecimal getEqAmount() {
        return this.eqAmount;
    }

    public void setPayListName(String payListName) {
        this.payListName = payListName;
    }

    public String getPayListName() {
        return this.payListName;
    }

    public void setTrxCurrency(String trxCurrency) {
        this.trxCurrency = trxCurrency;
    }

    public String getTrxCurrency() {
        return this.trxCurrency;
    }

    public void setInqAmount(BigDecimal inqAmount) {
        this.inqAmount = inqAmount;
    }

    public BigDecimal getInqAmount() {
        return this.inqAmount;
    }

    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    /**
     * Returns the same BigDecimal instance that was set. BigDecimal is immutable, so sharing it
     * cannot change this object's amount.
     */
    public BigDecimal getTrxAmount() {
        return this.trxAmount;
    }

    public void setInsRecurType(String insRecurType) {
        this.insRecurType = insRecurType;
    }

    public String getInsRecurType() {
        return this.insRecurType;
    }

    public void setTreasuryRefNo(String treasuryRefNo) {
        this.treasuryRefNo = treasuryRefNo;
    }

    public String getTreasuryRefNo() {
        return this.treasuryRefNo;
    }

    public void setRecurEndDate(Long recurEndDate) {
        this.recurEndDate = recurEndDate;
    }

    public Long getRecurEndDate() {
        return this.recurEndDate;
    }

    public void setRecurStartDate(Long recurStartDate) {
        this.recurStartDate = recurStartDate;
    }

    public Long getRecurStartDate() {
        return this.recurStartDate;
    }

    public void setSaveToPayeeFlag(String saveToPayeeFlag) {
        this.saveToPayeeFlag = saveToPayeeFlag;
    }

    public String getSaveToPayeeFlag() {
        return this.saveToPayeeFlag;
    }

    public void setEmailNotif(String emailNotif) {
        this.emailNotif = emailNotif;
    }

    public String getEmailNotif() {
        return this.emailNotif;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getTotalAmount() {
        return this.totalAmount;
    }

    public void setChargeList(String chargeList) {
        this.chargeList = chargeList;
    }

    public String getChargeList() {
        return this.chargeList;
    }

    public void setPaymentDetailList(String paymentDetailList) {
        this.paymentDetailList = paymentDetailList;
    }

    public String getPaymentDetailList() {
        return this.paymentDetailList;
    }

    public void setBillingInfoList(String billingInfoList) {
        this.billingInfoList = billingInfoList;
    }

    public String getBillingInfoList() {
        return this.billingInfoList;
    }

    public void setBillingInfo(List billingInfo) {
        this.billingInfo = billingInfo;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this object's contents
     * without calling setBillingInfo.
     */
    public List getBillingInfo() {
        return this.billingInfo;
    }

    public void setInstitutionCategoryCode(String institutionCategoryCode) {
        this.institutionCategoryCode = institutionCategoryCode;
    }

    public String getInstitutionCategoryCode() {
        return this.institutionCategoryCode;
    }

    public void setInstitutionCategoryName(String institutionCategoryName) {
        this.institutionCategoryName = institutionCategoryName;
    }

    public String getInstitutionCategoryName() {
        return this.institutionCategoryName;
    }

    public void setInstitutionCd(String institutionCd) {
        this.institutionCd = institutionCd;
    }

    public String getInstitutionCd() {
        return this.institutionCd;
    }

    public void setInstitutionNm(String institutionNm) {
        this.institutionNm = institutionNm;
    }

    public String getInstitutionNm() {
        return this.institutionNm;
    }

    public void setExecutionOptionValue(String executionOptionValue) {
        this.executionOptionValue = executionOptionValue;
    }

    public String getExecutionOptionValue() {
        return this.executionOptionValue;
    }

    public void setExecutionOption(Map executionOption) {
        this.executionOption = executionOption;
    }

    public Map getExecutionOption() {
        return this.executionOption;
    }

    public void setSubmitedDate(Long submitedDate) {
        this.submitedDate = submitedDate;
    }

    public Long getSubmitedDate() {
        return this.submitedDate;
    }

    public void setExchangeRateType(String exchangeRateType) {
        this.exchangeRateType = exchangeRateType;
    }

    public String getExchangeRateType() {
        return this.exchangeRateType;
    }

    public void setSystemReferenceNo(String systemReferenceNo) {
        this.systemReferenceNo = systemReferenceNo;
    }

    public String getSystemReferenceNo() {
        return this.systemReferenceNo;
    }

    public void setSystemDocumentNo(String systemDocumentNo) {
        this.systemDocumentNo = systemDocumentNo;
    }

    public String getSystemDocumentNo() {
        return this.systemDocumentNo;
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

    /**
     * Accepts null. Assigning the result of getInsRecurringIntervalValue() to an int while the
     * field is null throws NullPointerException on unboxing.
     */
    public void setInsRecurringIntervalValue(Integer insRecurringIntervalValue) {
        this.insRecurringIntervalValue = insRecurringIntervalValue;
    }

    public Integer getInsRecurringIntervalValue() {
        return this.insRecurringIntervalValue;
    }

    public void setBillingInfoHost(List billingInfoHost) {
        this.billingInfoHost = billingInfoHost;
    }

    public List getBillingInfoHost() {
        return this.billingInfoHost;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return this.channel;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return this.detailId;
    }

    public void setSrcAccountCurrency(String srcAccountCurrency) {
        this.srcAccountCurrency = srcAccountCurrency;
    }

    public String getSrcAccountCurrency() {
        return this.srcAccountCurrency;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return this.corporateId;
    }

    public void setChannelTenantUser(String channelTenantUser) {
        this.channelTenantUser = channelTenantUser;
    }

    public String getChannelTenantUser() {
        return this.channelTenantUser;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }

    public void setPaymentDetailType(String paymentDetailType) {
        this.paymentDetailType = paymentDetailType;
    }

    public String getPaymentDetailType() {
        return this.paymentDetailType;
    }

    public void setSrcAccountName(String srcAccountName) {
        this.srcAccountName = srcAccountName;
    }

    public String getSrcAccountName() {
        return this.srcAccountName;
    }

    public void setNotifFlag(String notifFlag) {
        this.notifFlag = notifFlag;
    }

    public String getNotifFlag() {
        return this.notifFlag;
    }

    public void setRecurringTypeOn(Map recurringTypeOn) {
        this.recurringTypeOn = recurringTypeOn;
    }

    public Map getRecurringTypeOn() {
        return this.recurringTypeOn;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return this.menuName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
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

    /**
     * Keeps the given list reference. Passing null clears the field, and toString then prints
     * channelTenantList='null'.
     */
    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return this.channelTenantList;
    }

    public void setExpiredOn(Long expiredOn) {
        this.expiredOn = expiredOn;
    }

    public Long getExpiredOn() {
        return this.expiredOn;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public String getUserGroupId() {
        return this.userGroupId;
    }

    public void setCurrentDate(Long currentDate) {
        this.currentDate = currentDate;
    }

    public Long getCurrentDate() {
        return this.currentDate;
    }

    public void setInsRecurIntv(Map insRecurIntv) {
        this.insRecurIntv = insRecurIntv;
    }

    public Map getInsRecurIntv() {
        return this.insRecurIntv;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getAppType() {
        return this.appType;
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

    public void setInstitutionCdNm(String institutionCdNm) {
        this.institutionCdNm = institutionCdNm;
    }

    public String getInstitutionCdNm() {
        return this.institutionCdNm;
    }

    public void setBillingId(String billingId) {
        this.billingId = billingId;
    }

    public String getBillingId() {
        return this.billingId;
    }

    public void setInstitutionAmtType(String institutionAmtType) {
        this.institutionAmtType = institutionAmtType;
    }

    public String getInstitutionAmtType() {
        return this.institutionAmtType;
    }

    public void setSelectedBills(List selectedBills) {
        this.selectedBills = selectedBills;
    }

    public List getSelectedBills() {
        return this.selectedBills;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public void setInstitutionCodeText(String institutionCodeText) {
        this.institutionCodeText = institutionCodeText;
    }

    public String getInstitutionCodeText() {
        return this.institutionCodeText;
    }

    public void setEmailNotifList(List emailNotifList) {
        this.emailNotifList = emailNotifList;
    }

    public List getEmailNotifList() {
        return this.emailNotifList;
    }

    public void setSmsNotifList(List smsNotifList) {
        this.smsNotifList = smsNotifList;
    }

    public List getSmsNotifList() {
        return this.smsNotifList;
    }

    public void setTotalCharge(BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public BigDecimal getTotalCharge() {
        return this.totalCharge;
    }

    /**
     * Overrides Object.toString by signature and builds one string in field declaration order,
     * wrapping every value in single quotes whatever its type.
     */
    public String toString() {
        // Concatenation turns null into the text null, so an unset field prints as
        // isSuccess='null'. Maps and Lists print through their own toString, for example
        // singlePaymentPT='{a=1}', and a BigDecimal of 100.00 prints as '100.00'.
        return "PrepareDataExecuteOutput{structure='" + this.structure + '\'' + ", isSuccess='" + this.isSuccess + '\'' + ", message='" + this.message + '\'' + ", instructionDate='" + this.instructionDate + '\'' + ", singlePaymentPT='" + this.singlePaymentPT + '\'' + ", instructionMode='" + this.instructionMode + '\'' + ", srcAccountNo='" + this.srcAccountNo + '\'' + ", smsNotif='" + this.smsNotif + '\'' + ", remark='" + this.remark + '\'' + ", createdBy='" + this.createdBy + '\'' + ", instructionTime='" + this.instructionTime + '\'' + ", eqAmount='" + this.eqAmount + '\'' + ", payListName='" + this.payListName + '\'' + ", trxCurrency='" + this.trxCurrency + '\'' + ", inqAmount='" + this.inqAmount + '\'' + ", trxAmount='" + this.trxAmount + '\'' + ", insRecurType='" + this.insRecurType + '\'' + ", treasuryRefNo='" + this.treasuryRefNo + '\'' + ", recurEndDate='" + this.recurEndDate + '\'' + ", recurStartDate='" + this.recurStartDate + '\'' + ", saveToPayeeFlag='" + this.saveToPayeeFlag + '\'' + ", emailNotif='" + this.emailNotif + '\'' + ", totalAmount='" + this.totalAmount + '\'' + ", chargeList='" + this.chargeList + '\'' + ", paymentDetailList='" + this.paymentDetailList + '\'' + ", billingInfoList='" + this.billingInfoList + '\'' + ", billingInfo='" + this.billingInfo + '\'' + ", institutionCategoryCode='" + this.institutionCategoryCode + '\'' + ", institutionCategoryName='" + this.institutionCategoryName + '\'' + ", institutionCd='" + this.institutionCd + '\'' + ", institutionNm='" + this.institutionNm + '\'' + ", executionOptionValue='" + this.executionOptionValue + '\'' + ", executionOption='" + this.executionOption + '\'' + ", submitedDate='" + this.submitedDate + '\'' + ", exchangeRateType='" + this.exchangeRateType + '\'' + ", systemReferenceNo='" + this.systemReferenceNo + '\'' + ", systemDocumentNo='" + this.systemDocumentNo + '\'' + ", instructionAtValue='" + this.instructionAtValue + '\'' + ", insNonWorkingDayValue='" + this.insNonWorkingDayValue + '\'' + ", insRecurringTypeValue='" + this.insRecurringTypeValue + '\'' + ", insRecurringIntervalValue='" + this.insRecurringIntervalValue + '\'' + ", billingInfoHost='" + this.billingInfoHost + '\'' + ", channel='" + this.channel + '\'' + ", detailId='" + this.detailId + '\'' + ", srcAccountCurrency='" + this.srcAccountCurrency + '\'' + ", corporateId='" + this.corporateId + '\'' + ", channelTenantUser='" + this.channelTenantUser + '\'' + ", tenantCode='" + this.tenantCode + '\'' + ", paymentDetailType='" + this.paymentDetailType + '\'' + ", srcAccountName='" + this.srcAccountName + '\'' + ", notifFlag='" + this.notifFlag + '\'' + ", recurringTypeOn='" + this.recurringTypeOn + '\'' + ", menuName='" + this.menuName + '\'' + ", userId='" + this.userId + '\'' + ", corpName='" + this.corpName + '\'' + ", userName='" + this.userName + '\'' + ", channelTenantList='" + this.channelTenantList + '\'' + ", expiredOn='" + this.expiredOn + '\'' + ", userGroupId='" + this.userGroupId + '\'' + ", currentDate='" + this.currentDate + '\'' + ", insRecurIntv='" + this.insRecurIntv + '\'' + ", appType='" + this.appType + '\'' + ", accountGroupId='" + this.accountGroupId + '\'' + ", userGroupChTenantId='" + this.userGroupChTenantId + '\'' + ", institutionCdNm='" + this.institutionCdNm + '\'' + ", billingId='" + this.billingId + '\'' + ", institutionAmtType='" + this.institutionAmtType + '\'' + ", selectedBills='" + this.selectedBills + '\'' + ", channelName='" + this.channelName + '\'' + ", serviceName='" + this.serviceName + '\'' + ", institutionCodeText='" + this.institutionCodeText + '\'' + ", emailNotifList='" + this.emailNotifList + '\'' + ", smsNotifList='" + this.smsNotifList + '\'' + ", totalCharge='" + this.totalCharge + '\'' + '}';
    }
}
