/*
 * Holds the input for a batch execution call of the in-house transfer service: identifiers, the
 * amount and currencies, recurrence settings, fields for a supporting document, account numbers
 * and details, and charge and equivalent data. It is a plain mutable bean with one getter and
 * setter per field; no method checks or converts a value, and nothing links one field to another.
 * Six fields carry the framework's Mandatory annotation with the BASE group, but an annotation is
 * only metadata, so the class itself accepts null for them. toString renders every field in
 * declaration order for logging.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * VO input message of the PCCSingleTransferInHouseService service.
 *
 */
@VO
public class ExecuteBatchInput {

    /**
     * Marked Mandatory in the BASE group like the other required fields; its setter still accepts
     * null, so any check for presence happens wherever that annotation is read, not in this class.
     */
    @Mandatory("BASE")
    private String structure;

    /**
     * Required alongside structure under the same BASE group; it is kept as a String, so any
     * numeric form or format of the id is up to the caller.
     */
    @Mandatory("BASE")
    private String detailId;

    /**
     * Carries no Mandatory marker, so it stays null unless a caller sets it.
     */
    private String serviceCode;

    @Mandatory("BASE")
    private String corpId;

    /**
     * Stored as the caller's BigDecimal with its scale kept as given, so 10.5 and 10.50 stay
     * distinct values: equals treats them as unequal and toString prints them differently.
     */
    private BigDecimal trxAmount;

    private String postingRefNo;

    private String channel;

    /**
     * Required, while beneficiaryAccountCurrency below is optional; nothing in this class compares
     * the two, so a cross-currency case is left to whatever reads both values.
     */
    @Mandatory("BASE")
    private String trxCurrency;

    private String beneficiaryAccountCurrency;

    private String systemReferenceNo;

    private String remark;

    /**
     * A single String rather than a list; this class never splits or parses it, so the separator
     * and format belong to the code that builds and reads it.
     */
    @Mandatory("BASE")
    private String languageListString;

    /**
     * A wrapper Long, so null is possible and is the default; a caller that unboxes it to a long
     * without a null check gets a NullPointerException.
     */
    private Long instructionTime;

    /**
     * Stored independently of recurringType below; setting one never changes the other, so code
     * that reads both must keep them consistent itself.
     */
    private String insRecurringTypeValue;

    /**
     * Null means never set and is distinct from 0, which the Integer wrapper keeps apart; no range
     * is enforced, so negative values are stored as given.
     */
    private Integer insRecurringIntervalValue;

    private String recurringType;

    /**
     * Neither this nor insRecurringEndDate is checked for order, so an end value below the start
     * value is accepted and kept unchanged.
     */
    private Long insRecurringStartDate;

    private Long insRecurringEndDate;

    private String insNonWorkingDayValue;

    /**
     * Optional, with plain accessors; it is included in toString like every other field.
     */
    private String tenant;


    // UD fields
    private String udDocumentNo;

    private String udSubjectCountryValue;

    private String udDocumentUpload;

    private String udSubjectName;

    /**
     * Kept separately from trxAmount, and no method here compares the limit with the transaction
     * amount.
     */
    private BigDecimal udLimitAmount;

    private String udRemarks;

    private String sourceAccountNoValue;

    private String beneficiaryAccountNoValue;

    /**
     * The last of the six BASE-group Mandatory fields; like the others, it is a plain String that
     * the setter stores without validation.
     */
    @Mandatory("BASE")
    private String createdBy;


    /**
     * Optional and not marked Mandatory, so it may be absent even when createdBy is present.
     */
    private String userGroupId;
    
    private String beneficiaryResidentStatus;
    
    private String beneficiaryAliasName;
    
    private String beneficiaryResidentCountry;

    /**
     * A raw List, so the compiler enforces no element type; any element cast happens in the code
     * that reads it.
     */
    private List chargeInfos;

    /**
     * A raw Map with no key or value types declared; each of the four account and equivalent maps
     * below follows the same pattern.
     */
    private Map sourceAccountDetail;

    private Map beneficiaryAccountDetail;

    private Map debitEquivalent;

    private Map creditEquivalent;

    /**
     * A Boolean wrapper with three states: true, false and null when never set.
     */
    private Boolean udRequired;

    private String instructionMode;

    /**
     * @param structure the structure to set
     */
    public void setStructure(String structure) {
        // Every setter in this class assigns the argument directly, with no trimming, defaulting
        // or null check, so an empty string and null are both kept as they arrive.
        this.structure = structure;
    }

    /**
     * @return the structure
     */
    public String getStructure() {
        return structure;
    }

    /**
     * @param detailId the detailId to set
     */
    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    /**
     * @return the detailId
     */
    public String getDetailId() {
        return detailId;
    }

    /**
     * @param serviceCode the serviceCode to set
     */
    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    /**
     * @return the serviceCode
     */
    public String getServiceCode() {
        return serviceCode;
    }

    /**
     * @param corpId the corpId to set
     */
    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    /**
     * @return the corpId
     */
    public String getCorpId() {
        return corpId;
    }

    /**
     * @param trxAmount the trxAmount to set
     */
    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    /**
     * @return the trxAmount
     */
    public BigDecimal getTrxAmount() {
        return trxAmount;
    }

    /**
     * @param postingRefNo the postingRefNo to set
     */
    public void setPostingRefNo(String postingRefNo) {
        this.postingRefNo = postingRefNo;
    }

    /**
     * @return the postingRefNo
     */
    public String getPostingRefNo() {
        return postingRefNo;
    }

    /**
     * @param channel the channel to set
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * @return the channel
     */
    public String getChannel() {
        return channel;
    }

    /**
     * @param trxCurrency the trxCurrency to set
     */
    public void setTrxCurrency(String trxCurrency) {
        this.trxCurrency = trxCurrency;
    }

    /**
     * @return the trxCurrency
     */
    public String getTrxCurrency() {
        return trxCurrency;
    }

    /**
     * @param beneficiaryAccountCurrency the beneficiaryAccountCurrency to set
     */
    public void setBeneficiaryAccountCurrency(String beneficiaryAccountCurrency) {
        this.beneficiaryAccountCurrency = beneficiaryAccountCurrency;
    }

    /**
     * @return the beneficiaryAccountCurrency
     */
    public String getBeneficiaryAccountCurrency() {
        return beneficiaryAccountCurrency;
    }

    /**
     * @param systemReferenceNo the systemReferenceNo to set
     */
    public void setSystemReferenceNo(String systemReferenceNo) {
        this.systemReferenceNo = systemReferenceNo;
    }

    /**
     * @return the systemReferenceNo
     */
    public String getSystemReferenceNo() {
        return systemReferenceNo;
    }

    /**
     * @param remark the remark to set
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * @return the remark
     */
    public String getRemark() {
        return remark;
    }

    /**
     * @param languageListString the languageListString to set
     */
    public void setLanguageListString(String languageListString) {
        this.languageListString = languageListString;
    }

    /**
     * @return the languageListString
     */
    public String getLanguageListString() {
        return languageListString;
    }

    /**
     * @param instructionTime the instructionTime to set
     */
    public void setInstructionTime(Long instructionTime) {
        this.instructionTime = instructionTime;
    }

    /**
     * @return the instructionTime
     */
    public Long getInstructionTime() {
        return instructionTime;
    }

    /**
     * @param insRecurringTypeValue the insRecurringTypeValue to set
     */
    public void setInsRecurringTypeValue(String insRecurringTypeValue) {
        this.insRecurringTypeValue = insRecurringTypeValue;
    }

    /**
     * @return the insRecurringTypeValue
     */
    public String getInsRecurringTypeValue() {
        return insRecurringTypeValue;
    }

    /**
     * @param insRecurringIntervalValue the insRecurringIntervalValue to set
     */
    public void setInsRecurringIntervalValue(Integer insRecurringIntervalValue) {
        this.insRecurringIntervalValue = insRecurringIntervalValue;
    }

    /**
     * @return the insRecurringIntervalValue
     */
    public Integer getInsRecurringIntervalValue() {
        return insRecurringIntervalValue;
    }

    /**
     * @param recurringType the recurringType to set
     */
    public void setRecurringType(String recurringType) {
        this.recurringType = recurringType;
    }

    /**
     * @return the recurringType
     */
    public String getRecurringType() {
        return recurringType;
    }

    /**
     * @param insRecurringStartDate the insRecurringStartDate to set
     */
    public void setInsRecurringStartDate(Long insRecurringStartDate) {
        this.insRecurringStartDate = insRecurringStartDate;
    }

    /**
     * @return the insRecurringStartDate
     */
    public Long getInsRecurringStartDate() {
        return insRecurringStartDate;
    }

    /**
     * @param insRecurringEndDate the insRecurringEndDate to set
     */
    public void setInsRecurringEndDate(Long insRecurringEndDate) {
        this.insRecurringEndDate = insRecurringEndDate;
    }

    /**
     * @return the insRecurringEndDate
     */
    public Long getInsRecurringEndDate() {
        return insRecurringEndDate;
    }

    /**
     * @param insNonWorkingDayValue the insNonWorkingDayValue to set
     */
    public void setInsNonWorkingDayValue(String insNonWorkingDayValue) {
        this.insNonWorkingDayValue = insNonWorkingDayValue;
    }

    /**
     * @return the insNonWorkingDayValue
     */
    public String getInsNonWorkingDayValue() {
        return insNonWorkingDayValue;
    }

    /**
     * The tenant accessors follow the same pattern as the documented ones.
     */
    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getTenant() {
        return tenant;
    }

    /**
     * @param udDocumentNo the udDocumentNo to set
     */
    public void setUdDocumentNo(String udDocumentNo) {
        this.udDocumentNo = udDocumentNo;
    }

    /**
     * @return the udDocumentNo
     */
    public String getUdDocumentNo() {
        return udDocumentNo;
    }

    /**
     * @param udSubjectCountryValue the udSubjectCountryValue to set
     */
    public void setUdSubjectCountryValue(String udSubjectCountryValue) {
        this.udSubjectCountryValue = udSubjectCountryValue;
    }

    /**
     * @return the udSubjectCountryValue
     */
    public String getUdSubjectCountryValue() {
        return udSubjectCountryValue;
    }

    /**
     * @param udDocumentUpload the udDocumentUpload to set
     */
    public void setUdDocumentUpload(String udDocumentUpload) {
        this.udDocumentUpload = udDocumentUpload;
    }

    /**
     * @return the udDocumentUpload
     */
    public String getUdDocumentUpload() {
        return udDocumentUpload;
    }

    /**
     * @param udSubjectName the udSubjectName to set
     */
    public void setUdSubjectName(String udSubjectName) {
        this.udSubjectName = udSubjectName;
    }

    /**
     * @return the udSubjectName
     */
    public String getUdSubjectName() {
        return udSubjectName;
    }

    /**
     * @param udLimitAmount the udLimitAmount to set
     */
    public void setUdLimitAmount(BigDecimal udLimitAmount) {
        this.udLimitAmount = udLimitAmount;
    }

    /**
     * @return the udLimitAmount
     */
    public BigDecimal getUdLimitAmount() {
        return udLimitAmount;
    }

    /**
     * @param udRemarks the udRemarks to set
     */
    public void setUdRemarks(String udRemarks) {
        this.udRemarks = udRemarks;
    }

    /**
     * @return the udRemarks
     */
    public String getUdRemarks() {
        return udRemarks;
    }

    /**
     * @param sourceAccountNoValue the sourceAccountNoValue to set
     */
    public void setSourceAccountNoValue(String sourceAccountNoValue) {
        this.sourceAccountNoValue = sourceAccountNoValue;
    }

    /**
     * @return the sourceAccountNoValue
     */
    public String getSourceAccountNoValue() {
        return sourceAccountNoValue;
    }

    /**
     * @param beneficiaryAccountNoValue the beneficiaryAccountNoValue to set
     */
    public void setBeneficiaryAccountNoValue(String beneficiaryAccountNoValue) {
        this.beneficiaryAccountNoValue = beneficiaryAccountNoValue;
    }

    /**
     * @return the beneficiaryAccountNoValue
     */
    public String getBeneficiaryAccountNoValue() {
        return beneficiaryAccountNoValue;
    }

    /**
     * @param createdBy the createdBy to set
     */
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * @return the createdBy
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * @param userGroupId the userGroupId to set
     */
    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    /**
     * @return the userGroupId
     */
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
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through this object and in toString.
     */
    public void setChargeInfos(List chargeInfos) {
        this.chargeInfos = chargeInfos;
    }

    /**
     * Returns the stored instance, so a caller that modifies the result changes this object's
     * state.
     */
    public List getChargeInfos() {
        return chargeInfos;
    }

    /**
     * Keeps the same Map instance the caller passed; the three other map setters below do
     * likewise.
     */
    public void setSourceAccountDetail(Map sourceAccountDetail) {
        this.sourceAccountDetail = sourceAccountDetail;
    }

    public Map getSourceAccountDetail() {
        return sourceAccountDetail;
    }

    public void setBeneficiaryAccountDetail(Map beneficiaryAccountDetail) {
        this.beneficiaryAccountDetail = beneficiaryAccountDetail;
    }

    public Map getBeneficiaryAccountDetail() {
        return beneficiaryAccountDetail;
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

    public void setUdRequired(Boolean udRequired) {
        this.udRequired = udRequired;
    }

    /**
     * Uses the get prefix because the field is the Boolean wrapper rather than a primitive
     * boolean; it returns null when unset, so writing if (input.getUdRequired()) throws a
     * NullPointerException in that case.
     */
    public Boolean getUdRequired() {
        return udRequired;
    }

    /**
     * Optional and never defaulted; null means the caller did not supply it.
     */
    public void setInstructionMode(String instructionMode) {
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode() {
        return instructionMode;
    }

    /**
     * Intended for logging; the whole object is built into one string on each call, including the
     * full contents of every list and map.
     */
    @Override
    public String toString() {
        // Each value is wrapped in single quotes, including numbers and collections; a null field
        // prints as 'null' through string concatenation, which cannot be told apart from the
        // literal string "null". BigDecimal values use their own toString, so an amount created
        // from "1E+3" prints as '1E+3' rather than '1000'.
        return "ExecuteBatchInput{" +
                "structure='" + structure + '\'' +
                ", detailId='" + detailId + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", corpId='" + corpId + '\'' +
                ", trxAmount='" + trxAmount + '\'' +
                ", postingRefNo='" + postingRefNo + '\'' +
                ", channel='" + channel + '\'' +
                ", trxCurrency='" + trxCurrency + '\'' +
                ", beneficiaryAccountCurrency='" + beneficiaryAccountCurrency + '\'' +
                ", systemReferenceNo='" + systemReferenceNo + '\'' +
                ", remark='" + remark + '\'' +
                ", languageListString='" + languageListString + '\'' +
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
                ", chargeInfos='" + chargeInfos + '\'' +
                ", sourceAccountDetail='" + sourceAccountDetail + '\'' +
                ", beneficiaryAccountDetail='" + beneficiaryAccountDetail + '\'' +
                ", debitEquivalent='" + debitEquivalent + '\'' +
                ", creditEquivalent='" + creditEquivalent + '\'' +
                ", udRequired='" + udRequired + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                "}";
    }
}
