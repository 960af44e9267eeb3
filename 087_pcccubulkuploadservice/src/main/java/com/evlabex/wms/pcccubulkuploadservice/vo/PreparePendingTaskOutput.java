/*
 * Carries 19 result values as mutable fields, each with a setter that stores its argument and a
 * getter that returns it, plus a toString that prints them all. Seventeen of the fields share
 * their names with fields of the parameter-output holder; sourceAccountAlias and
 * sourceAccountIsDebit appear only here. Nothing copies values between the two classes, so a
 * caller moving data across must set each field itself. Fields start as null, and setters accept
 * any value.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class PreparePendingTaskOutput {

    private String structure;
    private String systemReferenceNo;
    /**
     * isSuccess is text, not a Boolean, and nothing links it to message; each must be set on its
     * own.
     */
    private String isSuccess;
    private String message;
    private String service;
    private String instructionMode;
    private Long instructionDate;
    /**
     * totalTrxRecord is an Integer: null means it was never set and is distinct from 0, and
     * auto-unboxing a null throws NullPointerException.
     */
    private Integer totalTrxRecord;
    private BigDecimal amount;
    private BigDecimal amountCharge;
    /**
     * totalDebitAmount is not computed from amount and amountCharge. With amount 200 and
     * amountCharge 5 it stays null unless it is set, and any value set, even 150, is kept as
     * given.
     */
    private BigDecimal totalDebitAmount;
    private String amountCurrency;
    private Long expiredDate;
    /**
     * sourceAccountAlias takes the place that accountAlias holds in the parameter-output holder.
     * Because the names differ, a property-by-name copy between the two does not carry this value
     * over.
     */
    private String sourceAccountAlias;
    private String sourceAccountName;
    private String sourceAccountCurrency;
    /**
     * sourceAccountIsDebit is a Boolean wrapper with three states: true, false and null. Using it
     * directly as an if condition throws NullPointerException when it is null.
     */
    private Boolean sourceAccountIsDebit;
    private String sourceAccountNumber;
    /**
     * sessionTime is text, while instructionDate and expiredDate are Longs, so the two kinds
     * cannot be compared without conversion.
     */
    private String sessionTime;

    /**
     * This is the only constructor; it leaves all 19 fields null.
     */
    public PreparePendingTaskOutput() {}

    /**
     * @param structure structure
     */
    public void setStructure(String structure) {this.structure = structure;}

    /**
     * @return String
     */
    public String getStructure() {return structure;}

    /**
     * @param systemReferenceNo systemReferenceNo
     */
    public void setSystemReferenceNo(String systemReferenceNo) {this.systemReferenceNo = systemReferenceNo;}

    /**
     * @return String
     */
    public String getSystemReferenceNo() {return systemReferenceNo;}

    /**
     * @param isSuccess isSuccess
     */
    public void setIsSuccess(String isSuccess) {this.isSuccess = isSuccess;}

    /**
     * @return String
     */
    public String getIsSuccess() {return isSuccess;}

    /**
     * @param message message
     */
    public void setMessage(String message) {this.message = message;}

    /**
     * @return String
     */
    public String getMessage() {return message;}

    /**
     * @param service service
     */
    public void setService(String service) {this.service = service;}

    /**
     * @return String
     */
    public String getService() {return service;}

    /**
     * @param instructionMode instructionMode
     */
    public void setInstructionMode(String instructionMode) {this.instructionMode = instructionMode;}

    /**
     * @return String
     */
    public String getInstructionMode() {return instructionMode;}

    /**
     * @param instructionDate instructionDate
     */
    public void setInstructionDate(Long instructionDate) {this.instructionDate = instructionDate;}

    /**
     * @return Long
     */
    public Long getInstructionDate() {return instructionDate;}

    /**
     * @param totalTrxRecord totalTrxRecord
     */
    public void setTotalTrxRecord(Integer totalTrxRecord) {this.totalTrxRecord = totalTrxRecord;}

    /**
     * @return Integer
     */
    public Integer getTotalTrxRecord() {return totalTrxRecord;}

    /**
     * @param amount amount
     */
    public void setAmount(BigDecimal amount) {this.amount = amount;}

    /**
     * @return BigDecimal
     */
    public java.math.BigDecimal getAmount() {return amount;}

    /**
     * @param amountCharge amountCharge
     */
    public void setAmountCharge(BigDecimal amountCharge) {this.amountCharge = amountCharge;}

    /**
     * @return BigDecimal
     */
    public java.math.BigDecimal getAmountCharge() {return amountCharge;}

    /**
     * @param totalDebitAmount totalDebitAmount
     */
    public void setTotalDebitAmount(BigDecimal totalDebitAmount) {this.totalDebitAmount = totalDebitAmount;}

    /**
     * @return BigDecimal
     */
    public java.math.BigDecimal getTotalDebitAmount() {return totalDebitAmount;}

    /**
     * @param amountCurrency amountCurrency
     */
    public void setAmountCurrency(String amountCurrency) {this.amountCurrency = amountCurrency;}

    /**
     * @return String
     */
    public String getAmountCurrency() {return amountCurrency;}

    /**
     * @param expiredDate expiredDate
     */
    public void setExpiredDate(Long expiredDate) {this.expiredDate = expiredDate;}

    /**
     * @return Long
     */
    public Long getExpiredDate() {return expiredDate;}

    /**
     * @param sourceAccountAlias sourceAccountAlias
     */
    public void setSourceAccountAlias(String sourceAccountAlias) {this.sourceAccountAlias = sourceAccountAlias;}

    /**
     * @return String
     */
    public String getSourceAccountAlias() {return sourceAccountAlias;}

    /**
     * @param sourceAccountName sourceAccountName
     */
    public void setSourceAccountName(String sourceAccountName) {this.sourceAccountName = sourceAccountName;}

    /**
     * @return String
     */
    public String getSourceAccountName() {return sourceAccountName;}

    /**
     * @param sourceAccountCurrency sourceAccountCurrency
     */
    public void setSourceAccountCurrency(String sourceAccountCurrency) {this.sourceAccountCurrency = sourceAccountCurrency;}

    /**
     * @return String
     */
    public String getSourceAccountCurrency() {return sourceAccountCurrency;}

    /**
     * @param sourceAccountIsDebit sourceAccountIsDebit
     */
    public void setSourceAccountIsDebit(Boolean sourceAccountIsDebit) {this.sourceAccountIsDebit = sourceAccountIsDebit;}

    /**
     * @return Boolean
     */
    public Boolean getSourceAccountIsDebit() {return sourceAccountIsDebit;}

    /**
     * @param sourceAccountNumber sourceAccountNumber
     */
    public void setSourceAccountNumber(String sourceAccountNumber) {this.sourceAccountNumber = sourceAccountNumber;}

    /**
     * @return String
     */
    public String getSourceAccountNumber() {return sourceAccountNumber;}

    /**
     * @param sessionTime sessionTime
     */
    public void setSessionTime(String sessionTime) {this.sessionTime = sessionTime;}

    /**
     * @return String
     */
    public String getSessionTime() {return sessionTime;}

    /**
     * Prints all 19 fields in declaration order, each in quotes. sourceAccountIsDebit shows as
     * 'true', 'false' or 'null'. The amounts print through BigDecimal.toString, so new
     * BigDecimal("1E+3") appears as amount='1E+3', not 1000.
     */
    public String toString() {
        return "PreparePendingTaskOutput{" +
                "structure='" + structure + '\'' +
                ", systemReferenceNo='" + systemReferenceNo + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", service='" + service + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                ", instructionDate='" + instructionDate + '\'' +
                ", totalTrxRecord='" + totalTrxRecord + '\'' +
                ", amount='" + amount + '\'' +
                ", amountCharge='" + amountCharge + '\'' +
                ", totalDebitAmount='" + totalDebitAmount + '\'' +
                ", amountCurrency='" + amountCurrency + '\'' +
                ", expiredDate='" + expiredDate + '\'' +
                ", sourceAccountAlias='" + sourceAccountAlias + '\'' +
                ", sourceAccountName='" + sourceAccountName + '\'' +
                ", sourceAccountCurrency='" + sourceAccountCurrency + '\'' +
                ", sourceAccountIsDebit='" + sourceAccountIsDebit + '\'' +
                ", sourceAccountNumber='" + sourceAccountNumber + '\'' +
                ", sessionTime='" + sessionTime + '\'' +
                '}';
    }
}
