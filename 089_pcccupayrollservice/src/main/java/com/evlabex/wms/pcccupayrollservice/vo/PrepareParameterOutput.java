/*
 * Collects one step's result as a flat set of forty-three fields: status and message as text,
 * reference numbers, file details, amounts as BigDecimal, dates as Long, source account data, and
 * corporate, user, channel and tenant identifiers. Each field has a setter that stores the value
 * as given and a getter that returns it, so the object is filled piece by piece and read back with
 * no derived state. toString prints every field in declaration order. No field is required by this
 * class, and since all are reference types each starts as null.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;

/**
 * The class declares no equals or hashCode, so instances compare by identity and two outputs
 * holding identical field values are still not equal.
 */
@VO
public class PrepareParameterOutput {
    private String structure;
    private String serviceName;
    /**
     * isSuccess is a String rather than a boolean, so callers compare text; any value, including
     * null, is accepted and printed as is.
     */
    private String isSuccess;
    private String message;

    private String detailId;
    private String systemReferenceNo;
    private String systemDocumentNo;
    private String fileType;

    private String fileName;
    private String fileDescription;
    private String trxType;
    private String accountAlias;
    /**
     * Integer rather than int, so an unset count stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer totalTrxRecord;

    /**
     * The four amounts are BigDecimal, so scale is kept: 10.0 and 10.00 differ under equals
     * although compareTo returns 0. Nothing here relates totalDebitAmount to amount or
     * amountCharge.
     */
    private BigDecimal amount;
    private BigDecimal amountEquivalent;
    private BigDecimal amountCharge;
    private BigDecimal totalDebitAmount;

    private String instructionMode;
    /**
     * instructionDate, expiredDate and currentDate are boxed Long values that may each be null;
     * nothing in this class fixes their unit or zone.
     */
    private Long instructionDate;
    /**
     * sessionTime is held as text, unlike the Long dates, and no format is checked.
     */
    private String sessionTime;
    private Long expiredDate;
    private String sourceAccountNumber;
    private String sourceAccountName;
    private String sourceAccountCurrency;
    private String service;
    private String fileUploadId;
    private String menuCode;

    private String createdBy;
    private String corpId;
    private String channel;
    private String tenant;
    private String channelTenantId;
    private Long currentDate;
    private String corpName;
    private String userName;
    private String menuName;
    /**
     * Raw List, so elements of any type are accepted; the setter keeps the caller's list object,
     * so later additions to it appear through the getter and in toString.
     */
    private List channelTenantList;
    private String transactionType;

    private String userGroupId;
    private String accountGroupId;
    private String userGroupChTenantId;
    private String amountCurrency;
    private String type;

    /**
     * Builds one line with each field as name='value' in declaration order; null prints as null
     * inside the quotes, and values are not escaped, so a message of it's appears as
     * message='it's'.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PrepareParameterOutput{");
        sb.append("structure='").append(structure).append('\'');
        sb.append(", serviceName='").append(serviceName).append('\'');
        sb.append(", isSuccess='").append(isSuccess).append('\'');
        sb.append(", message='").append(message).append('\'');
        sb.append(", detailId='").append(detailId).append('\'');
        sb.append(", systemReferenceNo='").append(systemReferenceNo).append('\'');
        sb.append(", systemDocumentNo='").append(systemDocumentNo).append('\'');
        sb.append(", fileType='").append(fileType).append('\'');
        sb.append(", fileName='").append(fileName).append('\'');
        sb.append(", fileDescription='").append(fileDescription).append('\'');
        sb.append(", trxType='").append(trxType).append('\'');
        sb.append(", accountAlias='").append(accountAlias).append('\'');
        sb.append(", totalTrxRecord='").append(totalTrxRecord).append('\'');
        // BigDecimal prints through its own toString, which can switch to exponent form: new
        // BigDecimal("1E+3") prints amount='1E+3' rather than 1000.
        sb.append(", amount='").append(amount).append('\'');
        sb.append(", amountEquivalent='").append(amountEquivalent).append('\'');
        sb.append(", amountCharge='").append(amountCharge).append('\'');
        sb.append(", totalDebitAmount='").append(totalDebitAmount).append('\'');
        sb.append(", instructionMode='").append(instructionMode).append('\'');
        // Long dates print as plain numbers, so an instructionDate of 42 shows as
        // instructionDate='42'.
        sb.append(", instructionDate='").append(instructionDate).append('\'');
        sb.append(", sessionTime='").append(sessionTime).append('\'');
        sb.append(", expiredDate='").append(expiredDate).append('\'');
        sb.append(", sourceAccountNumber='").append(sourceAccountNumber).append('\'');
        sb.append(", sourceAccountName='").append(sourceAccountName).append('\'');
        sb.append(", sourceAccountCurrency='").append(sourceAccountCurrency).append('\'');
        sb.append(", service='").append(service).append('\'');
        sb.append(", fileUploadId='").append(fileUploadId).append('\'');
        sb.append(", menuCode='").append(menuCode).append('\'');
        sb.append(", createdBy='").append(createdBy).append('\'');
        sb.append(", corpId='").append(corpId).append('\'');
        sb.append(", channel='").append(channel).append('\'');
        sb.append(", tenant='").append(tenant).append('\'');
        sb.append(", channelTenantId='").append(channelTenantId).append('\'');
        sb.append(", currentDate='").append(currentDate).append('\'');
        sb.append(", corpName='").append(corpName).append('\'');
        sb.append(", userName='").append(userName).append('\'');
        sb.append(", menuName='").append(menuName).append('\'');
        // The list prints via its own toString, so an ArrayList holding the strings a and b shows
        // as channelTenantList='[a, b]'.
        sb.append(", channelTenantList='").append(channelTenantList).append('\'');
        sb.append(", transactionType='").append(transactionType).append('\'');
        sb.append(", userGroupId='").append(userGroupId).append('\'');
        sb.append(", accountGroupId='").append(accountGroupId).append('\'');
        sb.append(", userGroupChTenantId='").append(userGroupChTenantId).append('\'');
        sb.append(", amountCurrency='").append(amountCurrency).append('\'');
        sb.append(", type='").append(type).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Unlike the input classes, structure here carries no Mandatory annotation, so null is an
     * ordinary value for it.
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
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

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return detailId;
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

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileDescription(String fileDescription) {
        this.fileDescription = fileDescription;
    }

    public String getFileDescription() {
        return fileDescription;
    }

    public void setTrxType(String trxType) {
        this.trxType = trxType;
    }

    public String getTrxType() {
        return trxType;
    }

    public void setAccountAlias(String accountAlias) {
        this.accountAlias = accountAlias;
    }

    public String getAccountAlias() {
        return accountAlias;
    }

    /**
     * The count is stored without comparing it to any list size; zero and negative values are
     * accepted.
     */
    public void setTotalTrxRecord(Integer totalTrxRecord) {
        this.totalTrxRecord = totalTrxRecord;
    }

    public Integer getTotalTrxRecord() {
        return totalTrxRecord;
    }

    /**
     * No rounding or scale change is applied, and because BigDecimal is immutable the caller
     * cannot alter the stored amount afterwards.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Returns null if setAmount was never called, so arithmetic on the result needs a null check
     * first.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmountEquivalent(BigDecimal amountEquivalent) {
        this.amountEquivalent = amountEquivalent;
    }

    public BigDecimal getAmountEquivalent() {
        return amountEquivalent;
    }

    public void setAmountCharge(BigDecimal amountCharge) {
        this.amountCharge = amountCharge;
    }

    public BigDecimal getAmountCharge() {
        return amountCharge;
    }

    /**
     * Set independently of amount and amountCharge; no sum is computed here, so any consistency
     * between the three rests on the caller.
     */
    public void setTotalDebitAmount(BigDecimal totalDebitAmount) {
        this.totalDebitAmount = totalDebitAmount;
    }

    public BigDecimal getTotalDebitAmount() {
        return totalDebitAmount;
    }

    public void setInstructionMode(String instructionMode) {
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode() {
        return instructionMode;
    }

    public void setInstructionDate(Long instructionDate) {
        this.instructionDate = instructionDate;
    }

    public Long getInstructionDate() {
        return instructionDate;
    }

    public void setSessionTime(String sessionTime) {
        this.sessionTime = sessionTime;
    }

    public String getSessionTime() {
        return sessionTime;
    }

    public void setExpiredDate(Long expiredDate) {
        this.expiredDate = expiredDate;
    }

    public Long getExpiredDate() {
        return expiredDate;
    }

    public void setSourceAccountNumber(String sourceAccountNumber) {
        this.sourceAccountNumber = sourceAccountNumber;
    }

    public String getSourceAccountNumber() {
        return sourceAccountNumber;
    }

    public void setSourceAccountName(String sourceAccountName) {
        this.sourceAccountName = sourceAccountName;
    }

    public String getSourceAccountName() {
        return sourceAccountName;
    }

    public void setSourceAccountCurrency(String sourceAccountCurrency) {
        this.sourceAccountCurrency = sourceAccountCurrency;
    }

    public String getSourceAccountCurrency() {
        return sourceAccountCurrency;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getService() {
        return service;
    }

    public void setFileUploadId(String fileUploadId) {
        this.fileUploadId = fileUploadId;
    }

    public String getFileUploadId() {
        return fileUploadId;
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

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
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

    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return channelTenantId;
    }

    /**
     * The date is whatever the caller passes; the object never reads the clock itself.
     */
    public void setCurrentDate(Long currentDate) {
        this.currentDate = currentDate;
    }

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

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    /**
     * Returns the stored list itself, so a caller adding to it changes what this object holds and
     * prints.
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

    /**
     * Stored separately from channelTenantId and channelTenantList; nothing here keeps these
     * values in step.
     */
    public void setUserGroupChTenantId(String userGroupChTenantId) {
        this.userGroupChTenantId = userGroupChTenantId;
    }

    public String getUserGroupChTenantId() {
        return userGroupChTenantId;
    }

    /**
     * The currency is kept apart from the amounts and is never checked against
     * sourceAccountCurrency here.
     */
    public void setAmountCurrency(String amountCurrency) {
        this.amountCurrency = amountCurrency;
    }

    public String getAmountCurrency() {
        return amountCurrency;
    }

    /**
     * type is free-form text, separate from trxType and transactionType; each of the three is set
     * and read on its own.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
