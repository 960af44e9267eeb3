/*
 * Carries the result of calculateChargesAndUpdateForex as a mutable bean. Status is held as
 * isSuccess and message strings, and charges as raw lists with BigDecimal debit and credit totals.
 * Currency equivalents and a debit forex limit are held as raw maps, next to a nullable
 * forexUpdateFlag.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class CalculateChargesAndUpdateForexOutput {
    private String structure;
    /**
     * The status is a String, not a Boolean, so callers compare its text. A null here means no
     * status was set.
     */
    private String isSuccess;
    private String message;
    /**
     * A raw Map whose keys and value types are not checked by the compiler. The same applies to
     * debitEquivalent, creditEquivalent and bankForexLimitMapDebit.
     */
    private Map sourceAccountDetail;
    private String sourceAccountBranch;
    private String localCurrency;
    /**
     * chargeList and chargeInfos are separate raw Lists. Nothing here ties their sizes or element
     * types to each other.
     */
    private List chargeList;
    /**
     * The totals are BigDecimal and stay null until set. Adding them without a null check throws
     * NullPointerException.
     */
    private BigDecimal totalDebitCharge;
    private BigDecimal totalCreditCharge;
    private List chargeInfos;
    private Map debitEquivalent;
    private Map creditEquivalent;
    private Map bankForexLimitMapDebit;
    /**
     * This is a Boolean object, so it can be null. Unboxing it when unset throws
     * NullPointerException.
     */
    private Boolean forexUpdateFlag;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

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
     * The Map is stored by reference. A caller that later changes it also changes what
     * getSourceAccountDetail returns.
     */
    public void setSourceAccountDetail(Map sourceAccountDetail) {
        this.sourceAccountDetail = sourceAccountDetail;
    }

    public Map getSourceAccountDetail() {
        return sourceAccountDetail;
    }

    public void setSourceAccountBranch(String sourceAccountBranch) {
        this.sourceAccountBranch = sourceAccountBranch;
    }

    public String getSourceAccountBranch() {
        return sourceAccountBranch;
    }

    public void setLocalCurrency(String localCurrency) {
        this.localCurrency = localCurrency;
    }

    public String getLocalCurrency() {
        return localCurrency;
    }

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

    public void setChargeInfos(List chargeInfos) {
        this.chargeInfos = chargeInfos;
    }

    public List getChargeInfos() {
        return chargeInfos;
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

    /**
     * Maps and lists are printed through their own toString inside the quotes. For example, an
     * empty chargeList prints as chargeList='[]' and an unset one as chargeList='null'.
     */
    public String toString() {
        return "CalculateChargesAndUpdateForexOutput{" + "structure='" + structure + '\'' + ", isSuccess='" +
            isSuccess + '\'' + ", message='" + message + '\'' + ", sourceAccountDetail='" + sourceAccountDetail +
            '\'' + ", sourceAccountBranch='" + sourceAccountBranch + '\'' + ", localCurrency='" + localCurrency +
            '\'' + ", chargeList='" + chargeList + '\'' + ", totalDebitCharge='" + totalDebitCharge + '\'' +
            ", totalCreditCharge='" + totalCreditCharge + '\'' + ", chargeInfos='" + chargeInfos + '\'' +
            ", debitEquivalent='" + debitEquivalent + '\'' + ", creditEquivalent='" + creditEquivalent + '\'' +
            ", bankForexLimitMapDebit='" + bankForexLimitMapDebit + '\'' + ", forexUpdateFlag='" +
            forexUpdateFlag + '\'' + '}';
    }
}
