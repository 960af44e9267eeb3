/*
 * Holds the values for saving one execution-log record: the target structure and table, the
 * posting and activity references, a success flag, a service code, and the debit and credit sides
 * of a transaction. Each side carries account, customer, branch, currency, type, rate and amount
 * details, alongside charge totals, error mapping, tenant and channel data. Callers fill it
 * through the setters and read it back through the getters. No member reads or changes any other
 * field, so the order of calls does not matter. Seven fields carry @Mandatory("BASE"), but no
 * method here checks them, so any of them can still be null.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

/**
 **********************************************************************************************
 * Input Parameter of SaveExecutionLog
 **********************************************************************************************
 */
@VO
public class SaveExecutionLogInput {

	/**
	 * Structure
	 */
	@Mandatory("BASE")
	private String structure;

	/**
	 * Table Name
	 */
	@Mandatory("BASE")
	private String tableNameExecutionLog;

	/**
	 * Parent ID
	 */
	private String parentId;

	/**
	 * Posting Reference No
	 */
	@Mandatory("BASE")
	private String postingReferenceNo;

	/**
	 * Success Flag
	 */
	@Mandatory("BASE")
	private String successFlag;

	/**
	 * Service Code
	 */
	@Mandatory("BASE")
	private String serviceCode;

	/**
	 * Activity Log Id
	 */
	@Mandatory("BASE")
	private String activityLogId;

	/**
	 * Credit Account No
	 */
	private String creditAccountNo;

	/**
	 * Debit Exchange Rate
	 */
	private BigDecimal debitExchangeRate;

	/**
	 * Credit Account Name
	 */
	private String creditAccountName;

	/**
	 * Credit Account Currency Name
	 */
	private String creditAccountCurrencyName;

	/**
	 * CounterParty Reference No
	 */
	private String counterPartyReferenceNo;

	/**
	 * Credit Account Type Name
	 */
	private String creditAccountTypeName;

	/**
	 * Debit Account Branch Code
	 */
	private String debitAccountBranchCode;

	/**
	 * Credit Account Branch Name
	 */
	private String creditAccountBranchName;

	/**
	 * Error Map Code
	 */
	private String errorMapCode;

	/**
	 * Credit Account Exchange Rate
	 */
	private BigDecimal creditAccountExchangeRate;

	/**
	 * Debit Account Currency Name
	 */
	private String debitAccountCurrencyName;

	/**
	 * Credit Account Branch Code
	 */
	private String creditAccountBranchCode;

	/**
	 * Error Map Name
	 */
	private String errorMapName;

	/**
	 * Debit Account Customer Id
	 */
	private String debitAccountCustomerId;

	/**
	 * Debit Account Name
	 */
	private String debitAccountName;

	/**
	 * Debit Account No
	 */
	@Mandatory("BASE")
	private String debitAccountNo;

	/**
	 * Debit Account Customer Name
	 */
	private String debitAccountCustomerName;

	/**
	 * Debit Account Exchange Rate
	 */
	private BigDecimal debitAccountExchangeRate;

	/**
	 * Log Last Update Date
	 */
	private Long logLastUpdatedDate;

	/**
	 * Credit Account Customer Id
	 */
	private String creditAccountCustomerId;

	/**
	 * Credit Account Type Code
	 */
	private String creditAccountTypeCode;

	/**
	 * Credit Equivalent Amount
	 */
	private BigDecimal creditEquivalentAmount;

	/**
	 * Debit Account Type Name
	 */
	private String debitAccountTypeName;

	/**
	 * Credit Exchange Rate
	 */
	private BigDecimal creditExchangeRate;

	/**
	 * Debit Account Branch Name
	 */
	private String debitAccountBranchName;

	/**
	 * Credit Account Customer Name
	 */
	private String creditAccountCustomerName;

	/**
	 * OrderParty Reference No
	 */
	private String orderPartyReferenceNo;

	/**
	 * Credit Account Currency Code
	 */
	private String creditAccountCurrencyCode;

	/**
	 * Debit Account Type Code
	 */
	private String debitAccountTypeCode;

	/**
	 * Debit Account Currency Code
	 */
	private String debitAccountCurrencyCode;

	/**
	 * Debit Trx Equivalent Amount
	 */
	private BigDecimal debitTrxEquivalentAmount;

	/**
	 * Charge List
	 */
	private String chargeList;

	/**
	 * Total Charge Equivalent Amount Credit
	 */
	private BigDecimal totalChargeEquivalentAmountCredit;

	/**
	 * Total Charge Equivalent Amount Debit
	 */
	private BigDecimal totalChargeEquivalentAmountDebit;

	/**
	 * Customer ID
	 */
	private String customerId;

	/**
	 * Menu Code
	 */
	private String menuCode;

	/**
	 * Document Code
	 */
	private String documentCode;

	/**
	 * Transaction No
	 */
	private String transactionNo;

	/**
	 * Remark
	 */
	private String remark;

	/**
	 * Transaction Currency Code
	 */
	private String transactionCurrencyCode;

	/**
	 * Amount Sell Rate
	 */
	private BigDecimal amountSellRate;

	/**
	 * Amount Buy Rate
	 */
	private BigDecimal amountBuyRate;

	/**
	 * Transaction Amount
	 */
	private BigDecimal transactionAmount;

	/**
	 * Tenant Code
	 */
	private String tenantCode;

	/**
	 * Tenant Name
	 */
	private String tenantName;

	/**
	 * Channel Code
	 */
	private String channelCode;

	/**
	 * Channel Name
	 */
	private String channelName;

	public void setStructure(String structure){
		this.structure = structure;
	}
	/**
	 * Returns the value most recently set. It returns null if the setter was never called, because
	 * the field has no initializer and the class declares no constructor.
	 */
	public String getStructure(){
		return this.structure;
	}

	/**
	 * Also marked mandatory and also unchecked here. A second call replaces the earlier value
	 * outright, so the last writer wins.
	 */
	public void setTableNameExecutionLog(String tableNameExecutionLog){
		this.tableNameExecutionLog = tableNameExecutionLog;
	}
	public String getTableNameExecutionLog(){
		return this.tableNameExecutionLog;
	}

	public void setParentId(String parentId){
		this.parentId = parentId;
	}
	public String getParentId(){
		return this.parentId;
	}

	/**
	 * postingReferenceNo is mandatory, but it is stored exactly as given. No trimming, format
	 * check or uniqueness check happens in this class.
	 */
	public void setPostingReferenceNo(String postingReferenceNo){
		this.postingReferenceNo = postingReferenceNo;
	}
	public String getPostingReferenceNo(){
		return this.postingReferenceNo;
	}

	/**
	 * successFlag is a String rather than a boolean, so no set of allowed values is enforced here.
	 * Any text, including null, is stored as is.
	 */
	public void setSuccessFlag(String successFlag){
		this.successFlag = successFlag;
	}
	public String getSuccessFlag(){
		return this.successFlag;
	}

	/**
	 * serviceCode is mandatory under the same group as structure, and like the other mandatory
	 * fields it is assigned without any validation.
	 */
	public void setServiceCode(String serviceCode){
		this.serviceCode = serviceCode;
	}
	public String getServiceCode(){
		return this.serviceCode;
	}

	/**
	 * activityLogId is the last of the mandatory identifiers. It is stored as a plain String, so
	 * nothing here checks that it refers to an existing activity log.
	 */
	public void setActivityLogId(String activityLogId){
		this.activityLogId = activityLogId;
	}
	public String getActivityLogId(){
		return this.activityLogId;
	}

	/**
	 * creditAccountNo is optional while debitAccountNo is mandatory, so a record with only a debit
	 * side set is a valid state for this class.
	 */
	public void setCreditAccountNo(String creditAccountNo){
		this.creditAccountNo = creditAccountNo;
	}
	public String getCreditAccountNo(){
		return this.creditAccountNo;
	}

	/**
	 * debitExchangeRate and debitAccountExchangeRate are two separate fields. Setting one leaves
	 * the other untouched, so a caller that needs both must set each one.
	 */
	public void setDebitExchangeRate(BigDecimal debitExchangeRate){
		this.debitExchangeRate = debitExchangeRate;
	}
	/**
	 * Returns only this field. It never falls back to debitAccountExchangeRate when this one is
	 * null.
	 */
	public BigDecimal getDebitExchangeRate(){
		return this.debitExchangeRate;
	}

	public void setCreditAccountName(String creditAccountName){
		this.creditAccountName = creditAccountName;
	}
	public String getCreditAccountName(){
		return this.creditAccountName;
	}

	public void setCreditAccountCurrencyName(String creditAccountCurrencyName){
		this.creditAccountCurrencyName = creditAccountCurrencyName;
	}
	public String getCreditAccountCurrencyName(){
		return this.creditAccountCurrencyName;
	}

	public void setCounterPartyReferenceNo(String counterPartyReferenceNo){
		this.counterPartyReferenceNo = counterPartyReferenceNo;
	}
	public String getCounterPartyReferenceNo(){
		return this.counterPartyReferenceNo;
	}

	public void setCreditAccountTypeName(String creditAccountTypeName){
		this.creditAccountTypeName = creditAccountTypeName;
	}
	public String getCreditAccountTypeName(){
		return this.creditAccountTypeName;
	}

	public void setDebitAccountBranchCode(String debitAccountBranchCode){
		this.debitAccountBranchCode = debitAccountBranchCode;
	}
	public String getDebitAccountBranchCode(){
		return this.debitAccountBranchCode;
	}

	public void setCreditAccountBranchName(String creditAccountBranchName){
		this.creditAccountBranchName = creditAccountBranchName;
	}
	public String getCreditAccountBranchName(){
		return this.creditAccountBranchName;
	}

	/**
	 * errorMapCode and errorMapName are independent. Setting a code does not look up or fill in
	 * the matching name.
	 */
	public void setErrorMapCode(String errorMapCode){
		this.errorMapCode = errorMapCode;
	}
	public String getErrorMapCode(){
		return this.errorMapCode;
	}

	/**
	 * creditAccountExchangeRate is distinct from creditExchangeRate, just as on the debit side.
	 * Neither setter copies its value into the other field.
	 */
	public void setCreditAccountExchangeRate(BigDecimal creditAccountExchangeRate){
		this.creditAccountExchangeRate = creditAccountExchangeRate;
	}
	public BigDecimal getCreditAccountExchangeRate(){
		return this.creditAccountExchangeRate;
	}

	public void setDebitAccountCurrencyName(String debitAccountCurrencyName){
		this.debitAccountCurrencyName = debitAccountCurrencyName;
	}
	public String getDebitAccountCurrencyName(){
		return this.debitAccountCurrencyName;
	}

	public void setCreditAccountBranchCode(String creditAccountBranchCode){
		this.creditAccountBranchCode = creditAccountBranchCode;
	}
	public String getCreditAccountBranchCode(){
		return this.creditAccountBranchCode;
	}

	public void setErrorMapName(String errorMapName){
		this.errorMapName = errorMapName;
	}
	public String getErrorMapName(){
		return this.errorMapName;
	}

	public void setDebitAccountCustomerId(String debitAccountCustomerId){
		this.debitAccountCustomerId = debitAccountCustomerId;
	}
	public String getDebitAccountCustomerId(){
		return this.debitAccountCustomerId;
	}

	public void setDebitAccountName(String debitAccountName){
		this.debitAccountName = debitAccountName;
	}
	public String getDebitAccountName(){
		return this.debitAccountName;
	}

	public void setDebitAccountNo(String debitAccountNo){
		this.debitAccountNo = debitAccountNo;
	}
	public String getDebitAccountNo(){
		return this.debitAccountNo;
	}

	public void setDebitAccountCustomerName(String debitAccountCustomerName){
		this.debitAccountCustomerName = debitAccountCustomerName;
	}
	public String getDebitAccountCustomerName(){
		return this.debitAccountCustomerName;
	}

	public void setDebitAccountExchangeRate(BigDecimal debitAccountExchangeRate){
		this.debitAccountExchangeRate = debitAccountExchangeRate;
	}
	/**
	 * Returns only debitAccountExchangeRate and never substitutes debitExchangeRate, even when
	 * this field is null and that one is set.
	 */
	public BigDecimal getDebitAccountExchangeRate(){
		return this.debitAccountExchangeRate;
	}

	/**
	 * logLastUpdatedDate is a boxed Long, so null (never set) is distinct from 0L. Unboxing a null
	 * result into a primitive long throws NullPointerException.
	 */
	public void setLogLastUpdatedDate(Long logLastUpdatedDate){
		this.logLastUpdatedDate = logLastUpdatedDate;
	}
	public Long getLogLastUpdatedDate(){
		return this.logLastUpdatedDate;
	}

	public void setCreditAccountCustomerId(String creditAccountCustomerId){
		this.creditAccountCustomerId = creditAccountCustomerId;
	}
	public String getCreditAccountCustomerId(){
		return this.creditAccountCustomerId;
	}

	public void setCreditAccountTypeCode(String creditAccountTypeCode){
		this.creditAccountTypeCode = creditAccountTypeCode;
	}
	public String getCreditAccountTypeCode(){
		return this.creditAccountTypeCode;
	}

	/**
	 * BigDecimal values keep the scale they were created with. For example, 1.5 and 1.50 are
	 * stored as different values: they are unequal under equals even though compareTo returns 0,
	 * and toString prints them as '1.5' and '1.50'.
	 */
	public void setCreditEquivalentAmount(BigDecimal creditEquivalentAmount){
		this.creditEquivalentAmount = creditEquivalentAmount;
	}
	public BigDecimal getCreditEquivalentAmount(){
		return this.creditEquivalentAmount;
	}

	public void setDebitAccountTypeName(String debitAccountTypeName){
		this.debitAccountTypeName = debitAccountTypeName;
	}
	public String getDebitAccountTypeName(){
		return this.debitAccountTypeName;
	}

	/**
	 * Reading creditExchangeRate does not consult creditAccountExchangeRate, so the two can hold
	 * conflicting rates without either being adjusted.
	 */
	public void setCreditExchangeRate(BigDecimal creditExchangeRate){
		this.creditExchangeRate = creditExchangeRate;
	}
	public BigDecimal getCreditExchangeRate(){
		return this.creditExchangeRate;
	}

	public void setDebitAccountBranchName(String debitAccountBranchName){
		this.debitAccountBranchName = debitAccountBranchName;
	}
	public String getDebitAccountBranchName(){
		return this.debitAccountBranchName;
	}

	public void setCreditAccountCustomerName(String creditAccountCustomerName){
		this.creditAccountCustomerName = creditAccountCustomerName;
	}
	public String getCreditAccountCustomerName(){
		return this.creditAccountCustomerName;
	}

	public void setOrderPartyReferenceNo(String orderPartyReferenceNo){
		this.orderPartyReferenceNo = orderPartyReferenceNo;
	}
	public String getOrderPartyReferenceNo(){
		return this.orderPartyReferenceNo;
	}

	public void setCreditAccountCurrencyCode(String creditAccountCurrencyCode){
		this.creditAccountCurrencyCode = creditAccountCurrencyCode;
	}
	public String getCreditAccountCurrencyCode(){
		return this.creditAccountCurrencyCode;
	}

	public void setDebitAccountTypeCode(String debitAccountTypeCode){
		this.debitAccountTypeCode = debitAccountTypeCode;
	}
	public String getDebitAccountTypeCode(){
		return this.debitAccountTypeCode;
	}

	public void setDebitAccountCurrencyCode(String debitAccountCurrencyCode){
		this.debitAccountCurrencyCode = debitAccountCurrencyCode;
	}
	public String getDebitAccountCurrencyCode(){
		return this.debitAccountCurrencyCode;
	}

	/**
	 * debitTrxEquivalentAmount is stored as supplied. Nothing here derives it from
	 * transactionAmount and a rate, so it stays null unless a caller sets it.
	 */
	public void setDebitTrxEquivalentAmount(BigDecimal debitTrxEquivalentAmount){
		this.debitTrxEquivalentAmount = debitTrxEquivalentAmount;
	}
	public BigDecimal getDebitTrxEquivalentAmount(){
		return this.debitTrxEquivalentAmount;
	}

	/**
	 * chargeList is held as a single String despite its name. This class does no splitting or
	 * parsing of it into entries.
	 */
	public void setChargeList(String chargeList){
		this.chargeList = chargeList;
	}
	public String getChargeList(){
		return this.chargeList;
	}

	/**
	 * The credit and debit charge totals are set separately. Neither is computed from chargeList
	 * or from the other total.
	 */
	public void setTotalChargeEquivalentAmountCredit(BigDecimal totalChargeEquivalentAmountCredit){
		this.totalChargeEquivalentAmountCredit = totalChargeEquivalentAmountCredit;
	}
	public BigDecimal getTotalChargeEquivalentAmountCredit(){
		return this.totalChargeEquivalentAmountCredit;
	}

	/**
	 * Like the credit total, this is a plain assignment, and null means the total was never
	 * supplied rather than zero.
	 */
	public void setTotalChargeEquivalentAmountDebit(BigDecimal totalChargeEquivalentAmountDebit){
		this.totalChargeEquivalentAmountDebit = totalChargeEquivalentAmountDebit;
	}
	public BigDecimal getTotalChargeEquivalentAmountDebit(){
		return this.totalChargeEquivalentAmountDebit;
	}

	/**
	 * customerId is separate from debitAccountCustomerId and creditAccountCustomerId. Setting it
	 * does not fill either of those.
	 */
	public void setCustomerId(String customerId){
		this.customerId = customerId;
	}
	public String getCustomerId(){
		return this.customerId;
	}

	public void setMenuCode(String menuCode){
		this.menuCode = menuCode;
	}
	public String getMenuCode(){
		return this.menuCode;
	}

	public void setDocumentCode(String documentCode){
		this.documentCode = documentCode;
	}
	public String getDocumentCode(){
		return this.documentCode;
	}

	public void setTransactionNo(String transactionNo){
		this.transactionNo = transactionNo;
	}
	public String getTransactionNo(){
		return this.transactionNo;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}
	public String getRemark(){
		return this.remark;
	}

	/**
	 * transactionCurrencyCode is independent of the debit and credit account currency codes.
	 * Nothing checks that it matches either of them.
	 */
	public void setTransactionCurrencyCode(String transactionCurrencyCode){
		this.transactionCurrencyCode = transactionCurrencyCode;
	}
	public String getTransactionCurrencyCode(){
		return this.transactionCurrencyCode;
	}

	/**
	 * amountSellRate and amountBuyRate are stored independently. No relation between them, such as
	 * sell not being below buy, is enforced here.
	 */
	public void setAmountSellRate(BigDecimal amountSellRate){
		this.amountSellRate = amountSellRate;
	}
	public BigDecimal getAmountSellRate(){
		return this.amountSellRate;
	}

	public void setAmountBuyRate(BigDecimal amountBuyRate){
		this.amountBuyRate = amountBuyRate;
	}
	public BigDecimal getAmountBuyRate(){
		return this.amountBuyRate;
	}

	/**
	 * transactionAmount is stored as given, and the equivalent amounts are not recalculated when
	 * it changes. After an update, those fields keep their old values until set again.
	 */
	public void setTransactionAmount(BigDecimal transactionAmount){
		this.transactionAmount = transactionAmount;
	}
	public BigDecimal getTransactionAmount(){
		return this.transactionAmount;
	}

	/**
	 * tenantCode and tenantName are separate setters, so a code can be present with a null name or
	 * the reverse.
	 */
	public void setTenantCode(String tenantCode){
		this.tenantCode = tenantCode;
	}
	public String getTenantCode(){
		return this.tenantCode;
	}

	public void setTenantName(String tenantName){
		this.tenantName = tenantName;
	}
	public String getTenantName(){
		return this.tenantName;
	}

	/**
	 * channelCode and channelName follow the same pattern as the tenant pair. Each is stored
	 * without reference to the other.
	 */
	public void setChannelCode(String channelCode){
		this.channelCode = channelCode;
	}
	public String getChannelCode(){
		return this.channelCode;
	}

	public void setChannelName(String channelName){
		this.channelName = channelName;
	}
	public String getChannelName(){
		return this.channelName;
	}

	/**
	 * Builds the text from every field in declaration order, wrapping each value in single quotes.
	 * Null values print as 'null', and BigDecimal values use their own toString. For example, with
	 * only structure set to "A", the text begins SaveExecutionLogInput{structure='A',
	 * tableNameExecutionLog='null', and ends channelName='null'}.
	 */
	public String toString() {
		return "SaveExecutionLogInput{" +
			"structure='" + structure + '\'' +
			", tableNameExecutionLog='" + tableNameExecutionLog + '\'' + 
			", parentId='" + parentId + '\'' + 
			", postingReferenceNo='" + postingReferenceNo + '\'' + 
			", successFlag='" + successFlag + '\'' + 
			", serviceCode='" + serviceCode + '\'' + 
			", activityLogId='" + activityLogId + '\'' + 
			", creditAccountNo='" + creditAccountNo + '\'' + 
			", debitExchangeRate='" + debitExchangeRate + '\'' + 
			", creditAccountName='" + creditAccountName + '\'' + 
			", creditAccountCurrencyName='" + creditAccountCurrencyName + '\'' + 
			", counterPartyReferenceNo='" + counterPartyReferenceNo + '\'' + 
			", creditAccountTypeName='" + creditAccountTypeName + '\'' + 
			", debitAccountBranchCode='" + debitAccountBranchCode + '\'' + 
			", creditAccountBranchName='" + creditAccountBranchName + '\'' + 
			", errorMapCode='" + errorMapCode + '\'' + 
			", creditAccountExchangeRate='" + creditAccountExchangeRate + '\'' + 
			", debitAccountCurrencyName='" + debitAccountCurrencyName + '\'' + 
			", creditAccountBranchCode='" + creditAccountBranchCode + '\'' + 
			", errorMapName='" + errorMapName + '\'' + 
			", debitAccountCustomerId='" + debitAccountCustomerId + '\'' + 
			", debitAccountName='" + debitAccountName + '\'' + 
			", debitAccountNo='" + debitAccountNo + '\'' + 
			", debitAccountCustomerName='" + debitAccountCustomerName + '\'' + 
			", debitAccountExchangeRate='" + debitAccountExchangeRate + '\'' + 
			", logLastUpdatedDate='" + logLastUpdatedDate + '\'' + 
			", creditAccountCustomerId='" + creditAccountCustomerId + '\'' + 
			", creditAccountTypeCode='" + creditAccountTypeCode + '\'' + 
			", creditEquivalentAmount='" + creditEquivalentAmount + '\'' + 
			", debitAccountTypeName='" + debitAccountTypeName + '\'' + 
			", creditExchangeRate='" + creditExchangeRate + '\'' + 
			", debitAccountBranchName='" + debitAccountBranchName + '\'' + 
			", creditAccountCustomerName='" + creditAccountCustomerName + '\'' + 
			", orderPartyReferenceNo='" + orderPartyReferenceNo + '\'' + 
			", creditAccountCurrencyCode='" + creditAccountCurrencyCode + '\'' + 
			", debitAccountTypeCode='" + debitAccountTypeCode + '\'' + 
			", debitAccountCurrencyCode='" + debitAccountCurrencyCode + '\'' + 
			", debitTrxEquivalentAmount='" + debitTrxEquivalentAmount + '\'' + 
			", chargeList='" + chargeList + '\'' + 
			", totalChargeEquivalentAmountCredit='" + totalChargeEquivalentAmountCredit + '\'' + 
			", totalChargeEquivalentAmountDebit='" + totalChargeEquivalentAmountDebit + '\'' + 
			", customerId='" + customerId + '\'' + 
			", menuCode='" + menuCode + '\'' + 
			", documentCode='" + documentCode + '\'' + 
			", transactionNo='" + transactionNo + '\'' + 
			", remark='" + remark + '\'' + 
			", transactionCurrencyCode='" + transactionCurrencyCode + '\'' + 
			", amountSellRate='" + amountSellRate + '\'' + 
			", amountBuyRate='" + amountBuyRate + '\'' + 
			", transactionAmount='" + transactionAmount + '\'' + 
			", tenantCode='" + tenantCode + '\'' + 
			", tenantName='" + tenantName + '\'' + 
			", channelCode='" + channelCode + '\'' + 
			", channelName='" + channelName + '\'' + 
		'}';
	}
}
