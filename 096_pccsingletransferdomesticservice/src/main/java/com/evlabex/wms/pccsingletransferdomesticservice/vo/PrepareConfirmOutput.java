/*
 * Holds the flattened results of preparing a confirmation: the source account number and
 * instruction time as text, the beneficiary bank code and name, a success flag and a message.
 * Every field is a String, stored and returned unchanged, and toString lists them all for logging.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PrepareConfirmOutput {
    private String structure;
    /**
     * These are single text values, in contrast to the maps in PrepareConfirmInput; nothing here
     * checks their format or length.
     */
    private String sourceAccountNoValue;
    private String instructionAtValue;
    private String beneficiaryBankCode;
    private String beneficiaryBankName;
    /**
     * The success flag is text rather than a boolean, so its meaning rests on the strings the
     * producer writes.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSourceAccountNoValue(String sourceAccountNoValue) {
        this.sourceAccountNoValue = sourceAccountNoValue;
    }

    public String getSourceAccountNoValue() {
        return sourceAccountNoValue;
    }

    public void setInstructionAtValue(String instructionAtValue) {
        this.instructionAtValue = instructionAtValue;
    }

    public String getInstructionAtValue() {
        return instructionAtValue;
    }

    public void setBeneficiaryBankCode(String beneficiaryBankCode) {
        this.beneficiaryBankCode = beneficiaryBankCode;
    }

    public String getBeneficiaryBankCode() {
        return beneficiaryBankCode;
    }

    public void setBeneficiaryBankName(String beneficiaryBankName) {
        this.beneficiaryBankName = beneficiaryBankName;
    }

    public String getBeneficiaryBankName() {
        return beneficiaryBankName;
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

    @Override
    public String toString() {
        // An unset field prints as 'null' inside quotes, for example message='null', so it reads
        // the same as the literal text null.
        return "PrepareConfirmOutput{" +
                "structure='" + structure + '\'' +
                ", sourceAccountNoValue='" + sourceAccountNoValue + '\'' +
                ", instructionAtValue='" + instructionAtValue + '\'' +
                ", beneficiaryBankCode='" + beneficiaryBankCode + '\'' +
                ", beneficiaryBankName='" + beneficiaryBankName + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
