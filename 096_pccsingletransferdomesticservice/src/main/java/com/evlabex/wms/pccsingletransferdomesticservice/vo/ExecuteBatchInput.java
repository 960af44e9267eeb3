/*
 * Holds every value one batch execution request carries for a domestic single transfer:
 * identifiers, amount and currency, source and beneficiary details, recurrence settings,
 * notification choices and raw maps of account and equivalent-amount data. It is a plain mutable
 * bean with one private field, one setter and one getter per property, and toString as its only
 * other method. Nothing here validates, converts or copies values: setters store exactly what they
 * are given, including null, and getters hand back the same reference. Five fields carry
 * @Mandatory with the group "BASE", but the class itself does not act on that mark.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class ExecuteBatchInput {

    @Mandatory("BASE")
    private String structure;
    private String tenant;
    private String serviceCode;
    @Mandatory("BASE")
    private String corpId;
    /**
     * BigDecimal keeps exact decimal digits and scale, so 100.50 and 100.5 keep different scales.
     * No sign, scale or range rule is applied, and null is accepted.
     */
    private BigDecimal trxAmount;
    private String beneficiaryAccountNoValue;
    private String postingRefNo;
    private String sourceAccountNoValue;
    private String channel;
    /**
     * Currency is free text with no length or case check, so a blank or lower-case code is stored
     * as given.
     */
    @Mandatory("BASE")
    private String trxCurrency;
    private String beneficiaryAccountName;
    /**
     * createdBy is also marked mandatory in group "BASE", but as a plain String it accepts any
     * text, including an empty string.
     */
    @Mandatory("BASE")
    private String createdBy;
    private String systemReferenceNo;
    private String remark;
    /**
     * Held as one String, not a collection, so any list it encodes must be parsed by whatever
     * reads it.
     */
    @Mandatory("BASE")
    private String languageListString;
    private String beneficiaryType;
    private String beneficiaryAddress;
    private String beneficiaryResidentStatus;
    private String beneficiaryResidentCountry;
    private String beneficiaryBankName;
    private String beneficiaryBankCode;
    private String userGroupId;
    private String beneficiaryAddress2;
    /**
     * The three numbered address lines are declared, and so printed by toString, in the order 2,
     * 1, 3. They sit alongside the unnumbered beneficiaryAddress, and nothing ties the four
     * together.
     */
    private String beneficiaryAddress1;
    private String beneficiaryAddress3;
    private String beneficiaryAliasName;
    private String insRecurringTypeValue;
    /**
     * instructionTime and the recurring start and end dates are boxed Long values, so null means
     * unset, and unboxing a null one into a long throws NullPointerException. Their unit is not
     * fixed here, and nothing checks that the start is not after the end.
     */
    private Long instructionTime;
    /**
     * Boxed Integer interval: null is allowed and no lower bound is enforced, so zero or a
     * negative count is stored as is.
     */
    private Integer insRecurringIntervalValue;
    private Long insRecurringStartDate;
    private Long insRecurringEndDate;
    private String insNonWorkingDayValue;
    /**
     * Kept apart from insRecurringTypeValue, and nothing here keeps the two consistent.
     */
    private String recurringType;
    private String detailId;
    private String servicingBranch;
    /**
     * A Boolean, not a boolean, so it has three states: true, false and null. Its getter is named
     * getBeneficiarySaveToFlag rather than isBeneficiarySaveToFlag, and testing it directly in an
     * if without a null check throws when it is unset.
     */
    private Boolean beneficiarySaveToFlag;
    /**
     * Raw List with no element type, so any objects may be stored and callers must cast what they
     * read. The setter keeps the caller's list, so later changes to that list show through the
     * getter.
     */
    private List chargesInfo;
    private String identicalStatus;
    private String trxRelationshipValue;
    private String trxPurposeValue;
    private String beneficiaryCategoryValue;
    private String lhbuPurposeCodeValue;
    private String lhbuDocumentTypeValue;
    private String lhbuDocumentTypeDescription;
    /**
     * Notification choices are held as strings, not booleans, so their accepted values are up to
     * the caller.
     */
    private String emailNotif;
    private String smsNotif;
    /**
     * sourceAccountDetail, debitEquivalent and creditEquivalent are raw Maps whose keys are not
     * declared here. The object shares the map the caller passed and does not copy it.
     */
    private Map sourceAccountDetail;
    private Map debitEquivalent;
    private Map creditEquivalent;
    /**
     * Free-text mode; no link to the recurring fields is enforced, so a value can be set alongside
     * empty recurrence data.
     */
    private String instructionMode;

    /**
     * Setters return void, so calls cannot be chained, and each one simply overwrites the previous
     * value.
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getTenant() {
        return tenant;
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

    /**
     * Stores the reference as passed. BigDecimal is immutable, so the caller cannot change the
     * stored amount afterwards.
     */
    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return trxAmount;
    }

    public void setBeneficiaryAccountNoValue(String beneficiaryAccountNoValue) {
        this.beneficiaryAccountNoValue = beneficiaryAccountNoValue;
    }

    public String getBeneficiaryAccountNoValue() {
        return beneficiaryAccountNoValue;
    }

    public void setPostingRefNo(String postingRefNo) {
        this.postingRefNo = postingRefNo;
    }

    public String getPostingRefNo() {
        return postingRefNo;
    }

    public void setSourceAccountNoValue(String sourceAccountNoValue) {
        this.sourceAccountNoValue = sourceAccountNoValue;
    }

    public String getSourceAccountNoValue() {
        return sourceAccountNoValue;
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

    public void setBeneficiaryAccountName(String beneficiaryAccountName) {
        this.beneficiaryAccountName = beneficiaryAccountName;
    }

    public String getBeneficiaryAccountName() {
        return beneficiaryAccountName;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setSystemReferenceNo(String systemReferenceNo) {
        this.systemReferenceNo = systemReferenceNo;
    }

    public String getSystemReferenceNo() {
        return systemReferenceNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setLanguageListString(String languageListString) {
        this.languageListString = languageListString;
    }

    public String getLanguageListString() {
        return languageListString;
    }

    public void setBeneficiaryType(String beneficiaryType) {
        this.beneficiaryType = beneficiaryType;
    }

    public String getBeneficiaryType() {
        return beneficiaryType;
    }

    public void setBeneficiaryAddress(String beneficiaryAddress) {
        this.beneficiaryAddress = beneficiaryAddress;
    }

    public String getBeneficiaryAddress() {
        return beneficiaryAddress;
    }

    public void setBeneficiaryResidentStatus(String beneficiaryResidentStatus) {
        this.beneficiaryResidentStatus = beneficiaryResidentStatus;
    }

    public String getBeneficiaryResidentStatus() {
        return beneficiaryResidentStatus;
    }

    public void setBeneficiaryResidentCountry(String beneficiaryResidentCountry) {
        this.beneficiaryResidentCountry = beneficiaryResidentCountry;
    }

    public String getBeneficiaryResidentCountry() {
        return beneficiaryResidentCountry;
    }

    public void setBeneficiaryBankName(String beneficiaryBankName) {
        this.beneficiaryBankName = beneficiaryBankName;
    }

    public String getBeneficiaryBankName() {
        return beneficiaryBankName;
    }

    public void setBeneficiaryBankCode(String beneficiaryBankCode) {
        this.beneficiaryBankCode = beneficiaryBankCode;
    }

    public String getBeneficiaryBankCode() {
        return beneficiaryBankCode;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setBeneficiaryAddress2(String beneficiaryAddress2) {
        this.beneficiaryAddress2 = beneficiaryAddress2;
    }

    public String getBeneficiaryAddress2() {
        return beneficiaryAddress2;
    }

    public void setBeneficiaryAddress1(String beneficiaryAddress1) {
        this.beneficiaryAddress1 = beneficiaryAddress1;
    }

    public String getBeneficiaryAddress1() {
        return beneficiaryAddress1;
    }

    public void setBeneficiaryAddress3(String beneficiaryAddress3) {
        this.beneficiaryAddress3 = beneficiaryAddress3;
    }

    public String getBeneficiaryAddress3() {
        return beneficiaryAddress3;
    }

    public void setBeneficiaryAliasName(String beneficiaryAliasName) {
        this.beneficiaryAliasName = beneficiaryAliasName;
    }

    public String getBeneficiaryAliasName() {
        return beneficiaryAliasName;
    }

    public void setInsRecurringTypeValue(String insRecurringTypeValue) {
        this.insRecurringTypeValue = insRecurringTypeValue;
    }

    public String getInsRecurringTypeValue() {
        return insRecurringTypeValue;
    }

    public void setInstructionTime(Long instructionTime) {
        this.instructionTime = instructionTime;
    }

    public Long getInstructionTime() {
        return instructionTime;
    }

    public void setInsRecurringIntervalValue(Integer insRecurringIntervalValue) {
        this.insRecurringIntervalValue = insRecurringIntervalValue;
    }

    /**
     * Returns the boxed value, so assigning it to an int when it is unset throws
     * NullPointerException.
     */
    public Integer getInsRecurringIntervalValue() {
        return insRecurringIntervalValue;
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

    public void setRecurringType(String recurringType) {
        this.recurringType = recurringType;
    }

    public String getRecurringType() {
        return recurringType;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setServicingBranch(String servicingBranch) {
        this.servicingBranch = servicingBranch;
    }

    public String getServicingBranch() {
        return servicingBranch;
    }

    public void setBeneficiarySaveToFlag(Boolean beneficiarySaveToFlag) {
        this.beneficiarySaveToFlag = beneficiarySaveToFlag;
    }

    /**
     * Can return null. Boolean.TRUE.equals(getBeneficiarySaveToFlag()) treats an unset flag as
     * false without throwing.
     */
    public Boolean getBeneficiarySaveToFlag() {
        return beneficiarySaveToFlag;
    }

    public void setChargesInfo(List chargesInfo) {
        this.chargesInfo = chargesInfo;
    }

    public List getChargesInfo() {
        return chargesInfo;
    }

    public void setIdenticalStatus(String identicalStatus) {
        this.identicalStatus = identicalStatus;
    }

    public String getIdenticalStatus() {
        return identicalStatus;
    }

    public void setTrxRelationshipValue(String trxRelationshipValue) {
        this.trxRelationshipValue = trxRelationshipValue;
    }

    public String getTrxRelationshipValue() {
        return trxRelationshipValue;
    }

    public void setTrxPurposeValue(String trxPurposeValue) {
        this.trxPurposeValue = trxPurposeValue;
    }

    public String getTrxPurposeValue() {
        return trxPurposeValue;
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

    public void setLhbuDocumentTypeDescription(String lhbuDocumentTypeDescription) {
        this.lhbuDocumentTypeDescription = lhbuDocumentTypeDescription;
    }

    public String getLhbuDocumentTypeDescription() {
        return lhbuDocumentTypeDescription;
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

    public void setSourceAccountDetail(Map sourceAccountDetail) {
        this.sourceAccountDetail = sourceAccountDetail;
    }

    /**
     * Returns the stored map itself, so a caller that adds or removes entries changes this
     * object's state.
     */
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

    public void setInstructionMode(String instructionMode) {
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode() {
        return instructionMode;
    }

    /**
     * Builds one line that lists all 50 properties in declaration order, with each value wrapped
     * in single quotes whatever its type. An unset field prints as 'null', and a BigDecimal, list
     * or map appears through its own toString.
     */
    @Override
    public String toString() {
        // For example, with trxAmount set to new BigDecimal("1E+3") the text shows
        // trxAmount='1E+3', because BigDecimal.toString keeps the exponent form. A null map shows
        // sourceAccountDetail='null', which looks the same as a String field holding the text
        // "null". Only toString is overridden, so equals and hashCode stay identity-based.
        return "ExecuteBatchInput{" +
                "structure='" + structure + '\'' +
                ", tenant='" + tenant + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", corpId='" + corpId + '\'' +
                ", trxAmount='" + trxAmount + '\'' +
                ", beneficiaryAccountNoValue='" + beneficiaryAccountNoValue + '\'' +
                ", postingRefNo='" + postingRefNo + '\'' +
                ", sourceAccountNoValue='" + sourceAccountNoValue + '\'' +
                ", channel='" + channel + '\'' +
                ", trxCurrency='" + trxCurrency + '\'' +
                ", beneficiaryAccountName='" + beneficiaryAccountName + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", systemReferenceNo='" + systemReferenceNo + '\'' +
                ", remark='" + remark + '\'' +
                ", languageListString='" + languageListString + '\'' +
                ", beneficiaryType='" + beneficiaryType + '\'' +
                ", beneficiaryAddress='" + beneficiaryAddress + '\'' +
                ", beneficiaryResidentStatus='" + beneficiaryResidentStatus + '\'' +
                ", beneficiaryResidentCountry='" + beneficiaryResidentCountry + '\'' +
                ", beneficiaryBankName='" + beneficiaryBankName + '\'' +
                ", beneficiaryBankCode='" + beneficiaryBankCode + '\'' +
                ", userGroupId='" + userGroupId + '\'' +
                ", beneficiaryAddress2='" + beneficiaryAddress2 + '\'' +
                ", beneficiaryAddress1='" + beneficiaryAddress1 + '\'' +
                ", beneficiaryAddress3='" + beneficiaryAddress3 + '\'' +
                ", beneficiaryAliasName='" + beneficiaryAliasName + '\'' +
                ", insRecurringTypeValue='" + insRecurringTypeValue + '\'' +
                ", instructionTime='" + instructionTime + '\'' +
                ", insRecurringIntervalValue='" + insRecurringIntervalValue + '\'' +
                ", insRecurringStartDate='" + insRecurringStartDate + '\'' +
                ", insRecurringEndDate='" + insRecurringEndDate + '\'' +
                ", insNonWorkingDayValue='" + insNonWorkingDayValue + '\'' +
                ", recurringType='" + recurringType + '\'' +
                ", detailId='" + detailId + '\'' +
                ", servicingBranch='" + servicingBranch + '\'' +
                ", beneficiarySaveToFlag='" + beneficiarySaveToFlag + '\'' +
                ", chargesInfo='" + chargesInfo + '\'' +
                ", identicalStatus='" + identicalStatus + '\'' +
                ", trxRelationshipValue='" + trxRelationshipValue + '\'' +
                ", trxPurposeValue='" + trxPurposeValue + '\'' +
                ", beneficiaryCategoryValue='" + beneficiaryCategoryValue + '\'' +
                ", lhbuPurposeCodeValue='" + lhbuPurposeCodeValue + '\'' +
                ", lhbuDocumentTypeValue='" + lhbuDocumentTypeValue + '\'' +
                ", lhbuDocumentTypeDescription='" + lhbuDocumentTypeDescription + '\'' +
                ", emailNotif='" + emailNotif + '\'' +
                ", smsNotif='" + smsNotif + '\'' +
                ", sourceAccountDetail='" + sourceAccountDetail + '\'' +
                ", debitEquivalent='" + debitEquivalent + '\'' +
                ", creditEquivalent='" + creditEquivalent + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                '}';
    }

}
