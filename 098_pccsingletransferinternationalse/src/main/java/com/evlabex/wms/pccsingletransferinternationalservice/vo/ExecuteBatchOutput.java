/*
 * Carries the result of one batch execution back to its caller as a mutable bean. It holds a text
 * outcome flag and message, debit and credit amounts with their exchange rates, a local currency,
 * a status code and name, and a separate host flag with its own message. Every field starts null
 * and changes only through its setter; nothing here computes, validates or cross-checks values.
 * The first seven fields match ExecuteFromBOOutput in name and type, so one can be filled from the
 * other through matching getters and setters.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ExecuteBatchOutput {

    private String structure;
    private String message;
    /**
     * The outcome is held as text, not a boolean, so any string or null can be stored and readers
     * must compare the text itself; isHostSuccess is a separate field and is never derived from
     * this one.
     */
    private String isSuccess;
    /**
     * BigDecimal keeps scale as given, so 10.50 and 10.5 differ under equals while compareTo
     * treats them as equal.
     */
    private BigDecimal debitEquivalentAmount;
    private BigDecimal creditEquivalentAmount;
    private BigDecimal debitExchangeRate;
    private BigDecimal creditExchangeRate;

    private String localCurrency;

    private String trxStatusCode;
    private String trxStatusName;

    private String isHostSuccess;
    private String hostMessage;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setDebitEquivalentAmount(BigDecimal debitEquivalentAmount) {
        this.debitEquivalentAmount = debitEquivalentAmount;
    }

    public BigDecimal getDebitEquivalentAmount() {
        return debitEquivalentAmount;
    }

    public void setCreditEquivalentAmount(BigDecimal creditEquivalentAmount) {
        this.creditEquivalentAmount = creditEquivalentAmount;
    }

    public BigDecimal getCreditEquivalentAmount() {
        return creditEquivalentAmount;
    }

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

    public void setTrxStatusCode(String trxStatusCode) {
        this.trxStatusCode = trxStatusCode;
    }

    public String getTrxStatusCode() {
        return trxStatusCode;
    }

    public void setTrxStatusName(String trxStatusName) {
        this.trxStatusName = trxStatusName;
    }

    public String getTrxStatusName() {
        return trxStatusName;
    }

    public void setIsHostSuccess(String isHostSuccess) {
        this.isHostSuccess = isHostSuccess;
    }

    public String getIsHostSuccess() {
        return isHostSuccess;
    }

    public void setHostMessage(String hostMessage) {
        this.hostMessage = hostMessage;
    }

    public String getHostMessage() {
        return hostMessage;
    }

    /**
     * Every value, numbers and null included, is wrapped in single quotes, so an unset message
     * prints as message='null'; amounts use BigDecimal.toString, which may switch to exponent form
     * such as 1E+3.
     */
    @Override
    public String toString() {
        return "ExecuteBatchOutput{" +
                "structure='" + structure + '\'' +
                ", message='" + message + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", debitEquivalentAmount='" + debitEquivalentAmount + '\'' +
                ", creditEquivalentAmount='" + creditEquivalentAmount + '\'' +
                ", debitExchangeRate='" + debitExchangeRate + '\'' +
                ", creditExchangeRate='" + creditExchangeRate + '\'' +
                ", localCurrency='" + localCurrency + '\'' +
                ", trxStatusCode='" + trxStatusCode + '\'' +
                ", trxStatusName='" + trxStatusName + '\'' +
                ", isHostSuccess='" + isHostSuccess + '\'' +
                ", hostMessage='" + hostMessage + '\'' +
                '}';
    }
}
