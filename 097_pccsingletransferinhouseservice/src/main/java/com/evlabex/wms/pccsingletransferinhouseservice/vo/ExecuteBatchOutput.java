package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

/**
 * VO output message of the PCCSingleTransferInHouseService service.
 *
 */
@VO
public class ExecuteBatchOutput {

    /**
     * All fields start null. No setter validates its value, and this class computes none of its
     * fields.
     */
    private String structure;

    private String message;

    /**
     * A String, not a boolean, so callers must compare text, and it is null when never set. It is
     * independent of isHostSuccess: one may be set without the other.
     */
    private String isSuccess;

    /**
     * Stored as given. This class derives nothing from the exchange rates below, and nothing here
     * ties the amounts to them.
     */
    private BigDecimal debitEquivalentAmount;

    private BigDecimal creditEquivalentAmount;

    /**
     * BigDecimal, so compare rates with compareTo: under equals, 1.5 and 1.50 differ.
     */
    private BigDecimal debitExchangeRate;

    private BigDecimal creditExchangeRate;

    private String localCurrency;

    private String hostMessage;

    private String isHostSuccess;

    /**
     * trxStatusCode and trxStatusName are set separately. Nothing here keeps the name matching the
     * code.
     */
    private String trxStatusCode;

    private String trxStatusName;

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

    /**
     * @param localCurrency the localCurrency to set
     */
    public void setLocalCurrency(String localCurrency) {
        this.localCurrency = localCurrency;
    }

    /**
     * @return the localCurrency
     */
    public String getLocalCurrency() {
        return localCurrency;
    }

    /**
     * @param hostMessage the hostMessage to set
     */
    public void setHostMessage(String hostMessage) {
        this.hostMessage = hostMessage;
    }

    /**
     * @return the hostMessage
     */
    public String getHostMessage() {
        return hostMessage;
    }

    /**
     * @param isHostSuccess the isHostSuccess to set
     */
    public void setIsHostSuccess(String isHostSuccess) {
        this.isHostSuccess = isHostSuccess;
    }

    /**
     * @return the isHostSuccess
     */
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
        // Each value is quoted with single quotes, and a null field prints as 'null', the same as
        // the text "null".
        return "ExecuteBatchOutput{" +
                "structure='" + structure + '\'' +
                ", message='" + message + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", debitEquivalentAmount='" + debitEquivalentAmount + '\'' +
                ", creditEquivalentAmount='" + creditEquivalentAmount + '\'' +
                ", debitExchangeRate='" + debitExchangeRate + '\'' +
                ", creditExchangeRate='" + creditExchangeRate + '\'' +
                ", localCurrency='" + localCurrency + '\'' +
                ", hostMessage='" + hostMessage + '\'' +
                ", isHostSuccess='" + isHostSuccess + '\'' +
                ", trxStatusCode='" + trxStatusCode + '\'' +
                ", trxStatusName='" + trxStatusName + '\'' +
                '}';
    }
}
