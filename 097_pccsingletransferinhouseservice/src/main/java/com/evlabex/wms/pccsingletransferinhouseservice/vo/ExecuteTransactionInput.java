/*
 * Carries the request for executing a single transfer as a mutable bean. Each private field has a
 * setter that stores the given value or reference and a getter that returns it unchanged; this
 * class does no validation, defaulting or conversion. Five fields carry @Mandatory with the value
 * "BASE": structure, corpId, trxCurrency, userId and languageListString. Whatever reads that
 * annotation does any checking on them, not this class. The map and list fields are raw types, so
 * their keys and elements are untyped at compile time, and toString renders every field in
 * declaration order.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class ExecuteTransactionInput {

    @Mandatory(value = "BASE")
    private String structure;

    /**
     * Boxed Boolean, so it is null until set; unboxing it directly, as in if
     * (input.getBeneficiarySaveToFlag()), throws NullPointerException in that case, so callers
     * need a null check or Boolean.TRUE.equals.
     */
    private Boolean beneficiarySaveToFlag;

    /**
     * Raw Map, so keys and values are unchecked and readers must cast what they take out.
     */
    private Map sourceAccountDetail;

    private Map beneficiaryAccountDetail;

    /**
     * The debit and credit equivalent maps are stored apart from trxAmount and the currency
     * fields, and nothing here keeps their contents consistent with those values.
     */
    private Map debitEquivalent;

    private Map creditEquivalent;

    private String serviceCode;

    /**
     * Only corpId is marked mandatory; tenantCode beside it is not, so a request can carry a
     * corpId with a null tenantCode.
     */
    @Mandatory(value = "BASE")
    private String corpId;

    private String tenantCode;

    /**
     * BigDecimal keeps the amount exact along with its scale, so 10.5 and 10.50 are not equal
     * under equals; compare with compareTo when scales may differ.
     */
    private BigDecimal trxAmount;

    private String beneficiaryAccountNo;

    private String postingRefNo;

    private String sourceAccountNo;

    private String channel;

    /**
     * trxCurrency is marked mandatory while beneficiaryAccountCurrency is not, and this class
     * never compares the two.
     */
    @Mandatory(value = "BASE")
    private String trxCurrency;

    private String beneficiaryAccountCurrency;

    @Mandatory(value = "BASE")
    private String userId;

    /**
     * Raw List with no declared element type, so each element must be cast by the reader; a null
     * list and an empty list are both possible and mean different things to code that iterates
     * without a null check.
     */
    private List chargeInfos;

    private String systemReferenceNo;

    private String remark;

    /**
     * The language list travels as one String; any splitting into separate languages happens
     * outside this class.
     */
    @Mandatory(value = "BASE")
    private String languageListString;

    private String userGroupId;

    private String beneficiaryResidentStatus;

    private String beneficiaryAliasName;

    private String beneficiaryResidentCountry;

    /**
     * Notification settings are plain Strings rather than booleans, so the accepted values are
     * fixed by whoever reads them, not here.
     */
    private String emailNotif;

    private String smsNotif;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setBeneficiarySaveToFlag(Boolean beneficiarySaveToFlag) {
        this.beneficiarySaveToFlag = beneficiarySaveToFlag;
    }

    public Boolean getBeneficiarySaveToFlag() {
        return beneficiarySaveToFlag;
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes to that map show through the
     * getter; every Map and List setter in this class does the same.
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
     * No rounding, sign or scale check is applied, so a zero, negative or null amount is stored as
     * is.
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

    public void setBeneficiaryAccountCurrency(String beneficiaryAccountCurrency) {
        this.beneficiaryAccountCurrency = beneficiaryAccountCurrency;
    }

    public String getBeneficiaryAccountCurrency() {
        return beneficiaryAccountCurrency;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setChargeInfos(List chargeInfos) {
        this.chargeInfos = chargeInfos;
    }

    public List getChargeInfos() {
        return chargeInfos;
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

    @Override
    public String toString() {
        // Every value is wrapped in single quotes whatever its type, so a null field prints as
        // 'null' and a Boolean as 'true'. Maps and lists print through their own toString, so full
        // account details and charge contents appear in the output. The amount uses
        // BigDecimal.toString, which can give exponent form, for example 1E+3 for new
        // BigDecimal("1E+3").
        return "ExecuteTransactionInput{" +
                "structure='" + structure + '\'' +
                ", beneficiarySaveToFlag='" + beneficiarySaveToFlag + '\'' +
                ", sourceAccountDetail='" + sourceAccountDetail + '\'' +
                ", beneficiaryAccountDetail='" + beneficiaryAccountDetail + '\'' +
                ", debitEquivalent='" + debitEquivalent + '\'' +
                ", creditEquivalent='" + creditEquivalent + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", corpId='" + corpId + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", trxAmount='" + trxAmount + '\'' +
                ", beneficiaryAccountNo='" + beneficiaryAccountNo + '\'' +
                ", postingRefNo='" + postingRefNo + '\'' +
                ", sourceAccountNo='" + sourceAccountNo + '\'' +
                ", channel='" + channel + '\'' +
                ", trxCurrency='" + trxCurrency + '\'' +
                ", beneficiaryAccountCurrency='" + beneficiaryAccountCurrency + '\'' +
                ", userId='" + userId + '\'' +
                ", chargeInfos='" + chargeInfos + '\'' +
                ", systemReferenceNo='" + systemReferenceNo + '\'' +
                ", remark='" + remark + '\'' +
                ", languageListString='" + languageListString + '\'' +
                ", userGroupId='" + userGroupId + '\'' +
                ", beneficiaryResidentStatus='" + beneficiaryResidentStatus + '\'' +
                ", beneficiaryAliasName='" + beneficiaryAliasName + '\'' +
                ", beneficiaryResidentCountry='" + beneficiaryResidentCountry + '\'' +
                ", emailNotif='" + emailNotif + '\'' +
                ", smsNotif='" + smsNotif + '\'' +
                '}';
    }
}
