/*
 * Holds the outcome of a prepare-data execute step as one mutable bean. It starts with the status
 * fields structure, isSuccess and message, then the instruction, account, amount, recurrence,
 * institution, user and tenant values that a caller fills in. Each field has a plain setter that
 * stores the given reference and a getter that returns it, with no validation, defaulting or
 * derivation, so any value not set stays null. Nothing in the class links related fields, so the
 * code that fills it must keep pairs such as the text and numeric recurrence interval consistent.
 * toString prints every field for logging.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Marked with the framework's VO annotation. No constructor is declared, so instances come from
 * the implicit no-argument constructor and are then filled through the setters.
 */
@VO
public class PrepareDataExecuteOutput {
    /**
     * These status fields come first, and the other output objects in this package start with the
     * same three. isSuccess is held as text, so callers compare strings rather than test a
     * boolean, and null means it was never set.
     */
    private String structure;
    private String isSuccess;
    private String message;

    /**
     * This and the other date-like fields (recurStartDate, recurEndDate, submitedDate, expiredOn,
     * currentDate) are Long rather than a date type. The class applies no unit or time zone, so
     * whatever number the caller stores is returned unchanged.
     */
    private Long instructionDate;
    private String instructionMode;
    /**
     * srcAccountNo, srcAccountCurrency and srcAccountName are set separately. Nothing here checks
     * that they describe the same account.
     */
    private String srcAccountNo;
    private String smsNotif;
    private String remark;
    private String createdBy;
    /**
     * instructionTime is a String while instructionDate is a Long, and nothing here combines the
     * two or checks one against the other.
     */
    private String instructionTime;
    /**
     * The amount fields eqAmount, inqAmount, trxAmount and totalAmount are BigDecimal and are
     * never computed here. totalAmount is not derived from the others, so setting trxAmount to
     * 100.00 leaves totalAmount at whatever was set before, or null.
     */
    private BigDecimal eqAmount;
    private String payListName;
    private String trxCurrency;
    private BigDecimal inqAmount;
    /**
     * insRecurIntv and insRecurType are text, while insRecurringIntervalValue further down is an
     * Integer and insRecurringTypeValue is text. The class keeps no link between these pairs, so
     * updating one does not update its counterpart.
     */
    private String insRecurIntv;
    private BigDecimal trxAmount;
    private String insRecurType;
    private String treasuryRefNo;
    /**
     * The recurrence start and end are stored without any ordering check, so an end value smaller
     * than the start value is accepted as given.
     */
    private Long recurEndDate;
    private Long recurStartDate;
    private String saveToPayeeFlag;
    private String emailNotif;
    private BigDecimal totalAmount;
    /**
     * chargeList, paymentDetailList and billingInfoList are single Strings, not collections. This
     * class never parses them, so any list structure inside them is settled between whoever writes
     * and whoever reads them.
     */
    private String chargeList;
    private String paymentDetailList;
    private String billingInfoList;
    /**
     * billingInfo, billingInfoHost and channelTenantList are raw Lists with no element type. The
     * compiler therefore checks nothing about their contents, and readers must cast each element
     * they take out.
     */
    private List billingInfo;
    /**
     * The institution category code and name, and the institution code and name, are four separate
     * strings. Setting a code does not look up or change its name.
     */
    private String institutionCategoryCode;
    private String institutionCategoryName;
    private String institutionCd;
    private String institutionNm;
    /**
     * executionOptionValue is a String and executionOption a raw Map, and each is set on its own.
     * A caller that changes one has to update the other itself if they must agree.
     */
    private String executionOptionValue;
    private Map executionOption;
    private Long submitedDate;
    private String exchangeRateType;
    private String systemReferenceNo;
    private String systemDocumentNo;
    private String instructionAtValue;
    private String insNonWorkingDayValue;
    private String insRecurringTypeValue;
    /**
     * Declared as Integer rather than int, so an interval that was never set reads back as null.
     * Unboxing that into an int without a null check throws NullPointerException.
     */
    private Integer insRecurringIntervalValue;
    private List billingInfoHost;
    private String channel;
    private String detailId;
    private String srcAccountCurrency;
    private String corporateId;
    private String channelTenantUser;
    private String tenantCode;
    private String paymentDetailType;
    private String srcAccountName;
    private String notifFlag;
    /**
     * A raw Map, so keys and values are unchecked Objects and readers must cast whatever they take
     * out.
     */
    private Map recurringTypeOn;
    private String menuName;
    private String userId;
    private String corpName;
    private String userName;
    private List channelTenantList;
    /**
     * expiredOn and currentDate are only stored here. The class never compares them, so it makes
     * no expiry decision itself.
     */
    private Long expiredOn;
    private String userGroupId;
    private Long currentDate;
    private String accountGroupId;
    private String appType;

    /**
     * Like every setter in this class, this accepts any value, null included, and overwrites the
     * previous one without checking it.
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setInstructionDate(Long instructionDate) {
        this.instructionDate = instructionDate;
    }

    public Long getInstructionDate() {
        return instructionDate;
    }

    public void setInstructionMode(String instructionMode) {
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode() {
        return instructionMode;
    }

    public void setSrcAccountNo(String srcAccountNo) {
        this.srcAccountNo = srcAccountNo;
    }

    public String getSrcAccountNo() {
        return srcAccountNo;
    }

    public void setSmsNotif(String smsNotif) {
        this.smsNotif = smsNotif;
    }

    public String getSmsNotif() {
        return smsNotif;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setInstructionTime(String instructionTime) {
        this.instructionTime = instructionTime;
    }

    public String getInstructionTime() {
        return instructionTime;
    }

    public void setEqAmount(BigDecimal eqAmount) {
        this.eqAmount = eqAmount;
    }

    public BigDecimal getEqAmount() {
        return eqAmount;
    }

    public void setPayListName(String payListName) {
        this.payListName = payListName;
    }

    public String getPayListName() {
        return payListName;
    }

    public void setTrxCurrency(String trxCurrency) {
        this.trxCurrency = trxCurrency;
    }

    public String getTrxCurrency() {
        return trxCurrency;
    }

    public void setInqAmount(BigDecimal inqAmount) {
        this.inqAmount = inqAmount;
    }

    public BigDecimal getInqAmount() {
        return inqAmount;
    }

    public void setInsRecurIntv(String insRecurIntv) {
        this.insRecurIntv = insRecurIntv;
    }

    public String getInsRecurIntv() {
        return insRecurIntv;
    }

    /**
     * The BigDecimal is kept with its scale, so 10.5 and 10.50 stay distinct. They print
     * differently in toString and are not equal under BigDecimal.equals, even though compareTo
     * treats them as equal.
     */
    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return trxAmount;
    }

    public void setInsRecurType(String insRecurType) {
        this.insRecurType = insRecurType;
    }

    public String getInsRecurType() {
        return insRecurType;
    }

    public void setTreasuryRefNo(String treasuryRefNo) {
        this.treasuryRefNo = treasuryRefNo;
    }

    public String getTreasuryRefNo() {
        return treasuryRefNo;
    }

    public void setRecurEndDate(Long recurEndDate) {
        this.recurEndDate = recurEndDate;
    }

    public Long getRecurEndDate() {
        return recurEndDate;
    }

    public void setRecurStartDate(Long recurStartDate) {
        this.recurStartDate = recurStartDate;
    }

    public Long getRecurStartDate() {
        return recurStartDate;
    }

    public void setSaveToPayeeFlag(String saveToPayeeFlag) {
        this.saveToPayeeFlag = saveToPayeeFlag;
    }

    public String getSaveToPayeeFlag() {
        return saveToPayeeFlag;
    }

    public void setEmailNotif(String emailNotif) {
        this.emailNotif = emailNotif;
    }

    public String getEmailNotif() {
        return emailNotif;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setChargeList(String chargeList) {
        this.chargeList = chargeList;
    }

    public String getChargeList() {
        return chargeList;
    }

    public void setPaymentDetailList(String paymentDetailList) {
        this.paymentDetailList = paymentDetailList;
    }

    public String getPaymentDetailList() {
        return paymentDetailList;
    }

    public void setBillingInfoList(String billingInfoList) {
        this.billingInfoList = billingInfoList;
    }

    public String getBillingInfoList() {
        return billingInfoList;
    }

    /**
     * Stores the caller's List reference itself, not a copy. Later changes the caller makes to
     * that list show through getBillingInfo, and changes made through the getter's result show in
     * the caller's list; the other List and Map setters behave the same way.
     */
    public void setBillingInfo(List billingInfo) {
        this.billingInfo = billingInfo;
    }

    public List getBillingInfo() {
        return billingInfo;
    }

    public void setInstitutionCategoryCode(String institutionCategoryCode) {
        this.institutionCategoryCode = institutionCategoryCode;
    }

    public String getInstitutionCategoryCode() {
        return institutionCategoryCode;
    }

    public void setInstitutionCategoryName(String institutionCategoryName) {
        this.institutionCategoryName = institutionCategoryName;
    }

    public String getInstitutionCategoryName() {
        return institutionCategoryName;
    }

    public void setInstitutionCd(String institutionCd) {
        this.institutionCd = institutionCd;
    }

    public String getInstitutionCd() {
        return institutionCd;
    }

    public void setInstitutionNm(String institutionNm) {
        this.institutionNm = institutionNm;
    }

    public String getInstitutionNm() {
        return institutionNm;
    }

    public void setExecutionOptionValue(String executionOptionValue) {
        this.executionOptionValue = executionOptionValue;
    }

    public String getExecutionOptionValue() {
        return executionOptionValue;
    }

    public void setExecutionOption(Map executionOption) {
        this.executionOption = executionOption;
    }

    public Map getExecutionOption() {
        return executionOption;
    }

    public void setSubmitedDate(Long submitedDate) {
        this.submitedDate = submitedDate;
    }

    public Long getSubmitedDate() {
        return submitedDate;
    }

    public void setExchangeRateType(String exchangeRateType) {
        this.exchangeRateType = exchangeRateType;
    }

    public String getExchangeRateType() {
        return exchangeRateType;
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

    /**
     * Accepts null as well as any int value, including zero and negatives, because no range is
     * checked.
     */
    public void setInsRecurringIntervalValue(Integer insRecurringIntervalValue) {
        this.insRecurringIntervalValue = insRecurringIntervalValue;
    }

    public Integer getInsRecurringIntervalValue() {
        return insRecurringIntervalValue;
    }

    public void setBillingInfoHost(List billingInfoHost) {
        this.billingInfoHost = billingInfoHost;
    }

    public List getBillingInfoHost() {
        return billingInfoHost;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setSrcAccountCurrency(String srcAccountCurrency) {
        this.srcAccountCurrency = srcAccountCurrency;
    }

    public String getSrcAccountCurrency() {
        return srcAccountCurrency;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public void setChannelTenantUser(String channelTenantUser) {
        this.channelTenantUser = channelTenantUser;
    }

    public String getChannelTenantUser() {
        return channelTenantUser;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setPaymentDetailType(String paymentDetailType) {
        this.paymentDetailType = paymentDetailType;
    }

    public String getPaymentDetailType() {
        return paymentDetailType;
    }

    public void setSrcAccountName(String srcAccountName) {
        this.srcAccountName = srcAccountName;
    }

    public String getSrcAccountName() {
        return srcAccountName;
    }

    public void setNotifFlag(String notifFlag) {
        this.notifFlag = notifFlag;
    }

    public String getNotifFlag() {
        return notifFlag;
    }

    public void setRecurringTypeOn(Map recurringTypeOn) {
        this.recurringTypeOn = recurringTypeOn;
    }

    public Map getRecurringTypeOn() {
        return recurringTypeOn;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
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

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }

    public void setExpiredOn(Long expiredOn) {
        this.expiredOn = expiredOn;
    }

    public Long getExpiredOn() {
        return expiredOn;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setCurrentDate(Long currentDate) {
        this.currentDate = currentDate;
    }

    public Long getCurrentDate() {
        return currentDate;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getAppType() {
        return appType;
    }

    /**
     * The fields are hand-listed in declaration order, so a new field does not appear here until
     * it is added to this chain.
     */
    @Override
    public String toString() {
        // Builds one line in the form name='value' for each field. Null fields print as 'null'
        // through string concatenation. A BigDecimal uses its own toString, so an amount of 10.50
        // prints as trxAmount='10.50', and Long dates print as plain digits. Lists and Maps use
        // their own toString, so an ArrayList holding a and b prints as billingInfo='[a, b]'.
        // Values are not escaped, so a message containing a quote appears exactly as stored.
        return "PrepareDataExecuteOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", instructionDate='" + instructionDate + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                ", srcAccountNo='" + srcAccountNo + '\'' +
                ", smsNotif='" + smsNotif + '\'' +
                ", remark='" + remark + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", instructionTime='" + instructionTime + '\'' +
                ", eqAmount='" + eqAmount + '\'' +
                ", payListName='" + payListName + '\'' +
                ", trxCurrency='" + trxCurrency + '\'' +
                ", inqAmount='" + inqAmount + '\'' +
                ", insRecurIntv='" + insRecurIntv + '\'' +
                ", trxAmount='" + trxAmount + '\'' +
                ", insRecurType='" + insRecurType + '\'' +
                ", treasuryRefNo='" + treasuryRefNo + '\'' +
                ", recurEndDate='" + recurEndDate + '\'' +
                ", recurStartDate='" + recurStartDate + '\'' +
                ", saveToPayeeFlag='" + saveToPayeeFlag + '\'' +
                ", emailNotif='" + emailNotif + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", chargeList='" + chargeList + '\'' +
                ", paymentDetailList='" + paymentDetailList + '\'' +
                ", billingInfoList='" + billingInfoList + '\'' +
                ", billingInfo='" + billingInfo + '\'' +
                ", institutionCategoryCode='" + institutionCategoryCode + '\'' +
                ", institutionCategoryName='" + institutionCategoryName + '\'' +
                ", institutionCd='" + institutionCd + '\'' +
                ", institutionNm='" + institutionNm + '\'' +
                ", executionOptionValue='" + executionOptionValue + '\'' +
                ", executionOption='" + executionOption + '\'' +
                ", submitedDate='" + submitedDate + '\'' +
                ", exchangeRateType='" + exchangeRateType + '\'' +
                ", systemReferenceNo='" + systemReferenceNo + '\'' +
                ", systemDocumentNo='" + systemDocumentNo + '\'' +
                ", instructionAtValue='" + instructionAtValue + '\'' +
                ", insNonWorkingDayValue='" + insNonWorkingDayValue + '\'' +
                ", insRecurringTypeValue='" + insRecurringTypeValue + '\'' +
                ", insRecurringIntervalValue='" + insRecurringIntervalValue + '\'' +
                ", billingInfoHost='" + billingInfoHost + '\'' +
                ", channel='" + channel + '\'' +
                ", detailId='" + detailId + '\'' +
                ", srcAccountCurrency='" + srcAccountCurrency + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", channelTenantUser='" + channelTenantUser + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", paymentDetailType='" + paymentDetailType + '\'' +
                ", srcAccountName='" + srcAccountName + '\'' +
                ", notifFlag='" + notifFlag + '\'' +
                ", recurringTypeOn='" + recurringTypeOn + '\'' +
                ", menuName='" + menuName + '\'' +
                ", userId='" + userId + '\'' +
                ", corpName='" + corpName + '\'' +
                ", userName='" + userName + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", expiredOn='" + expiredOn + '\'' +
                ", userGroupId='" + userGroupId + '\'' +
                ", currentDate='" + currentDate + '\'' +
                ", accountGroupId='" + accountGroupId + '\'' +
                ", appType='" + appType + '\'' +
                '}';
    }
}
