/*
 * Holds the result of a charge and forex computation. It carries a success flag and message, debit
 * and credit equivalents as maps, amounts and rates, source and beneficiary account details, the
 * charges as lists and as a JSON string, a debit forex-limit map and an update flag. A producer
 * sets these through the setters and a caller reads them through the getters. No field is marked
 * mandatory, so any getter may return null. The Map and List fields are raw types, so readers must
 * cast keys, values and elements themselves.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Every field has a matching get/set pair and an entry in toString. All three must be added
 * together when a field is introduced.
 */
@VO
public class CalculateChargesAndUpdateForexOutput {

    /**
     * output
     * data structure mapping
     */
    private String structure;

    /**
     * output
     * is success service?
     */
    private String isSuccess;

    /**
     * output
     * some message
     */
    private String message;

    /**
     * output
     * debit equivalent
     */
    private Map debitEquivalent;

    /**
     * output
     * credit equivalent
     */
    private Map creditEquivalent;

    /**
     * output
     * source account detail
     */
    private Map sourceAccountDetail;

    /**
     * output
     * debit equivalent amount
     */
    private BigDecimal debitEquivalentAmount;

    /**
     * output
     * List chargeInfos
     */
    private List chargeInfos;

    /**
     * output
     * debit exchange rate
     */
    private BigDecimal debitExchangeRate;

    /**
     * output
     * credit exchange rate
     */
    private BigDecimal creditExchangeRate;

    /**
     * local currency
     */
    private String localCurrency;

    /**
     * charge list
     */
    private List chargeList;

    /**
     * output
     * total debit charge
     */
    private BigDecimal totalDebitCharge;

    /**
     * output
     * total credit charge
     */
    private BigDecimal totalCreditCharge;

    /**
     * output
     * beneficiary account detail
     */
    private Map beneficiaryAccountDetail;

    /**
     * charge list JSON
     */
    private String chargeListJSON;

    /**
     * Raw Map with no typing of its keys or values. It is stored by reference and returned as set,
     * like the other maps.
     */
    private Map bankForexLimitMapDebit;
    
    /**
     * Boxed Boolean, so it has three states: true, false, and null when the setter was never
     * called. Unboxing a null result from the getter throws NullPointerException.
     */
    private Boolean forexUpdateFlag;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * The success indicator is a String, not a boolean, so callers compare its text with equals
     * against whatever value the producer writes.
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The setter stores the caller's map reference without copying it. Later changes to that map
     * show through getDebitEquivalent.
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

    public void setSourceAccountDetail(Map sourceAccountDetail) {
        this.sourceAccountDetail = sourceAccountDetail;
    }

    public Map getSourceAccountDetail() {
        return sourceAccountDetail;
    }

    /**
     * This amount is a separate field from the debitEquivalent map. Nothing here keeps the two in
     * step, so they agree only if the producer sets both consistently.
     */
    public void setDebitEquivalentAmount(BigDecimal debitEquivalentAmount) {
        this.debitEquivalentAmount = debitEquivalentAmount;
    }

    public BigDecimal getDebitEquivalentAmount() {
        return debitEquivalentAmount;
    }

    public void setChargeInfos(List chargeInfos) {
        this.chargeInfos = chargeInfos;
    }

    public List getChargeInfos() {
        return chargeInfos;
    }

    /**
     * The debit and credit rates are BigDecimal values, unlike the String rate on the input side.
     * Any parsing therefore happens between the two objects.
     */
    public void setDebitExchangeRate(BigDecimal debitExchangeRate) {
        this.debitExchangeRate = debitExchangeRate;
    }

    public BigDecimal getDebitExchangeRate() {
        return debitExchangeRate;
    }

    public void setCreditExchangeRate(BigDecimal creditExchangeRate) {
        this.creditExchangeRate = creditExchangeRate;
    }

    public BigDecimal getCreditExchangeRate() {
        return creditExchangeRate;
    }

    public void setLocalCurrency(String localCurrency) {
        this.localCurrency = localCurrency;
    }

    public String getLocalCurrency() {
        return localCurrency;
    }

    /**
     * chargeList, chargeInfos and chargeListJSON are independent fields, and none is derived from
     * another here. Setting one leaves the others as they were.
     */
    public void setChargeList(List chargeList) {
        this.chargeList = chargeList;
    }

    public List getChargeList() {
        return chargeList;
    }

    public void setTotalDebitCharge(BigDecimal totalDebitCharge) {
        this.totalDebitCharge = totalDebitCharge;
    }

    public BigDecimal getTotalDebitCharge() {
        return totalDebitCharge;
    }

    public void setTotalCreditCharge(BigDecimal totalCreditCharge) {
        this.totalCreditCharge = totalCreditCharge;
    }

    public BigDecimal getTotalCreditCharge() {
        return totalCreditCharge;
    }

    public void setBeneficiaryAccountDetail(Map beneficiaryAccountDetail) {
        this.beneficiaryAccountDetail = beneficiaryAccountDetail;
    }

    public Map getBeneficiaryAccountDetail() {
        return beneficiaryAccountDetail;
    }

    public void setChargeListJSON(String chargeListJSON) {
        this.chargeListJSON = chargeListJSON;
    }

    public String getChargeListJSON() {
        return chargeListJSON;
    }

    public void setBankForexLimitMapDebit(Map bankForexLimitMapDebit) {
        this.bankForexLimitMapDebit = bankForexLimitMapDebit;
    }

    public Map getBankForexLimitMapDebit() {
        return bankForexLimitMapDebit;
    }
    
    public void setForexUpdateFlag(Boolean forexUpdateFlag) {
        this.forexUpdateFlag = forexUpdateFlag;
    }

    public Boolean getForexUpdateFlag() {
        return forexUpdateFlag;
    }

    @Override
    public String toString() {
        // Prints all eighteen fields in declaration order, each in single quotes. Maps and lists
        // appear through their own toString inside the quotes, for example
        // debitEquivalent='{...}', and a null prints as 'null'.
        return "CalculateChargesAndUpdateForexOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", debitEquivalent='" + debitEquivalent + '\'' +
                ", creditEquivalent='" + creditEquivalent + '\'' +
                ", sourceAccountDetail='" + sourceAccountDetail + '\'' +
                ", debitEquivalentAmount='" + debitEquivalentAmount + '\'' +
                ", chargeInfos='" + chargeInfos + '\'' +
                ", debitExchangeRate='" + debitExchangeRate + '\'' +
                ", creditExchangeRate='" + creditExchangeRate + '\'' +
                ", localCurrency='" + localCurrency + '\'' +
                ", chargeList='" + chargeList + '\'' +
                ", totalDebitCharge='" + totalDebitCharge + '\'' +
                ", totalCreditCharge='" + totalCreditCharge + '\'' +
                ", beneficiaryAccountDetail='" + beneficiaryAccountDetail + '\'' +
                ", chargeListJSON='" + chargeListJSON + '\'' +
                ", bankForexLimitMapDebit='" + bankForexLimitMapDebit + '\'' +
                ", forexUpdateFlag='" + forexUpdateFlag + '\'' +
                '}';
    }

}
