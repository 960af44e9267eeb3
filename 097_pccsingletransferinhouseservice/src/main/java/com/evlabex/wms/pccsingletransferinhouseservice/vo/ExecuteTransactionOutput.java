/*
 * Carries the result of a transfer execution back to the caller: overall and host-side success
 * flags with their messages, a status code and name, and debit and credit equivalent amounts with
 * exchange rates. Each field is set and read through a plain setter and getter with no checks, and
 * toString prints all of them.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ExecuteTransactionOutput {

    private String structure;

    /**
     * Success is held as a String, not a boolean, so callers compare text; this class fixes no set
     * of allowed values and leaves it null until set.
     */
    private String isSuccess;

    private String message;

    /**
     * Equivalent amounts and exchange rates are independent BigDecimal fields; nothing here
     * computes one from another or keeps them consistent.
     */
    private BigDecimal debitEquivalentAmount;

    private BigDecimal creditEquivalentAmount;

    private BigDecimal debitExchangeRate;

    private BigDecimal creditExchangeRate;

    private String hostMessage;

    /**
     * isHostSuccess is kept apart from isSuccess, so the two can disagree and neither is derived
     * from the other.
     */
    private String isHostSuccess;

    /**
     * Status code and name are stored separately with no lookup tying one to the other.
     */
    private String trxStatusCode;

    private String trxStatusName;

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

    public void setHostMessage(String hostMessage) {
        this.hostMessage = hostMessage;
    }

    public String getHostMessage() {
        return hostMessage;
    }

    public void setIsHostSuccess(String isHostSuccess) {
        this.isHostSuccess = isHostSuccess;
    }

    public String getIsHostSuccess() {
        return isHostSuccess;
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

    @Override
    public String toString() {
        // Every value, BigDecimal amounts and rates included, is wrapped in single quotes, so an
        // unset rate prints as 'null'.
        return "ExecuteTransactionOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", debitEquivalentAmount='" + debitEquivalentAmount + '\'' +
                ", creditEquivalentAmount='" + creditEquivalentAmount + '\'' +
                ", debitExchangeRate='" + debitExchangeRate + '\'' +
                ", creditExchangeRate='" + creditExchangeRate + '\'' +
                ", hostMessage='" + hostMessage + '\'' +
                ", isHostSuccess='" + isHostSuccess + '\'' +
                ", trxStatusCode='" + trxStatusCode + '\'' +
                ", trxStatusName='" + trxStatusName + '\'' +
                '}';
    }
}
