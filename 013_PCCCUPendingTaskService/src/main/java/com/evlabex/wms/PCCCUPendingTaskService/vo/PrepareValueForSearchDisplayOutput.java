/*
 * Holds the result of preparing search-display values: a success flag and message plus ready-made
 * text for the debit account, credit account, transaction amount, instruction date and
 * institution. It is a plain mutable bean filled through setters and read through getters, with
 * every field a String and none checked or defaulted, so any display value left unset reads back
 * as null.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PrepareValueForSearchDisplayOutput {
    /**
     * The success flag is a String rather than a boolean, so callers must compare its text; this
     * class sets no default.
     */
    private String isSuccess;
    private String message;
    private String debitAccountDisplay;
    private String creditAccountDisplay;
    private String trxAmountDisplay;
    private String instructionDateDisplay;
    private String institutionDisplay;

    public PrepareValueForSearchDisplayOutput() {}

    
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

    public void setDebitAccountDisplay(String debitAccountDisplay) {
        this.debitAccountDisplay = debitAccountDisplay;
    }

    public String getDebitAccountDisplay() {
        return debitAccountDisplay;
    }

    public void setCreditAccountDisplay(String creditAccountDisplay) {
        this.creditAccountDisplay = creditAccountDisplay;
    }

    public String getCreditAccountDisplay() {
        return creditAccountDisplay;
    }

    public void setTrxAmountDisplay(String trxAmountDisplay) {
        this.trxAmountDisplay = trxAmountDisplay;
    }

    public String getTrxAmountDisplay() {
        return trxAmountDisplay;
    }

    public void setInstructionDateDisplay(String instructionDateDisplay) {
        this.instructionDateDisplay = instructionDateDisplay;
    }

    public String getInstructionDateDisplay() {
        return instructionDateDisplay;
    }

    public void setInstitutionDisplay(String institutionDisplay) {
        this.institutionDisplay = institutionDisplay;
    }

    public String getInstitutionDisplay() {
        return institutionDisplay;
    }

    @Override
    public String toString(){
       // Lists all seven fields in declaration order, each wrapped in single quotes, with unset
       // fields shown as null.
       return "PrepareValueForSearchDisplayOutput{" +
        "isSuccess='" + isSuccess + '\''+
        ", message='" + message + '\''+
        ", debitAccountDisplay='" + debitAccountDisplay + '\''+
        ", creditAccountDisplay='" + creditAccountDisplay + '\''+
        ", trxAmountDisplay='" + trxAmountDisplay + '\''+
        ", instructionDateDisplay='" + instructionDateDisplay + '\''+
        ", institutionDisplay='" + institutionDisplay + '\''+
      '}';
    }
}
