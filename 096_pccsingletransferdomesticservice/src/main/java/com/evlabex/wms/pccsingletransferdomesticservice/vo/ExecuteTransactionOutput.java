/*
 * Holds the result of executing a transaction. It carries overall and host success markers and
 * messages, status code and name, and debit and credit equivalent amounts with their exchange
 * rates. Each field has a plain setter and getter, and nothing is checked or derived between
 * fields.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ExecuteTransactionOutput {
    /**
     * Unlike the input classes, structure carries no BASE marker here.
     */
    private String structure;
    
    /**
     * The success marker is a String, not a Boolean, so the class does not limit it to two values.
     * The same holds for isHostSuccess.
     */
    private String isSuccess;
    
    private String message;
    
    /**
     * Amounts and rates are stored as given. Nothing here computes an amount from a rate, so
     * debitEquivalentAmount and debitExchangeRate can disagree without any check.
     */
    private BigDecimal debitEquivalentAmount;
    
    private BigDecimal creditEquivalentAmount;
    
    private BigDecimal debitExchangeRate;
    
    private BigDecimal creditExchangeRate;
    
    private String hostMessage;
    
    /**
     * This marker is kept apart from isSuccess, so the two can differ. Each has its own message
     * field: message for isSuccess and hostMessage for this one.
     */
    private String isHostSuccess;
    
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

    /**
     * Prints every field as name='value'. Unset fields appear as 'null', and BigDecimal values use
     * their own string form, so a rate of 1.0 prints as '1.0'.
     */
    @Override
    public String toString() {
        return "ExecuteTransactionOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + ", debitEquivalentAmount='" + debitEquivalentAmount + '\'' + ", creditEquivalentAmount='" + creditEquivalentAmount + '\'' + ", debitExchangeRate='" + debitExchangeRate + '\'' + ", creditExchangeRate='" + creditExchangeRate + '\'' + ", hostMessage='" + hostMessage + '\'' + ", isHostSuccess='" + isHostSuccess + '\'' + ", trxStatusCode='" + trxStatusCode + '\'' + ", trxStatusName='" + trxStatusName + '\'' + '}';
    }
}
