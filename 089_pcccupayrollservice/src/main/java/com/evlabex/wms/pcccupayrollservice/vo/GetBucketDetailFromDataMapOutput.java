/*
 * Holds a flat set of beneficiary, bank, currency, reporting and contact values, plus a raw Map, a
 * success flag and a message. Each field is written only through its setter and read through its
 * getter. No setter validates, converts or defaults anything, so a field stays null until it is
 * set. Apart from one instruction date held as a Long and the Map, every value is a String, so
 * whoever reads the object parses any numbers or codes.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * No constructor is declared, so the compiler-supplied no-argument constructor creates an instance
 * with every field null. The class holds no rule that links one field to another, so any mix of
 * set and unset fields is accepted.
 */
@VO
public class GetBucketDetailFromDataMapOutput {
	/**
	 * structure is a plain String with no allowed-value check here; each value object in this
	 * document carries a field of that name.
	 */
	private String structure;
	/**
	 * Account number, name and currency are three independent Strings; nothing checks that they
	 * describe the same account or that the currency text is well formed.
	 */
	private String beneficiaryAccountNo;
	private String beneficiaryAccountName;
	private String beneficiaryAccountCurrency;
	/**
	 * The address is split over three separate fields with no length or ordering rule, so setting
	 * the third line while the first two stay null is accepted.
	 */
	private String beneficiaryAddr1;
	private String beneficiaryAddr2;
	private String beneficiaryAddr3;
	private String nationalOrgDirectory;
	private String beneficiaryBankCountry;
	/**
	 * Bank country, bank code and intermediary bank are kept as free text with no format or length
	 * check, so blank or null values reach readers unchanged.
	 */
	private String beneficiaryBankCode;
	private String intermediaryBank;
	/**
	 * remitCurrency, amountCurrency and exchangeRate are unrelated Strings here. The rate is text,
	 * not a number, so a reader must parse it and handle null or malformed input itself.
	 */
	private String remitCurrency;
	private String amountCurrency;
	private String exchangeRate;
	private String treasuryNo;
	/**
	 * fullAmountCharge is a String rather than a boolean or number, so its meaning rests entirely
	 * on the stored text; any value, including null, is accepted.
	 */
	private String fullAmountCharge;
	private String custRefNo;
	private String remark;
	/**
	 * Email address and mobile number are stored exactly as given with no format check, and both
	 * are included in the toString output.
	 */
	private String emailAddress;
	private String mobilePhoneNo;
	/**
	 * This is the only numeric field, held as a boxed Long so that it can be null; this class
	 * fixes no unit for the number.
	 */
	private Long instructionDateDetail;
	/**
	 * paymentDetail, contentPaymentDetail and tabularContent are three separate text fields with
	 * no size limit and no relation enforced between them.
	 */
	private String paymentDetail;
	private String contentPaymentDetail;
	private String tabularContent;
	/**
	 * The resident, category, relationship, identical-status and purpose fields hold codes or text
	 * as Strings; the class keeps no list of allowed values, so a mistyped code is accepted.
	 */
	private String beneficiaryResidentStatus;
	private String beneficiaryResidentCountry;
	private String beneficiaryCategory;
	private String transactorRelationship;
	private String identicalStatus;
	private String purposeTransaction;
	/**
	 * The lhbu fields are kept as they arrive: a purpose code, a document type and its
	 * description. Nothing checks that the description matches the type.
	 */
	private String lhbuPurposeCode;
	private String lhbuDocumentType;
	private String lhbuDocumentTypeDesc;
	private String underlyingDocNo;
	/**
	 * This is a raw Map with no declared key or value types, so reads need casts the compiler
	 * cannot check; a wrong cast fails only at run time with ClassCastException.
	 */
	private java.util.Map dataMap;
	/**
	 * The outcome flag is kept as a String rather than a boolean, so callers compare text; the
	 * class defines no allowed values, and null means it was never set.
	 */
	private String isSuccess;
	/**
	 * message is independent of isSuccess, so either can be set without the other.
	 */
	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setBeneficiaryAccountNo(String beneficiaryAccountNo) {
		this.beneficiaryAccountNo = beneficiaryAccountNo;
	}

	public String getBeneficiaryAccountNo() {
		return this.beneficiaryAccountNo;
	}

	public void setBeneficiaryAccountName(String beneficiaryAccountName) {
		this.beneficiaryAccountName = beneficiaryAccountName;
	}

	public String getBeneficiaryAccountName() {
		return this.beneficiaryAccountName;
	}

	public void setBeneficiaryAccountCurrency(String beneficiaryAccountCurrency) {
		this.beneficiaryAccountCurrency = beneficiaryAccountCurrency;
	}

	public String getBeneficiaryAccountCurrency() {
		return this.beneficiaryAccountCurrency;
	}

	public void setBeneficiaryAddr1(String beneficiaryAddr1) {
		this.beneficiaryAddr1 = beneficiaryAddr1;
	}

	public String getBeneficiaryAddr1() {
		return this.beneficiaryAddr1;
	}

	public void setBeneficiaryAddr2(String beneficiaryAddr2) {
		this.beneficiaryAddr2 = beneficiaryAddr2;
	}

	public String getBeneficiaryAddr2() {
		return this.beneficiaryAddr2;
	}

	public void setBeneficiaryAddr3(String beneficiaryAddr3) {
		this.beneficiaryAddr3 = beneficiaryAddr3;
	}

	public String getBeneficiaryAddr3() {
		return this.beneficiaryAddr3;
	}

	public void setNationalOrgDirectory(String nationalOrgDirectory) {
		this.nationalOrgDirectory = nationalOrgDirectory;
	}

	public String getNationalOrgDirectory() {
		return this.nationalOrgDirectory;
	}

	public void setBeneficiaryBankCountry(String beneficiaryBankCountry) {
		this.beneficiaryBankCountry = beneficiaryBankCountry;
	}

	public String getBeneficiaryBankCountry() {
		return this.beneficiaryBankCountry;
	}

	public void setBeneficiaryBankCode(String beneficiaryBankCode) {
		this.beneficiaryBankCode = beneficiaryBankCode;
	}

	public String getBeneficiaryBankCode() {
		return this.beneficiaryBankCode;
	}

	public void setIntermediaryBank(String intermediaryBank) {
		this.intermediaryBank = intermediaryBank;
	}

	public String getIntermediaryBank() {
		return this.intermediaryBank;
	}

	public void setRemitCurrency(String remitCurrency) {
		this.remitCurrency = remitCurrency;
	}

	public String getRemitCurrency() {
		return this.remitCurrency;
	}

	public void setAmountCurrency(String amountCurrency) {
		this.amountCurrency = amountCurrency;
	}

	public String getAmountCurrency() {
		return this.amountCurrency;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public String getExchangeRate() {
		return this.exchangeRate;
	}

	public void setTreasuryNo(String treasuryNo) {
		this.treasuryNo = treasuryNo;
	}

	public String getTreasuryNo() {
		return this.treasuryNo;
	}

	public void setFullAmountCharge(String fullAmountCharge) {
		this.fullAmountCharge = fullAmountCharge;
	}

	public String getFullAmountCharge() {
		return this.fullAmountCharge;
	}

	public void setCustRefNo(String custRefNo) {
		this.custRefNo = custRefNo;
	}

	public String getCustRefNo() {
		return this.custRefNo;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return this.remark;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getEmailAddress() {
		return this.emailAddress;
	}

	public void setMobilePhoneNo(String mobilePhoneNo) {
		this.mobilePhoneNo = mobilePhoneNo;
	}

	public String getMobilePhoneNo() {
		return this.mobilePhoneNo;
	}

	/**
	 * Accepts null, which leaves the field unset for readers that test for null.
	 */
	public void setInstructionDateDetail(Long instructionDateDetail) {
		this.instructionDateDetail = instructionDateDetail;
	}

	/**
	 * Returns the boxed value; assigning it to a primitive long while it is null throws
	 * NullPointerException.
	 */
	public Long getInstructionDateDetail() {
		return this.instructionDateDetail;
	}

	public void setPaymentDetail(String paymentDetail) {
		this.paymentDetail = paymentDetail;
	}

	public String getPaymentDetail() {
		return this.paymentDetail;
	}

	public void setContentPaymentDetail(String contentPaymentDetail) {
		this.contentPaymentDetail = contentPaymentDetail;
	}

	public String getContentPaymentDetail() {
		return this.contentPaymentDetail;
	}

	public void setTabularContent(String tabularContent) {
		this.tabularContent = tabularContent;
	}

	public String getTabularContent() {
		return this.tabularContent;
	}

	public void setBeneficiaryResidentStatus(String beneficiaryResidentStatus) {
		this.beneficiaryResidentStatus = beneficiaryResidentStatus;
	}

	public String getBeneficiaryResidentStatus() {
		return this.beneficiaryResidentStatus;
	}

	public void setBeneficiaryResidentCountry(String beneficiaryResidentCountry) {
		this.beneficiaryResidentCountry = beneficiaryResidentCountry;
	}

	public String getBeneficiaryResidentCountry() {
		return this.beneficiaryResidentCountry;
	}

	public void setBeneficiaryCategory(String beneficiaryCategory) {
		this.beneficiaryCategory = beneficiaryCategory;
	}

	public String getBeneficiaryCategory() {
		return this.beneficiaryCategory;
	}

	public void setTransactorRelationship(String transactorRelationship) {
		this.transactorRelationship = transactorRelationship;
	}

	public String getTransactorRelationship() {
		return this.transactorRelationship;
	}

	public void setIdenticalStatus(String identicalStatus) {
		this.identicalStatus = identicalStatus;
	}

	public String getIdenticalStatus() {
		return this.identicalStatus;
	}

	public void setPurposeTransaction(String purposeTransaction) {
		this.purposeTransaction = purposeTransaction;
	}

	public String getPurposeTransaction() {
		return this.purposeTransaction;
	}

	public void setLhbuPurposeCode(String lhbuPurposeCode) {
		this.lhbuPurposeCode = lhbuPurposeCode;
	}

	public String getLhbuPurposeCode() {
		return this.lhbuPurposeCode;
	}

	public void setLhbuDocumentType(String lhbuDocumentType) {
		this.lhbuDocumentType = lhbuDocumentType;
	}

	public String getLhbuDocumentType() {
		return this.lhbuDocumentType;
	}

	public void setLhbuDocumentTypeDesc(String lhbuDocumentTypeDesc) {
		this.lhbuDocumentTypeDesc = lhbuDocumentTypeDesc;
	}

	public String getLhbuDocumentTypeDesc() {
		return this.lhbuDocumentTypeDesc;
	}

	public void setUnderlyingDocNo(String underlyingDocNo) {
		this.underlyingDocNo = underlyingDocNo;
	}

	public String getUnderlyingDocNo() {
		return this.underlyingDocNo;
	}

	/**
	 * Stores the caller's map reference without copying it, so later changes to that map show
	 * through getDataMap; a null argument is kept as null.
	 */
	public void setDataMap(java.util.Map dataMap) {
		this.dataMap = dataMap;
	}

	/**
	 * Returns the stored reference itself, so a caller who puts or removes entries changes the map
	 * this object holds.
	 */
	public java.util.Map getDataMap() {
		return this.dataMap;
	}

	/**
	 * Stores the text as given; calling the setter twice keeps only the last value.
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
	 * Builds a one-line dump of every field in declaration order and wraps each value in single
	 * quotes whatever its type. A null field prints as 'null', and the Long and the Map print
	 * through their own toString. For example, instructionDateDetail set to 42L yields
	 * instructionDateDetail='42', and an unset one yields instructionDateDetail='null'.
	 */
	@Override
	public String toString() {
		return "GetBucketDetailFromDataMapOutput{" + 
         "structure='" + structure + '\'' + 
         ", beneficiaryAccountNo='" + beneficiaryAccountNo + '\'' + 
         ", beneficiaryAccountName='" + beneficiaryAccountName + '\'' + 
         ", beneficiaryAccountCurrency='" + beneficiaryAccountCurrency + '\'' + 
         ", beneficiaryAddr1='" + beneficiaryAddr1 + '\'' + 
         ", beneficiaryAddr2='" + beneficiaryAddr2 + '\'' + 
         ", beneficiaryAddr3='" + beneficiaryAddr3 + '\'' + 
         ", nationalOrgDirectory='" + nationalOrgDirectory + '\'' + 
         ", beneficiaryBankCountry='" + beneficiaryBankCountry + '\'' + 
         ", beneficiaryBankCode='" + beneficiaryBankCode + '\'' + 
         ", intermediaryBank='" + intermediaryBank + '\'' + 
         ", remitCurrency='" + remitCurrency + '\'' + 
         ", amountCurrency='" + amountCurrency + '\'' + 
         ", exchangeRate='" + exchangeRate + '\'' + 
         ", treasuryNo='" + treasuryNo + '\'' + 
         ", fullAmountCharge='" + fullAmountCharge + '\'' + 
         ", custRefNo='" + custRefNo + '\'' + 
         ", remark='" + remark + '\'' + 
         ", emailAddress='" + emailAddress + '\'' + 
         ", mobilePhoneNo='" + mobilePhoneNo + '\'' + 
         ", instructionDateDetail='" + instructionDateDetail + '\'' + 
         ", paymentDetail='" + paymentDetail + '\'' + 
         ", contentPaymentDetail='" + contentPaymentDetail + '\'' + 
         ", tabularContent='" + tabularContent + '\'' + 
         ", beneficiaryResidentStatus='" + beneficiaryResidentStatus + '\'' + 
         ", beneficiaryResidentCountry='" + beneficiaryResidentCountry + '\'' + 
         ", beneficiaryCategory='" + beneficiaryCategory + '\'' + 
         ", transactorRelationship='" + transactorRelationship + '\'' + 
         ", identicalStatus='" + identicalStatus + '\'' + 
         ", purposeTransaction='" + purposeTransaction + '\'' + 
         ", lhbuPurposeCode='" + lhbuPurposeCode + '\'' + 
         ", lhbuDocumentType='" + lhbuDocumentType + '\'' + 
         ", lhbuDocumentTypeDesc='" + lhbuDocumentTypeDesc + '\'' + 
         ", underlyingDocNo='" + underlyingDocNo + '\'' + 
         ", dataMap='" + dataMap + '\'' + 
         ", isSuccess='" + isSuccess + '\'' + 
         ", message='" + message + '\'' + 
         '}';
	}
}
