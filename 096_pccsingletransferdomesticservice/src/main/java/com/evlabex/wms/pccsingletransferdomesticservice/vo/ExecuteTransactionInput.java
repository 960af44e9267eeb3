/*
 * Holds the request for executing a transaction as a mutable bean: amount and currency, source and
 * beneficiary account details, notification settings, and three raw maps for account detail and
 * debit and credit equivalents. Each field has a setter that stores its argument and a getter that
 * returns it unchanged. No method reads or changes any other field, so values can be set in any
 * order, and nothing is derived or validated inside the class. Six fields carry the BASE mandatory
 * marker and every other field may stay null. The list and maps are raw types and are kept by
 * reference, not copied.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every field
 * null, including the Boolean and BigDecimal ones, until its setter runs.
 */
@VO
public class ExecuteTransactionInput {
    /**
     * One of the six BASE-marked fields here, with corpId, trxCurrency, userId, languageListString
     * and servicingBranch. Every input class in this package puts the same marker on structure,
     * while the output classes leave structure unmarked.
     */
    @Mandatory("BASE")
    private String structure;
    
    /**
     * A Boolean wrapper, so it has three states: true, false, and null when it was never set.
     */
    private Boolean beneficiarySaveToFlag;
    
    private String serviceCode;
    
    @Mandatory("BASE")
    private String corpId;
    
    private String tenantCode;
    
    /**
     * This field has no BASE marker, so it may be null even though trxCurrency must be present. No
     * scale, sign or rounding is applied here. For example, 150 and 150.00 are stored as given;
     * they differ under equals and match under compareTo.
     */
    private BigDecimal trxAmount;
    
    private String beneficiaryAccountNo;
    
    private String postingRefNo;
    
    private String sourceAccountNo;
    
    private String channel;
    
    /**
     * Marked BASE while trxAmount is not, so a request can carry a currency together with a null
     * amount.
     */
    @Mandatory("BASE")
    private String trxCurrency;
    
    private String beneficiaryAccountName;
    
    @Mandatory("BASE")
    private String userId;
    
    private String systemReferenceNo;
    
    private String remark;
    
    /**
     * Held as one String, not a list. Nothing in this class splits or parses it.
     */
    @Mandatory("BASE")
    private String languageListString;
    
    private String beneficiaryType;
    
    private String beneficiaryAddress;
    
    private String beneficiaryResidentStatus;
    
    private String beneficiaryResidentCountry;
    
    /**
     * A raw List, so its elements are plain Object. Readers must cast each entry, and a wrong
     * element type only fails at that cast, not when the list is set.
     */
    private List chargesInfo;
    
    private String beneficiaryBankName;
    
    private String beneficiaryBankCode;
    
    private String userGroupId;
    
    private String beneficiaryAddress2;
    
    private String beneficiaryAddress1;
    
    private String beneficiaryAddress3;
    
    private String beneficiaryAliasName;
    
    private String identicalStatus;
    
    private String trxRelationshipValue;
    
    private String trxPurposeValue;
    
    private String beneficiaryCategoryValue;
    
    private String lhbuPurposeCodeValue;
    
    private String lhbuDocumentTypeValue;
    
    private String lhbuDocumentTypeDescription;
    
    /**
     * The last BASE-marked field. None of the fields declared after it carry the marker.
     */
    @Mandatory("BASE")
    private String servicingBranch;
    
    /**
     * Stored as a free-form String rather than a flag. The class puts no limit on its value, and
     * the same holds for smsNotif.
     */
    private String emailNotif;
    
    private String smsNotif;
    
    /**
     * These three maps are raw and untyped. Keys and values are whatever the caller put in, and a
     * get on a missing key returns null.
     */
    private Map sourceAccountDetail;
    
    private Map debitEquivalent;
    
    private Map creditEquivalent;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * Stores the wrapper as given, so passing null clears the flag instead of setting it to false.
     */
    public void setBeneficiarySaveToFlag(Boolean beneficiarySaveToFlag) {
        this.beneficiarySaveToFlag = beneficiarySaveToFlag;
    }

    /**
     * Returns the wrapper itself. Code such as if (getBeneficiarySaveToFlag()) unboxes it and
     * throws NullPointerException when the flag was never set.
     */
    public Boolean getBeneficiarySaveToFlag() {
        return beneficiarySaveToFlag;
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

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    /**
     * Accepts null or any BigDecimal. BigDecimal is immutable, so keeping the reference cannot let
     * the caller change the stored amount later.
     */
    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return trxAmount;
    }

    public void setBeneficiaryAccountNo(String beneficiaryAccountNo) {
        this.beneficiaryAccountNo = beneficiaryAccountNo;
    }

    public String getBeneficiaryAccountNo() {
        return beneficiaryAccountNo;
    }

    public void setPostingRefNo(String postingRefNo) {
        this.postingRefNo = postingRefNo;
    }

    public String getPostingRefNo() {
        return postingRefNo;
    }

    public void setSourceAccountNo(String sourceAccountNo) {
        this.sourceAccountNo = sourceAccountNo;
    }

    public String getSourceAccountNo() {
        return sourceAccountNo;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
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

    /**
     * Keeps the caller's list itself, not a copy. Changes the caller makes to that list afterwards
     * show through getChargesInfo and in toString.
     */
    public void setChargesInfo(List chargesInfo) {
        this.chargesInfo = chargesInfo;
    }

    /**
     * Returns the held reference, so a caller that adds to or removes from the result changes this
     * object's state.
     */
    public List getChargesInfo() {
        return chargesInfo;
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

    public void setServicingBranch(String servicingBranch) {
        this.servicingBranch = servicingBranch;
    }

    public String getServicingBranch() {
        return servicingBranch;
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

    /**
     * Shares the map with the caller in the same way setChargesInfo shares its list.
     * setDebitEquivalent and setCreditEquivalent behave the same.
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

    /**
     * Builds one line listing every field in declaration order as name='value', quoting numbers,
     * flags and collections alike. Concatenating a null reference yields the text null. So
     * trxAmount 150.00 prints as trxAmount='150.00' and an unset remark prints as remark='null'.
     * Lists and maps print through their own toString, so all nested entries appear. A field added
     * to the class must also be added here, or this string will leave it out.
     */
    @Override
    public String toString() {
        return "ExecuteTransactionInput{" + "structure='" + structure + '\'' + ", beneficiarySaveToFlag='" + beneficiarySaveToFlag + '\'' + ", serviceCode='" + serviceCode + '\'' + ", corpId='" + corpId + '\'' + ", tenantCode='" + tenantCode + '\'' + ", trxAmount='" + trxAmount + '\'' + ", beneficiaryAccountNo='" + beneficiaryAccountNo + '\'' + ", postingRefNo='" + postingRefNo + '\'' + ", sourceAccountNo='" + sourceAccountNo + '\'' + ", channel='" + channel + '\'' + ", trxCurrency='" + trxCurrency + '\'' + ", beneficiaryAccountName='" + beneficiaryAccountName + '\'' + ", userId='" + userId + '\'' + ", systemReferenceNo='" + systemReferenceNo + '\'' + ", remark='" + remark + '\'' + ", languageListString='" + languageListString + '\'' + ", beneficiaryType='" + beneficiaryType + '\'' + ", beneficiaryAddress='" + beneficiaryAddress + '\'' + ", beneficiaryResidentStatus='" + beneficiaryResidentStatus + '\'' + ", beneficiaryResidentCountry='" + beneficiaryResidentCountry + '\'' + ", chargesInfo='" + chargesInfo + '\'' + ", beneficiaryBankName='" + beneficiaryBankName + '\'' + ", beneficiaryBankCode='" + beneficiaryBankCode + '\'' + ", userGroupId='" + userGroupId + '\'' + ", beneficiaryAddress2='" + beneficiaryAddress2 + '\'' + ", beneficiaryAddress1='" + beneficiaryAddress1 + '\'' + ", beneficiaryAddress3='" + beneficiaryAddress3 + '\'' + ", beneficiaryAliasName='" + beneficiaryAliasName + '\'' + ", identicalStatus='" + identicalStatus + '\'' + ", trxRelationshipValue='" + trxRelationshipValue + '\'' + ", trxPurposeValue='" + trxPurposeValue + '\'' + ", beneficiaryCategoryValue='" + beneficiaryCategoryValue + '\'' + ", lhbuPurposeCodeValue='" + lhbuPurposeCodeValue + '\'' + ", lhbuDocumentTypeValue='" + lhbuDocumentTypeValue + '\'' + ", lhbuDocumentTypeDescription='" + lhbuDocumentTypeDescription + '\'' + ", servicingBranch='" + servicingBranch + '\'' + ", emailNotif='" + emailNotif + '\'' + ", smsNotif='" + smsNotif + '\'' + ", sourceAccountDetail='" + sourceAccountDetail + '\'' + ", debitEquivalent='" + debitEquivalent + '\'' + ", creditEquivalent='" + creditEquivalent + '\'' + '}';
    }
}
