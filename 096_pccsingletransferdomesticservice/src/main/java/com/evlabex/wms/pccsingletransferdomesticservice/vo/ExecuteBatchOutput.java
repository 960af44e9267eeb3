/*
 * Holds the outcome of a batch execution: the overall success flag and message, the host's own
 * success flag and message, the resulting transaction status code and name, and the local currency
 * with debit and credit equivalent amounts and exchange rates. It is a mutable bean filled through
 * setters and read through getters, and toString lists all twelve fields. It computes nothing
 * itself.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ExecuteBatchOutput {

    private String structure;
    /**
     * Success flags are strings, not booleans, so any text can be stored and a reader must compare
     * values rather than test them as true or false.
     */
    private String isSuccess;
    private String message;
    private String localCurrency;
    /**
     * Equivalent amounts and exchange rates are independent BigDecimal fields. Nothing here checks
     * that an amount matches some base amount times its rate, so setters can store values that
     * disagree.
     */
    private BigDecimal debitEquivalentAmount;
    private BigDecimal creditEquivalentAmount;
    private BigDecimal debitExchangeRate;
    private BigDecimal creditExchangeRate;
    /**
     * hostMessage and isHostSuccess are kept apart from message and isSuccess, so the overall
     * result and the host result can differ, for example when isSuccess is filled and
     * isHostSuccess is left null.
     */
    private String hostMessage;
    private String isHostSuccess;
    /**
     * Status code and name are stored separately with no lookup between them, so they can fall out
     * of step.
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

    public void setLocalCurrency(String localCurrency) {
        this.localCurrency = localCurrency;
    }

    public String getLocalCurrency() {
        return localCurrency;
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
        // Every value is wrapped in single quotes, so a null rate prints as
        // debitExchangeRate='null' and an amount appears as BigDecimal.toString gives it.
        return "ExecuteBatchOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", localCurrency='" + localCurrency + '\'' +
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
