/*
 * Gathers every input of an execution request as flat, annotated properties: identity and routing
 * codes, timing and recurrence values, ud details, source and beneficiary data, bank identifiers,
 * currency equivalents, charges, notifications and reference numbers. Each setter stores its
 * argument unchanged and each getter returns it, with no validation, conversion or copying, so
 * maps and lists stay shared with whoever supplied them. Five fields carry Mandatory("BASE"); the
 * rest may be left null. toString lists every field in declaration order.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Declares no constructor, so the implicit no-argument one leaves every field null until a setter
 * fills it.
 */
@VO
public class ExecuteBatchInput {

	/**
	 * structure, detailId, corpId, trxCurrency and createdBy are the five fields annotated
	 * Mandatory with value BASE. Nothing in this class enforces that, since each setter accepts
	 * null.
	 */
	@Mandatory("BASE")
    private String structure;
	/**
	 * Boxed Boolean with three states: true, false and null. Unboxing an unset value, as in if
	 * (getUdRequired()), throws NullPointerException.
	 */
	private Boolean udRequired;
	private String instructionMode;
	@Mandatory("BASE")
    private String detailId;
	private String serviceCode;
	@Mandatory("BASE")
    private String corpId;
	private String channel;
	/**
	 * trxCurrency is mandatory while remitterCurrency below is optional; they are separate
	 * strings, and nothing here compares them.
	 */
	@Mandatory("BASE")
    private String trxCurrency;
	/**
	 * instructionTime and the two recurring dates are Long values with no unit stated in this
	 * class; null means unset and is distinct from 0.
	 */
	private Long instructionTime;
	/**
	 * Recurrence is spread over insRecurringTypeValue, insRecurringIntervalValue and recurringType
	 * as separate fields, and nothing here links or cross-checks them.
	 */
	private String insRecurringTypeValue;
	/**
	 * Integer, so null and 0 are different states, and unboxing null to int throws
	 * NullPointerException.
	 */
	private Integer insRecurringIntervalValue;
	private String recurringType;
	private Long insRecurringStartDate;
	private Long insRecurringEndDate;
	private String insNonWorkingDayValue;
	private String tenant;
	/**
	 * The ud fields sit beside udRequired, but none depends on it here; each is stored as given
	 * even when udRequired is false or null.
	 */
	private String udDocumentNo;
	private String udSubjectCountryValue;
	private String udDocumentUpload;
	private String udSubjectName;
	/**
	 * udLimitAmount and trxAmount are BigDecimal, which keeps scale. 100 and 100.00 are not equal
	 * under equals, yet compareTo returns 0 for them.
	 */
	private BigDecimal udLimitAmount;
	private String udRemarks;
	/**
	 * Account numbers are plain strings, so leading zeros and separators survive as typed; no
	 * numeric parsing happens.
	 */
	private String sourceAccountNoValue;
	private String beneficiaryAccountNoValue;
	@Mandatory("BASE")
    private String createdBy;
	private String userGroupId;
	private String beneficiaryResidentStatus;
	private String beneficiaryAliasName;
	private String beneficiaryResidentCountry;
	private Boolean beneficiarySaveToFlag;
	private String nationalOrgDirCode;
	/**
	 * The intermediary id and the three international bank fields are independent strings; id,
	 * name and country are never checked against each other here.
	 */
	private String intermediaryBankId;
	private String internationalBankId;
	private String internationalBankName;
	private String internationalBankCountry;
	/**
	 * These three maps are raw and kept by reference, so changes the caller makes to a map after
	 * setting it also show through the getter.
	 */
	private Map sourceAccountDetail;
	private Map debitEquivalent;
	private Map creditEquivalent;
	private String beneficiaryAccountName;
	/**
	 * emailNotif and smsNotif are strings, not Booleans, so the form of their content is decided
	 * by whoever fills them.
	 */
	private String emailNotif;
	private String smsNotif;
	private String remitterCurrency;
	/**
	 * postingRefNo, customerReferenceNo and systemReferenceNo are independent strings; no
	 * uniqueness or format is enforced here.
	 */
	private String postingRefNo;
	private String swiftCode;
	private String identicalStatus;
	private String servicingBranchCode;
	private String trxRelationshipValue;
	private String customerReferenceNo;
	private String trxPurposeValue;
	/**
	 * The three address lines are stored separately, with no length limit and no joining in this
	 * class.
	 */
	private String beneficiaryAddress1;
	private String beneficiaryAddress2;
	private String beneficiaryAddress3;
	private String beneficiaryCategoryValue;
	private String lhbuPurposeCodeValue;
	private String lhbuDocumentTypeValue;
	private String systemReferenceNo;
	/**
	 * Raw List with unchecked element type; the setter keeps the caller's list itself.
	 */
	private List chargeInfos;
	private BigDecimal trxAmount;
	private String chipsUID;
	private String nationalOrgCode;
	private String lhbuDocumentTypeDescription;
	private String remark;
	/**
	 * A single String rather than a List; splitting it into items, if needed, is up to the reader.
	 */
	private String languageListString;

	/**
	 * Like every setter in this class, this assigns without checks, and a later call simply
	 * overwrites the earlier value.
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setUdRequired(Boolean udRequired) {
		this.udRequired = udRequired;
	}

	public Boolean getUdRequired() {
		return udRequired;
	}

	public void setInstructionMode(String instructionMode) {
		this.instructionMode = instructionMode;
	}

	public String getInstructionMode() {
		return instructionMode;
	}

	public void setDetailId(String detailId) {
		this.detailId = detailId;
	}

	public String getDetailId() {
		return detailId;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getServiceCode() {
		return serviceCode;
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

	public void setTrxCurrency(String trxCurrency) {
		this.trxCurrency = trxCurrency;
	}

	public String getTrxCurrency() {
		return trxCurrency;
	}

	public void setInstructionTime(Long instructionTime) {
		this.instructionTime = instructionTime;
	}

	public Long getInstructionTime() {
		return instructionTime;
	}

	public void setInsRecurringTypeValue(String insRecurringTypeValue) {
		this.insRecurringTypeValue = insRecurringTypeValue;
	}

	public String getInsRecurringTypeValue() {
		return insRecurringTypeValue;
	}

	public void setInsRecurringIntervalValue(Integer insRecurringIntervalValue) {
		this.insRecurringIntervalValue = insRecurringIntervalValue;
	}

	public Integer getInsRecurringIntervalValue() {
		return insRecurringIntervalValue;
	}

	public void setRecurringType(String recurringType) {
		this.recurringType = recurringType;
	}

	public String getRecurringType() {
		return recurringType;
	}

	public void setInsRecurringStartDate(Long insRecurringStartDate) {
		this.insRecurringStartDate = insRecurringStartDate;
	}

	public Long getInsRecurringStartDate() {
		return insRecurringStartDate;
	}

	public void setInsRecurringEndDate(Long insRecurringEndDate) {
		this.insRecurringEndDate = insRecurringEndDate;
	}

	public Long getInsRecurringEndDate() {
		return insRecurringEndDate;
	}

	public void setInsNonWorkingDayValue(String insNonWorkingDayValue) {
		this.insNonWorkingDayValue = insNonWorkingDayValue;
	}

	public String getInsNonWorkingDayValue() {
		return insNonWorkingDayValue;
	}

	public void setTenant(String tenant) {
		this.tenant = tenant;
	}

	public String getTenant() {
		return tenant;
	}

	public void setUdDocumentNo(String udDocumentNo) {
		this.udDocumentNo = udDocumentNo;
	}

	public String getUdDocumentNo() {
		return udDocumentNo;
	}

	public void setUdSubjectCountryValue(String udSubjectCountryValue) {
		this.udSubjectCountryValue = udSubjectCountryValue;
	}

	public String getUdSubjectCountryValue() {
		return udSubjectCountryValue;
	}

	public void setUdDocumentUpload(String udDocumentUpload) {
		this.udDocumentUpload = udDocumentUpload;
	}

	public String getUdDocumentUpload() {
		return udDocumentUpload;
	}

	public void setUdSubjectName(String udSubjectName) {
		this.udSubjectName = udSubjectName;
	}

	public String getUdSubjectName() {
		return udSubjectName;
	}

	public void setUdLimitAmount(BigDecimal udLimitAmount) {
		this.udLimitAmount = udLimitAmount;
	}

	public BigDecimal getUdLimitAmount() {
		return udLimitAmount;
	}

	public void setUdRemarks(String udRemarks) {
		this.udRemarks = udRemarks;
	}

	public String getUdRemarks() {
		return udRemarks;
	}

	public void setSourceAccountNoValue(String sourceAccountNoValue) {
		this.sourceAccountNoValue = sourceAccountNoValue;
	}

	public String getSourceAccountNoValue() {
		return sourceAccountNoValue;
	}

	public void setBeneficiaryAccountNoValue(String beneficiaryAccountNoValue) {
		this.beneficiaryAccountNoValue = beneficiaryAccountNoValue;
	}

	public String getBeneficiaryAccountNoValue() {
		return beneficiaryAccountNoValue;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setUserGroupId(String userGroupId) {
		this.userGroupId = userGroupId;
	}

	public String getUserGroupId() {
		return userGroupId;
	}

	public void setBeneficiaryResidentStatus(String beneficiaryResidentStatus) {
		this.beneficiaryResidentStatus = beneficiaryResidentStatus;
	}

	public String getBeneficiaryResidentStatus() {
		return beneficiaryResidentStatus;
	}

	public void setBeneficiaryAliasName(String beneficiaryAliasName) {
		this.beneficiaryAliasName = beneficiaryAliasName;
	}

	public String getBeneficiaryAliasName() {
		return beneficiaryAliasName;
	}

	public void setBeneficiaryResidentCountry(String beneficiaryResidentCountry) {
		this.beneficiaryResidentCountry = beneficiaryResidentCountry;
	}

	public String getBeneficiaryResidentCountry() {
		return beneficiaryResidentCountry;
	}

	/**
	 * The getter is named getBeneficiarySaveToFlag rather than isBeneficiarySaveToFlag. JavaBeans
	 * introspection recognises an is-prefixed getter only for primitive boolean, so for this
	 * Boolean wrapper the get form is the one read as a property.
	 */
	public void setBeneficiarySaveToFlag(Boolean beneficiarySaveToFlag) {
		this.beneficiarySaveToFlag = beneficiarySaveToFlag;
	}

	public Boolean getBeneficiarySaveToFlag() {
		return beneficiarySaveToFlag;
	}

	public void setNationalOrgDirCode(String nationalOrgDirCode) {
		this.nationalOrgDirCode = nationalOrgDirCode;
	}

	public String getNationalOrgDirCode() {
		return nationalOrgDirCode;
	}

	public void setIntermediaryBankId(String intermediaryBankId) {
		this.intermediaryBankId = intermediaryBankId;
	}

	public String getIntermediaryBankId() {
		return intermediaryBankId;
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

	public void setInternationalBankCountry(String internationalBankCountry) {
		this.internationalBankCountry = internationalBankCountry;
	}

	public String getInternationalBankCountry() {
		return internationalBankCountry;
	}

	/**
	 * Passing null clears the map; no empty default is substituted.
	 */
	public void setSourceAccountDetail(Map sourceAccountDetail) {
		this.sourceAccountDetail = sourceAccountDetail;
	}

	public Map getSourceAccountDetail() {
		return sourceAccountDetail;
	}

	public void setDebitEquivalent(Map debitEquivalent) {
		this.debitEquivalent = debitEquivalent;
	}

	public Map getDebitEquivalent() {
		return debitEquivalent;
	}

	public void setCreditEquivalent(Map creditEquivalent) {
		this.creditEquivalent = creditEquivalent;
	}

	public Map getCreditEquivalent() {
		return creditEquivalent;
	}

	public void setBeneficiaryAccountName(String beneficiaryAccountName) {
		this.beneficiaryAccountName = beneficiaryAccountName;
	}

	public String getBeneficiaryAccountName() {
		return beneficiaryAccountName;
	}

	public void setEmailNotif(String emailNotif) {
		this.emailNotif = emailNotif;
	}

	public String getEmailNotif() {
		return emailNotif;
	}

	public void setSmsNotif(String smsNotif) {
		this.smsNotif = smsNotif;
	}

	public String getSmsNotif() {
		return smsNotif;
	}

	public void setRemitterCurrency(String remitterCurrency) {
		this.remitterCurrency = remitterCurrency;
	}

	public String getRemitterCurrency() {
		return remitterCurrency;
	}

	public void setPostingRefNo(String postingRefNo) {
		this.postingRefNo = postingRefNo;
	}

	public String getPostingRefNo() {
		return postingRefNo;
	}

	public void setSwiftCode(String swiftCode) {
		this.swiftCode = swiftCode;
	}

	public String getSwiftCode() {
		return swiftCode;
	}

	public void setIdenticalStatus(String identicalStatus) {
		this.identicalStatus = identicalStatus;
	}

	public String getIdenticalStatus() {
		return identicalStatus;
	}

	public void setServicingBranchCode(String servicingBranchCode) {
		this.servicingBranchCode = servicingBranchCode;
	}

	public String getServicingBranchCode() {
		return servicingBranchCode;
	}

	public void setTrxRelationshipValue(String trxRelationshipValue) {
		this.trxRelationshipValue = trxRelationshipValue;
	}

	public String getTrxRelationshipValue() {
		return trxRelationshipValue;
	}

	public void setCustomerReferenceNo(String customerReferenceNo) {
		this.customerReferenceNo = customerReferenceNo;
	}

	public String getCustomerReferenceNo() {
		return customerReferenceNo;
	}

	public void setTrxPurposeValue(String trxPurposeValue) {
		this.trxPurposeValue = trxPurposeValue;
	}

	public String getTrxPurposeValue() {
		return trxPurposeValue;
	}

	public void setBeneficiaryAddress1(String beneficiaryAddress1) {
		this.beneficiaryAddress1 = beneficiaryAddress1;
	}

	public String getBeneficiaryAddress1() {
		return beneficiaryAddress1;
	}

	public void setBeneficiaryAddress2(String beneficiaryAddress2) {
		this.beneficiaryAddress2 = beneficiaryAddress2;
	}

	public String getBeneficiaryAddress2() {
		return beneficiaryAddress2;
	}

	public void setBeneficiaryAddress3(String beneficiaryAddress3) {
		this.beneficiaryAddress3 = beneficiaryAddress3;
	}

	public String getBeneficiaryAddress3() {
		return beneficiaryAddress3;
	}

	public void setBeneficiaryCategoryValue(String beneficiaryCategoryValue) {
		this.beneficiaryCategoryValue = beneficiaryCategoryValue;
	}

	public String getBeneficiaryCategoryValue() {
		return beneficiaryCategoryValue;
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

	public void setSystemReferenceNo(String systemReferenceNo) {
		this.systemReferenceNo = systemReferenceNo;
	}

	public String getSystemReferenceNo() {
		return systemReferenceNo;
	}

	public void setChargeInfos(List chargeInfos) {
		this.chargeInfos = chargeInfos;
	}

	/**
	 * Returns the held list, not a copy, so a caller that adds to it changes this object's
	 * charges.
	 */
	public List getChargeInfos() {
		return chargeInfos;
	}

	public void setTrxAmount(BigDecimal trxAmount) {
		this.trxAmount = trxAmount;
	}

	/**
	 * BigDecimal is immutable, so sharing the returned instance cannot alter the stored amount.
	 */
	public BigDecimal getTrxAmount() {
		return trxAmount;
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

	public void setLhbuDocumentTypeDescription(String lhbuDocumentTypeDescription) {
		this.lhbuDocumentTypeDescription = lhbuDocumentTypeDescription;
	}

	public String getLhbuDocumentTypeDescription() {
		return lhbuDocumentTypeDescription;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * Stored as given, like the other strings; an empty string and null remain distinct.
	 */
	public void setLanguageListString(String languageListString) {
		this.languageListString = languageListString;
	}

	public String getLanguageListString() {
		return languageListString;
	}

	@Override
	public String toString() {
		// Every value, including Boolean, Long, BigDecimal, Map and List fields, is wrapped in
		// single quotes, and an unset field shows as 'null'. With only corpId set to C1, the
		// output begins ExecuteBatchInput{structure='null', udRequired='null',
		// instructionMode='null', detailId='null', serviceCode='null', corpId='C1'. BigDecimal
		// prints through toString, so new BigDecimal("1E+3") appears as 1E+3. A new field shows up
		// here only if it is added to this chain by hand.
		return "ExecuteBatchInput{" + "structure='" + structure + '\'' +
				", udRequired='" + udRequired + '\'' +
				", instructionMode='" + instructionMode + '\'' +
				", detailId='" + detailId + '\'' +
				", serviceCode='" + serviceCode + '\'' +
				", corpId='" + corpId + '\'' +
				", channel='" + channel + '\'' +
				", trxCurrency='" + trxCurrency + '\'' +
				", instructionTime='" + instructionTime + '\'' +
				", insRecurringTypeValue='" + insRecurringTypeValue + '\'' +
				", insRecurringIntervalValue='" + insRecurringIntervalValue + '\'' +
				", recurringType='" + recurringType + '\'' +
				", insRecurringStartDate='" + insRecurringStartDate + '\'' +
				", insRecurringEndDate='" + insRecurringEndDate + '\'' +
				", insNonWorkingDayValue='" + insNonWorkingDayValue + '\'' +
				", tenant='" + tenant + '\'' +
				", udDocumentNo='" + udDocumentNo + '\'' +
				", udSubjectCountryValue='" + udSubjectCountryValue + '\'' +
				", udDocumentUpload='" + udDocumentUpload + '\'' +
				", udSubjectName='" + udSubjectName + '\'' +
				", udLimitAmount='" + udLimitAmount + '\'' +
				", udRemarks='" + udRemarks + '\'' +
				", sourceAccountNoValue='" + sourceAccountNoValue + '\'' +
				", beneficiaryAccountNoValue='" + beneficiaryAccountNoValue + '\'' +
				", createdBy='" + createdBy + '\'' +
				", userGroupId='" + userGroupId + '\'' +
				", beneficiaryResidentStatus='" + beneficiaryResidentStatus + '\'' +
				", beneficiaryAliasName='" + beneficiaryAliasName + '\'' +
				", beneficiaryResidentCountry='" + beneficiaryResidentCountry + '\'' +
				", beneficiarySaveToFlag='" + beneficiarySaveToFlag + '\'' +
				", nationalOrgDirCode='" + nationalOrgDirCode + '\'' +
				", intermediaryBankId='" + intermediaryBankId + '\'' +
				", internationalBankId='" + internationalBankId + '\'' +
				", internationalBankName='" + internationalBankName + '\'' +
				", internationalBankCountry='" + internationalBankCountry + '\'' +
				", sourceAccountDetail='" + sourceAccountDetail + '\'' +
				", debitEquivalent='" + debitEquivalent + '\'' +
				", creditEquivalent='" + creditEquivalent + '\'' +
				", beneficiaryAccountName='" + beneficiaryAccountName + '\'' +
				", emailNotif='" + emailNotif + '\'' +
				", smsNotif='" + smsNotif + '\'' +
				", remitterCurrency='" + remitterCurrency + '\'' +
				", postingRefNo='" + postingRefNo + '\'' +
				", swiftCode='" + swiftCode + '\'' +
				", identicalStatus='" + identicalStatus + '\'' +
				", servicingBranchCode='" + servicingBranchCode + '\'' +
				", trxRelationshipValue='" + trxRelationshipValue + '\'' +
				", customerReferenceNo='" + customerReferenceNo + '\'' +
				", trxPurposeValue='" + trxPurposeValue + '\'' +
				", beneficiaryAddress1='" + beneficiaryAddress1 + '\'' +
				", beneficiaryAddress2='" + beneficiaryAddress2 + '\'' +
				", beneficiaryAddress3='" + beneficiaryAddress3 + '\'' +
				", beneficiaryCategoryValue='" + beneficiaryCategoryValue + '\'' +
				", lhbuPurposeCodeValue='" + lhbuPurposeCodeValue + '\'' +
				", lhbuDocumentTypeValue='" + lhbuDocumentTypeValue + '\'' +
				", systemReferenceNo='" + systemReferenceNo + '\'' +
				", chargeInfos='" + chargeInfos + '\'' +
				", trxAmount='" + trxAmount + '\'' +
				", chipsUID='" + chipsUID + '\'' +
				", nationalOrgCode='" + nationalOrgCode + '\'' +
				", lhbuDocumentTypeDescription='" + lhbuDocumentTypeDescription + '\'' +
				", remark='" + remark + '\'' +
				", languageListString='" + languageListString + '\'' +
				'}';
	}

}
