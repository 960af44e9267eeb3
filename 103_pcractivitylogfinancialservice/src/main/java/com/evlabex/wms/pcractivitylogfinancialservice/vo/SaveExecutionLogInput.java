/*
 * Carries the data for one execution-log save as a mutable bean: a caller fills it through the
 * setters and a consumer reads it back through the getters. It holds identifying strings, plus
 * debit-side and credit-side account details that mirror each other field for field. Exchange
 * rates and amounts are BigDecimal, and there are charge totals and tenant and channel codes.
 * Seven fields carry @Mandatory("BASE"), but nothing in this class checks them, so any enforcement
 * happens wherever the framework reads that annotation.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null and stays null
 * until its setter runs. There is no equals or hashCode override, so two instances with identical
 * field values still compare unequal and hash by identity. Code that compares these objects or
 * uses them as set members or map keys must compare fields itself.
 */
@VO
public class SaveExecutionLogInput {
    
    @Mandatory("BASE")
    private String structure;
    
    /**
     * A plain String with no format check; whatever table name a caller sets is stored as given.
     */
    @Mandatory("BASE")
    private String tableNameExecutionLog;
    
    private String parentId;
    
    @Mandatory("BASE")
    private String postingReferenceNo;
    
    /**
     * Held as text rather than a boolean, so the class imposes no set of allowed values. Compare
     * it with equals, not ==, and expect a null or an unexpected spelling to pass through
     * untouched.
     */
    @Mandatory("BASE")
    private String successFlag;
    
    @Mandatory("BASE")
    private String serviceCode;
    
    @Mandatory("BASE")
    private String activityLogId;
    
    /**
     * All credit-side fields are untagged, while debitAccountNo is mandatory. An instance can
     * therefore carry a debit account number with every credit field left null.
     */
    private String creditAccountNo;
    
    /**
     * BigDecimal keeps scale, so 1.5 and 1.50 differ under equals though compareTo treats them as
     * equal. Rates are stored exactly as set, with no rounding or scale applied.
     */
    private BigDecimal debitExchangeRate;
    
    private String creditAccountName;
    
    private String creditAccountCurrencyName;
    
    private String counterPartyReferenceNo;
    
    private String creditAccountTypeName;
    
    private String debitAccountBranchCode;
    
    private String creditAccountBranchName;
    
    /**
     * Code and name are independent fields; setting one neither fills nor clears the other.
     */
    private String errorMapCode;
    
    /**
     * Separate from creditExchangeRate further down. Nothing here keeps the two in step, so
     * setting one leaves the other unchanged.
     */
    private BigDecimal creditAccountExchangeRate;
    
    private String debitAccountCurrencyName;
    
    private String creditAccountBranchCode;
    
    private String errorMapName;
    
    private String debitAccountName;
    
    @Mandatory("BASE")
    private String debitAccountNo;
    
    /**
     * Separate from debitExchangeRate, and nothing links them, so a consumer must know which of
     * the two it reads.
     */
    private BigDecimal debitAccountExchangeRate;
    
    /**
     * A boxed Long, so it can be null, and unboxing it into a long without a null check throws
     * NullPointerException. This class fixes no unit or epoch for the value.
     */
    private Long logLastUpdatedDate;
    
    private String creditAccountTypeCode;
    
    private BigDecimal creditEquivalentAmount;
    
    private String debitAccountTypeName;
    
    private BigDecimal creditExchangeRate;
    
    private String debitAccountBranchName;
    
    private String orderPartyReferenceNo;
    
    private String creditAccountCurrencyCode;
    
    private String debitAccountTypeCode;
    
    private String debitAccountCurrencyCode;
    
    /**
     * No arithmetic happens in this class. This amount is not computed from transactionAmount and
     * the exchange rates, so callers must set any derived amount themselves and keep it
     * consistent.
     */
    private BigDecimal debitTrxEquivalentAmount;
    
    /**
     * Despite the name, this is a single String. Any list of charges must already be encoded into
     * text by the caller, and this class neither parses nor validates that text.
     */
    private String chargeList;
    
    /**
     * The credit and debit charge totals are separate fields with no link to chargeList; nothing
     * here sums charges into them.
     */
    private BigDecimal totalChargeEquivalentAmountCredit;
    
    private BigDecimal totalChargeEquivalentAmountDebit;
    
    private String menuCode;
    
    private String documentCode;
    
    private String transactionNo;
    
    private String remark;
    
    private String transactionCurrencyCode;
    
    /**
     * Sell and buy rates are independent of the debit and credit rates above, and no ordering or
     * spread between the two is enforced.
     */
    private BigDecimal amountSellRate;
    
    private BigDecimal amountBuyRate;
    
    private BigDecimal transactionAmount;
    
    /**
     * Each code and name pair here is set independently, so a code can be present while its name
     * is null, or the reverse.
     */
    private String tenantCode;
    
    private String tenantName;
    
    private String channelCode;
    
    private String channelName;
    
    /**
     * Every setter is a plain assignment with no null check, trimming or validation. The last call
     * wins, so setting a field twice keeps only the second value.
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }
    
    /**
     * Getters return the stored reference directly. String, BigDecimal and Long are immutable, so
     * a caller cannot change this object's state through a returned value.
     */
    public String getStructure() {
        return this.structure;
    }
    
    public void setTableNameExecutionLog(String tableNameExecutionLog) {
        this.tableNameExecutionLog = tableNameExecutionLog;
    }
    
    public String getTableNameExecutionLog() {
        return this.tableNameExecutionLog;
    }
    
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
    
    public String getParentId() {
        return this.parentId;
    }
    
    public void setPostingReferenceNo(String postingReferenceNo) {
        this.postingReferenceNo = postingReferenceNo;
    }
    
    public String getPostingReferenceNo() {
        return this.postingReferenceNo;
    }
    
    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }
    
    public String getSuccessFlag() {
        return this.successFlag;
    }
    
    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }
    
    public String getServiceCode() {
        return this.serviceCode;
    }
    
    public void setActivityLogId(String activityLogId) {
        this.activityLogId = activityLogId;
    }
    
    public String getActivityLogId() {
        return this.activityLogId;
    }
    
    public void setCreditAccountNo(String creditAccountNo) {
        this.creditAccountNo = creditAccountNo;
    }
    
    public String getCreditAccountNo() {
        return this.creditAccountNo;
    }
    
    public void setDebitExchangeRate(BigDecimal debitExchangeRate) {
        this.debitExchangeRate = debitExchangeRate;
    }
    
    public BigDecimal getDebitExchangeRate() {
        return this.debitExchangeRate;
    }
    
    public void setCreditAccountName(String creditAccountName) {
        this.creditAccountName = creditAccountName;
    }
    
    public String getCreditAccountName() {
        return this.creditAccountName;
    }
    
    public void setCreditAccountCurrencyName(String creditAccountCurrencyName) {
        this.creditAccountCurrencyName = creditAccountCurrencyName;
    }
    
    public String getCreditAccountCurrencyName() {
        return this.creditAccountCurrencyName;
    }
    
    public void setCounterPartyReferenceNo(String counterPartyReferenceNo) {
        this.counterPartyReferenceNo = counterPartyReferenceNo;
    }
    
    public String getCounterPartyReferenceNo() {
        return this.counterPartyReferenceNo;
    }
    
    public void setCreditAccountTypeName(String creditAccountTypeName) {
        this.creditAccountTypeName = creditAccountTypeName;
    }
    
    public String getCreditAccountTypeName() {
        return this.creditAccountTypeName;
    }
    
    public void setDebitAccountBranchCode(String debitAccountBranchCode) {
        this.debitAccountBranchCode = debitAccountBranchCode;
    }
    
    public String getDebitAccountBranchCode() {
        return this.debitAccountBranchCode;
    }
    
    public void setCreditAccountBranchName(String creditAccountBranchName) {
        this.creditAccountBranchName = creditAccountBranchName;
    }
    
    public String getCreditAccountBranchName() {
        return this.creditAccountBranchName;
    }
    
    public void setErrorMapCode(String errorMapCode) {
        this.errorMapCode = errorMapCode;
    }
    
    public String getErrorMapCode() {
        return this.errorMapCode;
    }
    
    public void setCreditAccountExchangeRate(BigDecimal creditAccountExchangeRate) {
        this.creditAccountExchangeRate = creditAccountExchangeRate;
    }
    
    public BigDecimal getCreditAccountExchangeRate() {
        return this.creditAccountExchangeRate;
    }
    
    public void setDebitAccountCurrencyName(String debitAccountCurrencyName) {
        this.debitAccountCurrencyName = debitAccountCurrencyName;
    }
    
    public String getDebitAccountCurrencyName() {
        return this.debitAccountCurrencyName;
    }
    
    public void setCreditAccountBranchCode(String creditAccountBranchCode) {
        this.creditAccountBranchCode = creditAccountBranchCode;
    }
    
    public String getCreditAccountBranchCode() {
        return this.creditAccountBranchCode;
    }
    
    public void setErrorMapName(String errorMapName) {
        this.errorMapName = errorMapName;
    }
    
    public String getErrorMapName() {
        return this.errorMapName;
    }
    
    public void setDebitAccountName(String debitAccountName) {
        this.debitAccountName = debitAccountName;
    }
    
    public String getDebitAccountName() {
        return this.debitAccountName;
    }
    
    public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
    }
    
    public String getDebitAccountNo() {
        return this.debitAccountNo;
    }
    
    public void setDebitAccountExchangeRate(BigDecimal debitAccountExchangeRate) {
        this.debitAccountExchangeRate = debitAccountExchangeRate;
    }
    
    public BigDecimal getDebitAccountExchangeRate() {
        return this.debitAccountExchangeRate;
    }
    
    public void setLogLastUpdatedDate(Long logLastUpdatedDate) {
        this.logLastUpdatedDate = logLastUpdatedDate;
    }
    
    public Long getLogLastUpdatedDate() {
        return this.logLastUpdatedDate;
    }
    
    public void setCreditAccountTypeCode(String creditAccountTypeCode) {
        this.creditAccountTypeCode = creditAccountTypeCode;
    }
    
    public String getCreditAccountTypeCode() {
        return this.creditAccountTypeCode;
    }
    
    public void setCreditEquivalentAmount(BigDecimal creditEquivalentAmount) {
        this.creditEquivalentAmount = creditEquivalentAmount;
    }
    
    public BigDecimal getCreditEquivalentAmount() {
        return this.creditEquivalentAmount;
    }
    
    public void setDebitAccountTypeName(String debitAccountTypeName) {
        this.debitAccountTypeName = debitAccountTypeName;
    }
    
    public String getDebitAccountTypeName() {
        return this.debitAccountTypeName;
    }
    
    public void setCreditExchangeRate(BigDecimal creditExchangeRate) {
        this.creditExchangeRate = creditExchangeRate;
    }
    
    public BigDecimal getCreditExchangeRate() {
        return this.creditExchangeRate;
    }
    
    public void setDebitAccountBranchName(String debitAccountBranchName) {
        this.debitAccountBranchName = debitAccountBranchName;
    }
    
    public String getDebitAccountBranchName() {
        return this.debitAccountBranchName;
    }
    
    public void setOrderPartyReferenceNo(String orderPartyReferenceNo) {
        this.orderPartyReferenceNo = orderPartyReferenceNo;
    }
    
    public String getOrderPartyReferenceNo() {
        return this.orderPartyReferenceNo;
    }
    
    public void setCreditAccountCurrencyCode(String creditAccountCurrencyCode) {
        this.creditAccountCurrencyCode = creditAccountCurrencyCode;
    }
    
    public String getCreditAccountCurrencyCode() {
        return this.creditAccountCurrencyCode;
    }
    
    public void setDebitAccountTypeCode(String debitAccountTypeCode) {
        this.debitAccountTypeCode = debitAccountTypeCode;
    }
    
    public String getDebitAccountTypeCode() {
        return this.debitAccountTypeCode;
    }
    
    public void setDebitAccountCurrencyCode(String debitAccountCurrencyCode) {
        this.debitAccountCurrencyCode = debitAccountCurrencyCode;
    }
    
    public String getDebitAccountCurrencyCode() {
        return this.debitAccountCurrencyCode;
    }
    
    public void setDebitTrxEquivalentAmount(BigDecimal debitTrxEquivalentAmount) {
        this.debitTrxEquivalentAmount = debitTrxEquivalentAmount;
    }
    
    public BigDecimal getDebitTrxEquivalentAmount() {
        return this.debitTrxEquivalentAmount;
    }
    
    public void setChargeList(String chargeList) {
        this.chargeList = chargeList;
    }
    
    public String getChargeList() {
        return this.chargeList;
    }
    
    public void setTotalChargeEquivalentAmountCredit(BigDecimal totalChargeEquivalentAmountCredit) {
        this.totalChargeEquivalentAmountCredit = totalChargeEquivalentAmountCredit;
    }
    
    public BigDecimal getTotalChargeEquivalentAmountCredit() {
        return this.totalChargeEquivalentAmountCredit;
    }
    
    public void setTotalChargeEquivalentAmountDebit(BigDecimal totalChargeEquivalentAmountDebit) {
        this.totalChargeEquivalentAmountDebit = totalChargeEquivalentAmountDebit;
    }
    
    public BigDecimal getTotalChargeEquivalentAmountDebit() {
        return this.totalChargeEquivalentAmountDebit;
    }
    
    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }
    
    public String getMenuCode() {
        return this.menuCode;
    }
    
    public void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }
    
    public String getDocumentCode() {
        return this.documentCode;
    }
    
    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }
    
    public String getTransactionNo() {
        return this.transactionNo;
    }
    
    public void setRemark(String remark) {
        this.remark = remark;
    }
    
    public String getRemark() {
        return this.remark;
    }
    
    public void setTransactionCurrencyCode(String transactionCurrencyCode) {
        this.transactionCurrencyCode = transactionCurrencyCode;
    }
    
    public String getTransactionCurrencyCode() {
        return this.transactionCurrencyCode;
    }
    
    public void setAmountSellRate(BigDecimal amountSellRate) {
        this.amountSellRate = amountSellRate;
    }
    
    public BigDecimal getAmountSellRate() {
        return this.amountSellRate;
    }
    
    public void setAmountBuyRate(BigDecimal amountBuyRate) {
        this.amountBuyRate = amountBuyRate;
    }
    
    public BigDecimal getAmountBuyRate() {
        return this.amountBuyRate;
    }
    
    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }
    
    public BigDecimal getTransactionAmount() {
        return this.transactionAmount;
    }
    
    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
    
    public String getTenantCode() {
        return this.tenantCode;
    }
    
    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }
    
    public String getTenantName() {
        return this.tenantName;
    }
    
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
    
    public String getChannelCode() {
        return this.channelCode;
    }
    
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
    
    public String getChannelName() {
        return this.channelName;
    }
    
    /**
     * Concatenates the fields in declaration order, wrapping each value in single quotes, numbers
     * included. A null field prints as 'null', the same as a String holding the text null, so the
     * output cannot tell them apart. BigDecimal values use their own toString, which keeps scale
     * and may use exponent form: new BigDecimal("1.50") shows as '1.50' and new BigDecimal("1E+3")
     * shows as '1E+3'. Every account, amount and reference field appears, so anything logging this
     * string records all of them.
     */
    public String toString() {
        return "SaveExecutionLogInput{" + "structure='" + structure + '\'' + ", tableNameExecutionLog='" + tableNameExecutionLog + '\'' + ", parentId='" + parentId + '\'' + ", postingReferenceNo='" + postingReferenceNo + '\'' + ", successFlag='" + successFlag + '\'' + ", serviceCode='" + serviceCode + '\'' + ", activityLogId='" + activityLogId + '\'' + ", creditAccountNo='" + creditAccountNo + '\'' + ", debitExchangeRate='" + debitExchangeRate + '\'' + ", creditAccountName='" + creditAccountName + '\'' + ", creditAccountCurrencyName='" + creditAccountCurrencyName + '\'' + ", counterPartyReferenceNo='" + counterPartyReferenceNo + '\'' + ", creditAccountTypeName='" + creditAccountTypeName + '\'' + ", debitAccountBranchCode='" + debitAccountBranchCode + '\'' + ", creditAccountBranchName='" + creditAccountBranchName + '\'' + ", errorMapCode='" + errorMapCode + '\'' + ", creditAccountExchangeRate='" + creditAccountExchangeRate + '\'' + ", debitAccountCurrencyName='" + debitAccountCurrencyName + '\'' + ", creditAccountBranchCode='" + creditAccountBranchCode + '\'' + ", errorMapName='" + errorMapName + '\'' + ", debitAccountName='" + debitAccountName + '\'' + ", debitAccountNo='" + debitAccountNo + '\'' + ", debitAccountExchangeRate='" + debitAccountExchangeRate + '\'' + ", logLastUpdatedDate='" + logLastUpdatedDate + '\'' + ", creditAccountTypeCode='" + creditAccountTypeCode + '\'' + ", creditEquivalentAmount='" + creditEquivalentAmount + '\'' + ", debitAccountTypeName='" + debitAccountTypeName + '\'' + ", creditExchangeRate='" + creditExchangeRate + '\'' + ", debitAccountBranchName='" + debitAccountBranchName + '\'' + ", orderPartyReferenceNo='" + orderPartyReferenceNo + '\'' + ", creditAccountCurrencyCode='" + creditAccountCurrencyCode + '\'' + ", debitAccountTypeCode='" + debitAccountTypeCode + '\'' + ", debitAccountCurrencyCode='" + debitAccountCurrencyCode + '\'' + ", debitTrxEquivalentAmount='" + debitTrxEquivalentAmount + '\'' + ", chargeList='" + chargeList + '\'' + ", totalChargeEquivalentAmountCredit='" + totalChargeEquivalentAmountCredit + '\'' + ", totalChargeEquivalentAmountDebit='" + totalChargeEquivalentAmountDebit + '\'' + ", menuCode='" + menuCode + '\'' + ", documentCode='" + documentCode + '\'' + ", transactionNo='" + transactionNo + '\'' + ", remark='" + remark + '\'' + ", transactionCurrencyCode='" + transactionCurrencyCode + '\'' + ", amountSellRate='" + amountSellRate + '\'' + ", amountBuyRate='" + amountBuyRate + '\'' + ", transactionAmount='" + transactionAmount + '\'' + ", tenantCode='" + tenantCode + '\'' + ", tenantName='" + tenantName + '\'' + ", channelCode='" + channelCode + '\'' + ", channelName='" + channelName + '\'' + '}';
    }
}
