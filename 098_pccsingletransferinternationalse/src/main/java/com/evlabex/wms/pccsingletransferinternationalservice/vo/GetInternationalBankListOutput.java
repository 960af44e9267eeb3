/*
 * Holds the reply to a bank-list request in four mutable fields that are filled and read through
 * plain setters and getters. No field is checked or defaulted, so each stays null until it is set.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetInternationalBankListOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw List, so its elements are typed as Object, and the setter stores the caller's reference
     * rather than a copy.
     */
    private List bankList;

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

    public void setBankList(List bankList) {
        this.bankList = bankList;
    }

    public List getBankList() {
        return bankList;
    }

    /**
     * Unset fields print as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "GetInternationalBankListOutput{" +
            "structure='" + structure + "'" +
            ", isSuccess='" + isSuccess + "'" +
            ", message='" + message + "'" +
            ", bankList='" + bankList + "'" +
            "}";
    }
}
