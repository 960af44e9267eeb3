package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

/**
 * VO output message of the PCCSingleTransferInHouseService service.
 *
 */
@VO
public class ExecuteFromBOOutput {

    /**
     * Its first seven fields match ExecuteBatchOutput, but the two classes have no common
     * supertype. This class lacks the host, local currency and status fields, and instead carries
     * chargeListJSON.
     */
    private String structure;

    private String message;

    /**
     * Text, not a boolean, so callers must compare strings, and it is null when never set.
     */
    private String isSuccess;

    /**
     * Compare these amounts and the rates below with compareTo; BigDecimal.equals treats 2.0 and
     * 2.00 as different.
     */
    private BigDecimal debitEquivalentAmount;

    private BigDecimal creditEquivalentAmount;

    private BigDecimal debitExchangeRate;

    private BigDecimal creditExchangeRate;

    /**
     * Held as one plain String and never parsed here. It carries whatever text the setter
     * received, and nothing in this class checks that the text is well formed.
     */
    private String chargeListJSON;

    /**
     * @param structure the structure to set
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * @return the structure
     */
    public String getStructure() {
        return structure;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param isSuccess the isSuccess to set
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * @return the isSuccess
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    /**
     * @param debitEquivalentAmount the debitEquivalentAmount to set
     */
    public void setDebitEquivalentAmount(BigDecimal debitEquivalentAmount) {
        this.debitEquivalentAmount = debitEquivalentAmount;
    }

    /**
     * @return the debitEquivalentAmount
     */
    public BigDecimal getDebitEquivalentAmount() {
        return debitEquivalentAmount;
    }

    /**
     * @param creditEquivalentAmount the creditEquivalentAmount to set
     */
    public void setCreditEquivalentAmount(BigDecimal creditEquivalentAmount) {
        this.creditEquivalentAmount = creditEquivalentAmount;
    }

    /**
     * @return the creditEquivalentAmount
     */
    public BigDecimal getCreditEquivalentAmount() {
        return creditEquivalentAmount;
    }

    /**
     * @param debitExchangeRate the debitExchangeRate to set
     */
    public void setDebitExchangeRate(BigDecimal debitExchangeRate) {
        this.debitExchangeRate = debitExchangeRate;
    }

    /**
     * @return the debitExchangeRate
     */
    public BigDecimal getDebitExchangeRate() {
        return debitExchangeRate;
    }

    /**
     * @param creditExchangeRate the creditExchangeRate to set
     */
    public void setCreditExchangeRate(BigDecimal creditExchangeRate) {
        this.creditExchangeRate = creditExchangeRate;
    }

    /**
     * @return the creditExchangeRate
     */
    public BigDecimal getCreditExchangeRate() {
        return creditExchangeRate;
    }

    public void setChargeListJSON(String chargeListJSON) {
        this.chargeListJSON = chargeListJSON;
    }

    public String getChargeListJSON() {
        return chargeListJSON;
    }

    @Override
    public String toString() {
        // chargeListJSON is inserted between single quotes without escaping, so quotes inside it
        // make the printed boundaries ambiguous. A null field prints as 'null'.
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
