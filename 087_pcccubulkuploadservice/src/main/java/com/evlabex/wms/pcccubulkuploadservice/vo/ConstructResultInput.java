/*
 * Flat holder of 29 fields: reference and version numbers, file details, transaction type and
 * count, four BigDecimal amounts, instruction mode and timing, source account details, service,
 * process and user identifiers, currency, menu code, account number and an untyped additional map.
 * Only structure is marked Mandatory under BASE, so any other field may be null. Setters store and
 * getters return references exactly as given, with no checks, and toString lists every field in
 * declaration order.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class ConstructResultInput {

	@Mandatory("BASE")
	private String structure;

	private String systemReferenceNo;

	/**
	 * A String rather than a number, so a value such as "01" keeps its leading zero.
	 */
	private String versionNo;

	private String fileType;

	private String fileName;

	private String fileDescription;

	private String trxType;

	private String accountAlias;

	/**
	 * Boxed Integer that is null until set; unboxing it to int in that state throws
	 * NullPointerException.
	 */
	private Integer totalTrxRecord;

	/**
	 * Amount, amountEquivalent, amountCharge and totalDebitAmount are independent fields with no
	 * derivation between them: setting amount to 100.00 and amountCharge to 2.50 leaves
	 * totalDebitAmount null until its own setter runs.
	 */
	private BigDecimal amount;

	/**
	 * Stored apart from amount with no rate linking the two; amountCurrency and
	 * sourceAccountCurrency are likewise separate strings.
	 */
	private BigDecimal amountEquivalent;

	private BigDecimal amountCharge;

	private BigDecimal totalDebitAmount;

	private String instructionMode;

	/**
	 * A Long with no unit or time zone attached in this class; toString prints the raw number, not
	 * a formatted date.
	 */
	private Long instructionDate;

	/**
	 * Held as text, unlike the two Long date fields around it, so no numeric ordering applies to
	 * it.
	 */
	private String sessionTime;

	/**
	 * Same raw Long form as instructionDate, with no ordering between the two enforced here.
	 */
	private Long expiredDate;

	private String sourceAccountNumber;

	private String sourceAccountName;

	private String sourceAccountCurrency;

	/**
	 * Free text stored as given; unlike the output types, this input has no isSuccess field beside
	 * it.
	 */
	private String message;

	/**
	 * Raw Map with unchecked key and value types; the getter returns the stored map itself, so
	 * changes made through it show up in this object and in toString.
	 */
	private Map additionalMap;

	/**
	 * ServiceName and service are two separate strings; neither is derived from the other.
	 */
	private String serviceName;

	private String service;

	private String processInstanceId;

	private String userId;

	private String amountCurrency;

	private String menuCode;

	/**
	 * Stored apart from sourceAccountNumber, with nothing here tying the two together.
	 */
	private String accountNo;

	public ConstructResultInput() {
	}

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setSystemReferenceNo(String systemReferenceNo) {
		this.systemReferenceNo = systemReferenceNo;
	}

	public String getSystemReferenceNo() {
		return systemReferenceNo;
	}

	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}

	public String getVersionNo() {
		return versionNo;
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

	public void setTotalTrxRecord(Integer totalTrxRecord) {
		this.totalTrxRecord = totalTrxRecord;
	}

	public Integer getTotalTrxRecord() {
		return totalTrxRecord;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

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

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setAdditionalMap(Map additionalMap) {
		this.additionalMap = additionalMap;
	}

	public Map getAdditionalMap() {
		return additionalMap;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getService() {
		return service;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public String getProcessInstanceId() {
		return processInstanceId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setAmountCurrency(String amountCurrency) {
		this.amountCurrency = amountCurrency;
	}

	public String getAmountCurrency() {
		return amountCurrency;
	}

	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}

	public String getMenuCode() {
		return menuCode;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String toString() {
		// Concatenates every field in single quotes; BigDecimal values print with their scale, so
		// 5.00 shows as '5.00', and the additional map is expanded through its own toString.
		return "ConstructResultInput{" +

				"structure='" + structure + "', " +

				"systemReferenceNo='" + systemReferenceNo + "', " +

				"versionNo='" + versionNo + "', " +

				"fileType='" + fileType + "', " +

				"fileName='" + fileName + "', " +

				"fileDescription='" + fileDescription + "', " +

				"trxType='" + trxType + "', " +

				"accountAlias='" + accountAlias + "', " +

				"totalTrxRecord='" + totalTrxRecord + "', " +

				"amount='" + amount + "', " +

				"amountEquivalent='" + amountEquivalent + "', " +

				"amountCharge='" + amountCharge + "', " +

				"totalDebitAmount='" + totalDebitAmount + "', " +

				"instructionMode='" + instructionMode + "', " +

				"instructionDate='" + instructionDate + "', " +

				"sessionTime='" + sessionTime + "', " +

				"expiredDate='" + expiredDate + "', " +

				"sourceAccountNumber='" + sourceAccountNumber + "', " +

				"sourceAccountName='" + sourceAccountName + "', " +

				"sourceAccountCurrency='" + sourceAccountCurrency + "', " +

				"message='" + message + "', " +

				"additionalMap='" + additionalMap + "', " +

				"serviceName='" + serviceName + "', " +

				"service='" + service + "', " +

				"processInstanceId='" + processInstanceId + "', " +

				"userId='" + userId + "', " +

				"amountCurrency='" + amountCurrency + "', " +

				"menuCode='" + menuCode + "', " +

				"accountNo='" + accountNo + "'" +

				"}";
	}

}
