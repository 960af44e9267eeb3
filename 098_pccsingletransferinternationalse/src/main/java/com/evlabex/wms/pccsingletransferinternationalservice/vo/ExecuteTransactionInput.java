/*
 * Gathers the inputs for executing one transaction: caller identity, source account and debit
 * side, beneficiary identity and address, bank details, notification targets, reporting codes,
 * charges, amount and currency. Only structure, corpId and userId carry @Mandatory("BASE"); every
 * other field may stay null, and nothing in this class checks or fills any of them. Setters store
 * the given reference directly, so the Map and List fields share state with what the caller passed
 * and later changes to those objects show through the getters. The raw Map and List types accept
 * any keys and elements, leaving their layout to the code that builds and reads them.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class ExecuteTransactionInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * A Boolean wrapper rather than boolean, so it has three states: null when never set, true and
     * false.
     */
    private Boolean beneficiarySaveToFlag;
    /**
     * Raw Map with no key or value types; the setter keeps the caller's map itself, so clearing or
     * reusing that map afterward changes what getSourceAccountDetail returns.
     */
    private Map sourceAccountDetail;
    private String serviceCode;
    /**
     * The debit and credit equivalents are raw Maps here, unlike the BigDecimal amounts in the
     * output beans; their keys are not defined in this class, so their shape is set by the code
     * that fills them.
     */
    private Map debitEquivalent;
    private Map creditEquivalent;
    @Mandatory("BASE")
    private String corpId;
    /**
     * tenantCode is not tagged mandatory, unlike corpId above, so a request can carry a corporate
     * id with no tenant.
     */
    private String tenantCode;
    /**
     * beneficiaryAccountNo and beneficiaryAccountNoValue are separate fields with no link kept
     * between them; setting one leaves the other unchanged.
     */
    private String beneficiaryAccountNo;
    private String beneficiaryAccountName;
    /**
     * userId is BASE-tagged while userGroupId below is not, so a request may name a user without a
     * group.
     */
    @Mandatory("BASE")
    private String userId;
    private String userGroupId;
    /**
     * Resident status and country are free text; no code list is applied here.
     */
    private String beneficiaryResidentStatus;
    private String beneficiaryAliasName;
    private String beneficiaryResidentCountry;
    private String nationalOrgDirCode;
    /**
     * Intermediary and international bank details are independent strings; nothing here checks
     * that id, name and country describe the same bank.
     */
    private String intermediaryBankId;
    private String internationalBankId;
    private String internationalBankName;
    private String internationalBankCountry;
    /**
     * One email target and one SMS target, each a single string with no format check.
     */
    private String emailNotif;
    private String smsNotif;
    /**
     * remitterCurrency is separate from trxCurrency further down; nothing here requires them to
     * match or differ.
     */
    private String remitterCurrency;
    /**
     * postingRefNo, customerReferenceNo and systemReferenceNo are kept as text, so leading zeros
     * and non-digit characters survive as given.
     */
    private String postingRefNo;
    /**
     * Kept as given; no length or character check is done here.
     */
    private String swiftCode;
    /**
     * Stored as text with no fixed set of allowed values.
     */
    private String identicalStatus;
    private String servicingBranchCode;
    private String trxRelationshipValue;
    /**
     * Free text with no default, so it stays null unless set.
     */
    private String channel;
    private String customerReferenceNo;
    private String trxPurposeValue;
    /**
     * The address is split over three lines that are stored and printed separately; none of them
     * is required.
     */
    private String beneficiaryAddress1;
    private String beneficiaryAddress2;
    private String beneficiaryAddress3;
    private String beneficiaryAccountNoValue;
    private String beneficiaryCategoryValue;
    /**
     * The ...Value fields are plain strings; lhbuDocumentTypeValue and lhbuDocumentTypeDescription
     * are set separately, so nothing keeps a code and its description consistent.
     */
    private String lhbuPurposeCodeValue;
    private String lhbuDocumentTypeValue;
    private String systemReferenceNo;
    /**
     * Raw List with no declared element type; the setter keeps the caller's list, and toString
     * prints it through List.toString, each element through its own toString, e.g. [a, b].
     */
    private List chargeInfos;

    /**
     * BigDecimal keeps exact digits and scale, so 100.00 stays 100.00; no sign, scale or precision
     * is checked against trxCurrency.
     */
    private BigDecimal trxAmount;
    private String trxCurrency;
    /**
     * The source account number as text, held apart from the sourceAccountDetail map; the two are
     * never cross-checked.
     */
    private String sourceAccountNoValue;
    private String chipsUID;

    /**
     * nationalOrgCode is distinct from nationalOrgDirCode above; each has its own setter and
     * neither is derived from the other.
     */
    private String nationalOrgCode;

    private String lhbuDocumentTypeDescription;

    private String remark;

    /**
     * A list carried as one string; this class does not split or parse it, so any separator is the
     * caller's choice.
     */
    private String languageListString;

    /**
     * Separate from servicingBranchCode; both are plain strings set independently.
     */
    private String debitAccountBranchCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setBeneficiarySaveToFlag(Boolean beneficiarySaveToFlag) {
        this.beneficiarySaveToFlag = beneficiarySaveToFlag;
    }

    /**
     * Returns the wrapper as stored, so using it directly in a condition throws
     * NullPointerException when it was never set.
     */
    public Boolean getBeneficiarySaveToFlag() {
        return beneficiarySaveToFlag;
    }

    public void setSourceAccountDetail(Map sourceAccountDetail) {
        this.sourceAccountDetail = sourceAccountDetail;
    }

    public Map getSourceAccountDetail() {
        return sourceAccountDetail;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    /**
     * Replaces the map reference only; passing null makes getDebitEquivalent return null, and the
     * credit map is untouched.
     */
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

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setBeneficiaryAccountNo(String beneficiaryAccountNo) {
        this.beneficiaryAccountNo = beneficiaryAccountNo;
    }

    public String getBeneficiaryAccountNo() {
        return beneficiaryAccountNo;
    }

    public void setBeneficiaryAccountName(String beneficiaryAccountName) {
        this.beneficiaryAccountName = beneficiaryAccountName;
    }

    public String getBeneficiaryAccountName() {
        return beneficiaryAccountName;
    }

    /**
     * The BASE tag on userId is not checked by this setter, so null is stored like any other
     * value.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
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

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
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

    public void setBeneficiaryAccountNoValue(String beneficiaryAccountNoValue) {
        this.beneficiaryAccountNoValue = beneficiaryAccountNoValue;
    }

    public String getBeneficiaryAccountNoValue() {
        return beneficiaryAccountNoValue;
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

    /**
     * Replaces the whole list reference; passing null clears it, and there is no method to add a
     * single charge.
     */
    public void setChargeInfos(List chargeInfos) {
        this.chargeInfos = chargeInfos;
    }

    public List getChargeInfos() {
        return chargeInfos;
    }

    /**
     * Accepts any BigDecimal, including null, zero or negative values, without rounding.
     */
    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return trxAmount;
    }

    /**
     * Stores the code unchanged; case and length are not normalized, so "usd" and "USD" stay
     * distinct.
     */
    public void setTrxCurrency(String trxCurrency) {
        this.trxCurrency = trxCurrency;
    }

    public String getTrxCurrency() {
        return trxCurrency;
    }

    public void setSourceAccountNoValue(String sourceAccountNoValue) {
        this.sourceAccountNoValue = sourceAccountNoValue;
    }

    public String getSourceAccountNoValue() {
        return sourceAccountNoValue;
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

    public void setLanguageListString(String languageListString) {
        this.languageListString = languageListString;
    }

    public String getLanguageListString() {
        return languageListString;
    }

    public void setDebitAccountBranchCode(String debitAccountBranchCode) {
        this.debitAccountBranchCode = debitAccountBranchCode;
    }

    public String getDebitAccountBranchCode() {
        return debitAccountBranchCode;
    }

    /**
     * Prints every field in declaration order, each in single quotes, so null shows as 'null' and
     * the Boolean as 'true' or 'false'; maps and the list print through their own toString and
     * trxAmount through BigDecimal.toString, which may use exponent form.
     */
    @Override
    public String toString() {
        return "ExecuteTransactionInput{" +
                "structure='" + structure + '\'' +
                ", beneficiarySaveToFlag='" + beneficiarySaveToFlag + '\'' +
                ", sourceAccountDetail='" + sourceAccountDetail + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", debitEquivalent='" + debitEquivalent + '\'' +
                ", creditEquivalent='" + creditEquivalent + '\'' +
                ", corpId='" + corpId + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", beneficiaryAccountNo='" + beneficiaryAccountNo + '\'' +
                ", beneficiaryAccountName='" + beneficiaryAccountName + '\'' +
                ", userId='" + userId + '\'' +
                ", userGroupId='" + userGroupId + '\'' +
                ", beneficiaryResidentStatus='" + beneficiaryResidentStatus + '\'' +
                ", beneficiaryAliasName='" + beneficiaryAliasName + '\'' +
                ", beneficiaryResidentCountry='" + beneficiaryResidentCountry + '\'' +
                ", nationalOrgDirCode='" + nationalOrgDirCode + '\'' +
                ", intermediaryBankId='" + intermediaryBankId + '\'' +
                ", internationalBankId='" + internationalBankId + '\'' +
                ", internationalBankName='" + internationalBankName + '\'' +
                ", internationalBankCountry='" + internationalBankCountry + '\'' +
                ", emailNotif='" + emailNotif + '\'' +
                ", smsNotif='" + smsNotif + '\'' +
                ", remitterCurrency='" + remitterCurrency + '\'' +
                ", postingRefNo='" + postingRefNo + '\'' +
                ", swiftCode='" + swiftCode + '\'' +
                ", identicalStatus='" + identicalStatus + '\'' +
                ", servicingBranchCode='" + servicingBranchCode + '\'' +
                ", trxRelationshipValue='" + trxRelationshipValue + '\'' +
                ", channel='" + channel + '\'' +
                ", customerReferenceNo='" + customerReferenceNo + '\'' +
                ", trxPurposeValue='" + trxPurposeValue + '\'' +
                ", beneficiaryAddress1='" + beneficiaryAddress1 + '\'' +
                ", beneficiaryAddress2='" + beneficiaryAddress2 + '\'' +
                ", beneficiaryAddress3='" + beneficiaryAddress3 + '\'' +
                ", beneficiaryAccountNoValue='" + beneficiaryAccountNoValue + '\'' +
                ", beneficiaryCategoryValue='" + beneficiaryCategoryValue + '\'' +
                ", lhbuPurposeCodeValue='" + lhbuPurposeCodeValue + '\'' +
                ", lhbuDocumentTypeValue='" + lhbuDocumentTypeValue + '\'' +
                ", systemReferenceNo='" + systemReferenceNo + '\'' +
                ", chargeInfos='" + chargeInfos + '\'' +
                ", trxAmount='" + trxAmount + '\'' +
                ", trxCurrency='" + trxCurrency + '\'' +
                ", sourceAccountNoValue='" + sourceAccountNoValue + '\'' +
                ", chipsUID='" + chipsUID + '\'' +
                ", nationalOrgCode='" + nationalOrgCode + '\'' +
                ", lhbuDocumentTypeDescription='" + lhbuDocumentTypeDescription + '\'' +
                ", remark='" + remark + '\'' +
                ", languageListString='" + languageListString + '\'' +
                ", debitAccountBranchCode='" + debitAccountBranchCode + '\'' +
                '}';
    }
}
