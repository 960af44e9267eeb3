/*
 * Holds an execution result as a mutable bean: a text success flag and message, debit and credit
 * equivalent amounts with their exchange rates, and the charge list packed into one string. Fields
 * start null and change only through their setters, with no derived values or checks. Its first
 * seven fields repeat ExecuteBatchOutput in name and type.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ExecuteFromBOOutput {

    private String structure;
    private String message;
    private String isSuccess;
    private BigDecimal debitEquivalentAmount;
    private BigDecimal creditEquivalentAmount;
    private BigDecimal debitExchangeRate;
    private BigDecimal creditExchangeRate;
    /**
     * Charges travel as one string rather than a list; this class neither parses nor checks it, so
     * its format is fixed by whatever code writes and reads it.
     */
    private String chargeListJSON;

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

    public void setChargeListJSON(String chargeListJSON) {
        this.chargeListJSON = chargeListJSON;
    }

    public String getChargeListJSON() {
        return chargeListJSON;
    }

    /**
     * The charge string is embedded verbatim between single quotes, so any quotes or braces inside
     * it appear unescaped in the output; a missing value prints as chargeListJSON='null'.
     */
    @Override
    public String toString() {
        return "ExecuteFromBOOutput{" +
                "structure='" + structure + '\'' +
                ", message='" + message + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", debitEquivalentAmount='" + debitEquivalentAmount + '\'' +
                ", creditEquivalentAmount='" + creditEquivalentAmount + '\'' +
                ", debitExchangeRate='" + debitExchangeRate + '\'' +
                ", creditExchangeRate='" + creditExchangeRate + '\'' +
                ", chargeListJSON='" + chargeListJSON + '\'' +
                '}';
    }
}
