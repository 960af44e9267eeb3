/*
 * Carries a flat set of values as plain mutable state: 43 private fields, each written by its own
 * setter and read back by its own getter, with no logic between them. The setters accept any
 * value, null included, and do no checking, so the object can be filled in any order and a partly
 * filled object is normal. Every field starts as null because all of them use reference types. No
 * setter touches another field, so related values such as amount, amountCharge and
 * totalDebitAmount are never kept consistent here; the caller must set each one. toString renders
 * the whole state as one line.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;

@VO
public class PrepareParameterOutput {

    private String structure;
    private String serviceName;
    /**
     * isSuccess is text, not a Boolean, so callers must compare it with String equality; a null
     * here is distinct from every string value, and toString prints it as null.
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
     * totalTrxRecord is an Integer, so null (never set) stays distinct from 0; unboxing it into an
     * int while it is null throws NullPointerException.
     */
    private Integer totalTrxRecord;
    /**
     * The BigDecimal amounts are kept exactly as given, scale included: 10.5 and 10.50 are unequal
     * under BigDecimal.equals and print differently in toString. BigDecimal is immutable, so a
     * stored amount cannot change after it is set.
     */
    private BigDecimal amount;
    private BigDecimal amountEquivalent;
    private BigDecimal amountCharge;
    /**
     * totalDebitAmount is stored on its own and never derived here; with amount 100.00 and
     * amountCharge 2.50 it stays null until a caller sets it, and whatever value is set, 102.50 or
     * any other, is kept as given.
     */
    private BigDecimal totalDebitAmount;
    private String instructionMode;
    /**
     * instructionDate, expiredDate and currentDate are Long values whose unit this class does not
     * fix; toString prints the raw number, not a formatted date.
     */
    private Long instructionDate;
    /**
     * sessionTime is held as text, unlike the Long date fields, so it cannot be compared
     * numerically with them without parsing.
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
    /**
     * corpName, userName and menuName sit next to their id or code counterparts; setting a name
     * neither sets nor checks the matching id.
     */
    private String corpName;
    private String userName;
    private String menuName;
    /**
     * channelTenantList is a raw List with no element type, so any objects can be put in it and
     * reads need casts. The setter keeps the caller's reference, so later changes to that list
     * show through getChannelTenantList and toString.
     */
    private List channelTenantList;
    private String transactionType;
    private String userGroupId;
    private String accountGroupId;
    private String userGroupChTenantId;
    /**
     * amountCurrency is separate from sourceAccountCurrency; nothing here checks that the two
     * match, or that either is set when amount is.
     */
    private String amountCurrency;
    /**
     * type and transactionType are two independent fields; setting one leaves the other untouched.
     */
    private String type;

    /**
     * This is the only constructor, and it leaves every field null, so values can arrive only
     * through the setters.
     */
    public PrepareParameterOutput() {
        // Default constructor.
    }

    /**
     * @param structure structure
     */
    public void setStructure( String structure ) {
        // Each setter assigns its argument directly, with no null check, trimming or copying;
        // calling it twice keeps only the last value.
        this.structure = structure;
    }

    /**
     * @return String
     */
    public String getStructure() {
        // Each getter returns the stored reference as is, or null when the field was never set.
        return structure;
    }

    /**
     * @param serviceName serviceName
     */
    public void setServiceName( String serviceName ) {
        this.serviceName = serviceName;
    }

    /**
     * @return String
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * @param isSuccess isSuccess
     */
    public void setIsSuccess( String isSuccess ) {
        this.isSuccess = isSuccess;
    }

    /**
     * @return String
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    /**
     * @param message message
     */
    public void setMessage( String message ) {
        this.message = message;
    }

    /**
     * @return String
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param detailId detailId
     */
    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    /**
     * @return String
     */
    public String getDetailId() {
        return detailId;
    }

    /**
     * @param systemReferenceNo systemReferenceNo
     */
    public void setSystemReferenceNo(String systemReferenceNo) {
        this.systemReferenceNo = systemReferenceNo;
    }

    /**
     * @return String
     */
    public String getSystemReferenceNo() {
        return systemReferenceNo;
    }

    /**
     * @param systemDocumentNo systemDocumentNo
     */
    public void setSystemDocumentNo(String systemDocumentNo) {
        this.systemDocumentNo = systemDocumentNo;
    }

    /**
     * @return String
     */
    public String getSystemDocumentNo() {
        return systemDocumentNo;
    }

    /**
     * @param fileType fileType
     */
    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    /**
     * @return String
     */
    public String getFileType() {
        return fileType;
    }

    /**
     * @param fileName fileName
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * @return String
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * @param fileDescription fileDescription
     */
    public void setFileDescription(String fileDescription) {
        this.fileDescription = fileDescription;
    }

    /**
     * @return String
     */
    public String getFileDescription() {
        return fileDescription;
    }

    /**
     * @param trxType trxType
     */
    public void setTrxType(String trxType) {
        this.trxType = trxType;
    }

    /**
     * @return String
     */
    public String getTrxType() {
        return trxType;
    }

    /**
     * @param accountAlias accountAlias
     */
    public void setAccountAlias(String accountAlias) {
        this.accountAlias = accountAlias;
    }

    /**
     * @return String
     */
    public String getAccountAlias() {
        return accountAlias;
    }

    /**
     * @param totalTrxRecord totalTrxRecord
     */
    public void setTotalTrxRecord(Integer totalTrxRecord) {
        this.totalTrxRecord = totalTrxRecord;
    }

    /**
     * @return Integer
     */
    public Integer getTotalTrxRecord() {
        return totalTrxRecord;
    }

    /**
     * @param amount amount
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * @return BigDecimal
     */
    public java.math.BigDecimal getAmount() {
        // The fully qualified return type names the same BigDecimal class as the import, so the
        // getter's type matches the field.
        return amount;
    }

    /**
     * @param amountEquivalent amountEquivalent
     */
    public void setAmountEquivalent(BigDecimal amountEquivalent) {
        this.amountEquivalent = amountEquivalent;
    }

    /**
     * @return BigDecimal
     */
    public java.math.BigDecimal getAmountEquivalent() {
        return amountEquivalent;
    }

    /**
     * @param amountCharge amountCharge
     */
    public void setAmountCharge(BigDecimal amountCharge) {
        this.amountCharge = amountCharge;
    }

    /**
     * @return BigDecimal
     */
    public java.math.BigDecimal getAmountCharge() {
        return amountCharge;
    }

    /**
     * @param totalDebitAmount totalDebitAmount
     */
    public void setTotalDebitAmount(BigDecimal totalDebitAmount) {
        this.totalDebitAmount = totalDebitAmount;
    }

    /**
     * @return BigDecimal
     */
    public java.math.BigDecimal getTotalDebitAmount() {
        return totalDebitAmount;
    }

    /**
     * @param instructionMode instructionMode
     */
    public void setInstructionMode(String instructionMode) {
        this.instructionMode = instructionMode;
    }

    /**
     * @return String
     */
    public String getInstructionMode() {
        return instructionMode;
    }

    /**
     * @param instructionDate instructionDate
     */
    public void setInstructionDate(Long instructionDate) {
        this.instructionDate = instructionDate;
    }

    /**
     * @return Long
     */
    public Long getInstructionDate() {
        return instructionDate;
    }

    /**
     * @param sessionTime sessionTime
     */
    public void setSessionTime(String sessionTime) {
        this.sessionTime = sessionTime;
    }

    /**
     * @return String
     */
    public String getSessionTime() {
        return sessionTime;
    }

    /**
     * @param expiredDate expiredDate
     */
    public void setExpiredDate(Long expiredDate) {
        this.expiredDate = expiredDate;
    }

    /**
     * @return Long
     */
    public Long getExpiredDate() {
        return expiredDate;
    }

    /**
     * @param sourceAccountNumber sourceAccountNumber
     */
    public void setSourceAccountNumber(String sourceAccountNumber) {
        this.sourceAccountNumber = sourceAccountNumber;
    }

    /**
     * @return String
     */
    public String getSourceAccountNumber() {
        return sourceAccountNumber;
    }

    /**
     * @param sourceAccountName sourceAccountName
     */
    public void setSourceAccountName(String sourceAccountName) {
        this.sourceAccountName = sourceAccountName;
    }

    /**
     * @return String
     */
    public String getSourceAccountName() {
        return sourceAccountName;
    }

    /**
     * @param sourceAccountCurrency sourceAccountCurrency
     */
    public void setSourceAccountCurrency(String sourceAccountCurrency) {
        this.sourceAccountCurrency = sourceAccountCurrency;
    }

    /**
     * @return String
     */
    public String getSourceAccountCurrency() {
        return sourceAccountCurrency;
    }

    /**
     * @param service service
     */
    public void setService(String service) {
        this.service = service;
    }

    /**
     * @return String
     */
    public String getService() {
        return service;
    }

    /**
     * @param fileUploadId fileUploadId
     */
    public void setFileUploadId( String fileUploadId ) {
        this.fileUploadId = fileUploadId;
    }

    /**
     * @return String
     */
    public String getFileUploadId() {
        return fileUploadId;
    }

    /**
     * @param menuCode menuCode
     */
    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    /**
     * @return String
     */
    public String getMenuCode() {
        return menuCode;
    }

    /**
     * @param createdBy createdBy
     */
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * @return String
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * @param corpId corpId
     */
    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    /**
     * @return String
     */
    public String getCorpId() {
        return corpId;
    }

    /**
     * @param channel channel
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * @return String
     */
    public String getChannel() {
        return channel;
    }

    /**
     * @param tenant tenant
     */
    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    /**
     * @return String
     */
    public String getTenant() {
        return tenant;
    }

    /**
     * @param channelTenantId channelTenantId
     */
    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    /**
     * @return String
     */
    public String getChannelTenantId() {
        return channelTenantId;
    }

    /**
     * @param currentDate currentDate
     */
    public void setCurrentDate(Long currentDate) {
        this.currentDate = currentDate;
    }

    /**
     * @return Long
     */
    public Long getCurrentDate() {
        return currentDate;
    }

    /**
     * @param corpName corpName
     */
    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    /**
     * @return String
     */
    public String getCorpName() {
        return corpName;
    }

    /**
     * @param userName userName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return String
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param menuName menuName
     */
    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    /**
     * @return String
     */
    public String getMenuName() {
        return menuName;
    }

    /**
     * @param channelTenantList channelTenantList
     */
    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    /**
     * @return List
     */
    public List getChannelTenantList() {
        // This returns the same list object held in the field, so a caller that edits the returned
        // list changes this object's state.
        return channelTenantList;
    }

    /**
     * @param transactionType transactionType
     */
    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * @return String
     */
    public String getTransactionType() {
        return transactionType;
    }

    /**
     * @param userGroupId userGroupId
     */
    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    /**
     * @return String
     */
    public String getUserGroupId() {
        return userGroupId;
    }

    /**
     * @param accountGroupId accountGroupId
     */
    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    /**
     * @return String
     */
    public String getAccountGroupId() {
        return accountGroupId;
    }

    /**
     * @param userGroupChTenantId userGroupChTenantId
     */
    public void setUserGroupChTenantId(String userGroupChTenantId) {
        this.userGroupChTenantId = userGroupChTenantId;
    }

    /**
     * @return String
     */
    public String getUserGroupChTenantId() {
        return userGroupChTenantId;
    }

    /**
     * @param amountCurrency amountCurrency
     */
    public void setAmountCurrency(String amountCurrency) {
        this.amountCurrency = amountCurrency;
    }

    /**
     * @return String
     */
    public String getAmountCurrency() {
        return amountCurrency;
    }

    /**
     * @param type type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return String
     */
    public String getType() {
        return type;
    }

    /**
     * The string is built by concatenation in field declaration order. Concatenation turns a null
     * reference into the text null, so no field can make this method throw.
     */
    public String toString() {
        // For example, with only amount set to new BigDecimal("1.50") and totalTrxRecord set to 3,
        // the output contains totalTrxRecord='3' and amount='1.50', and every other field reads
        // 'null'. Quotes are added to numbers and to the list as well, so a null field and the
        // string "null" print the same.
        return "PrepareParameterOutput{" +
                "structure='" + structure + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", detailId='" + detailId + '\'' +
                ", systemReferenceNo='" + systemReferenceNo + '\'' +
                ", systemDocumentNo='" + systemDocumentNo + '\'' +
                ", fileType='" + fileType + '\'' +
                ", fileName='" + fileName + '\'' +
                ", fileDescription='" + fileDescription + '\'' +
                ", trxType='" + trxType + '\'' +
                ", accountAlias='" + accountAlias + '\'' +
                ", totalTrxRecord='" + totalTrxRecord + '\'' +
                ", amount='" + amount + '\'' +
                ", amountEquivalent='" + amountEquivalent + '\'' +
                ", amountCharge='" + amountCharge + '\'' +
                ", totalDebitAmount='" + totalDebitAmount + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                ", instructionDate='" + instructionDate + '\'' +
                ", sessionTime='" + sessionTime + '\'' +
                ", expiredDate='" + expiredDate + '\'' +
                ", sourceAccountNumber='" + sourceAccountNumber + '\'' +
                ", sourceAccountName='" + sourceAccountName + '\'' +
                ", sourceAccountCurrency='" + sourceAccountCurrency + '\'' +
                ", service='" + service + '\'' +
                ", fileUploadId='" + fileUploadId + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", corpId='" + corpId + '\'' +
                ", channel='" + channel + '\'' +
                ", tenant='" + tenant + '\'' +
                ", channelTenantId='" + channelTenantId + '\'' +
                ", currentDate='" + currentDate + '\'' +
                ", corpName='" + corpName + '\'' +
                ", userName='" + userName + '\'' +
                ", menuName='" + menuName + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", transactionType='" + transactionType + '\'' +
                ", userGroupId='" + userGroupId + '\'' +
                ", accountGroupId='" + accountGroupId + '\'' +
                ", userGroupChTenantId='" + userGroupChTenantId + '\'' +
                ", amountCurrency='" + amountCurrency + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
