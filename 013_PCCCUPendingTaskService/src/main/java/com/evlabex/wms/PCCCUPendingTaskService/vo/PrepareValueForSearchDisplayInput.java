/*
 * Carries the request for turning raw transfer data into search-display text: the caller fills it
 * through setters after the no-argument constructor, and the receiving code reads it back through
 * the getters. Fields hold account numbers, names and currency codes for both the debit and credit
 * sides, a transaction amount and currency, an instruction date, an institution code and name, and
 * the format and time zone strings for rendering the date. No setter checks or converts its
 * argument, so any value, null included, is stored as given and returned unchanged.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import java.math.BigDecimal;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PrepareValueForSearchDisplayInput {
    /**
     * Structure, dateFormat and timezone are the only fields carrying the framework's Mandatory
     * annotation under the BASE group; this class itself never checks them, so any enforcement
     * lies with whatever reads the annotation.
     */
    @Mandatory("BASE")
    private String structure;
    private String debitAccountNo;
    private String creditAccountNo;
    /**
     * Held as a boxed Long rather than a long, so an unset date stays null instead of defaulting
     * to zero.
     */
    private Long instructionDate;
    @Mandatory("BASE")
    private String dateFormat;
    @Mandatory("BASE")
    private String timezone;
    private String debitAccountName;
    private String debitAccountCurrCode;
    private String creditAccountName;
    private String creditAccountCurrCode;
    private String trxCurrencyCode;
    /**
     * BigDecimal keeps the amount's exact decimal digits and scale, so 10.50 and 10.5 remain
     * distinct values here.
     */
    private BigDecimal trxAmount;
    private String institutionCode;
    private String institutionName;

    public PrepareValueForSearchDisplayInput() {}

    
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
    }

    public String getDebitAccountNo() {
        return debitAccountNo;
    }

    public void setCreditAccountNo(String creditAccountNo) {
        this.creditAccountNo = creditAccountNo;
    }

    public String getCreditAccountNo() {
        return creditAccountNo;
    }

    public void setInstructionDate(Long instructionDate) {
        this.instructionDate = instructionDate;
    }

    public Long getInstructionDate() {
        return instructionDate;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setDebitAccountName(String debitAccountName) {
        this.debitAccountName = debitAccountName;
    }

    public String getDebitAccountName() {
        return debitAccountName;
    }

    public void setDebitAccountCurrCode(String debitAccountCurrCode) {
        this.debitAccountCurrCode = debitAccountCurrCode;
    }

    public String getDebitAccountCurrCode() {
        return debitAccountCurrCode;
    }

    public void setCreditAccountName(String creditAccountName) {
        this.creditAccountName = creditAccountName;
    }

    public String getCreditAccountName() {
        return creditAccountName;
    }

    public void setCreditAccountCurrCode(String creditAccountCurrCode) {
        this.creditAccountCurrCode = creditAccountCurrCode;
    }

    public String getCreditAccountCurrCode() {
        return creditAccountCurrCode;
    }

    public void setTrxCurrencyCode(String trxCurrencyCode) {
        this.trxCurrencyCode = trxCurrencyCode;
    }

    public String getTrxCurrencyCode() {
        return trxCurrencyCode;
    }

    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return trxAmount;
    }

    public void setInstitutionCode(String institutionCode) {
        this.institutionCode = institutionCode;
    }

    public String getInstitutionCode() {
        return institutionCode;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    @Override
    public String toString(){
       // Every field is concatenated inside single quotes, numeric ones too; a null field prints
       // as the text null, and the amount uses BigDecimal.toString, which can give exponent form
       // such as 1E+3.
       return "PrepareValueForSearchDisplayInput{" +
        "structure='" + structure + '\''+
        ", debitAccountNo='" + debitAccountNo + '\''+
        ", creditAccountNo='" + creditAccountNo + '\''+
        ", instructionDate='" + instructionDate + '\''+
        ", dateFormat='" + dateFormat + '\''+
        ", timezone='" + timezone + '\''+
        ", debitAccountName='" + debitAccountName + '\''+
        ", debitAccountCurrCode='" + debitAccountCurrCode + '\''+
        ", creditAccountName='" + creditAccountName + '\''+
        ", creditAccountCurrCode='" + creditAccountCurrCode + '\''+
        ", trxCurrencyCode='" + trxCurrencyCode + '\''+
        ", trxAmount='" + trxAmount + '\''+
        ", institutionCode='" + institutionCode + '\''+
        ", institutionName='" + institutionName + '\''+
      '}';
    }
}
