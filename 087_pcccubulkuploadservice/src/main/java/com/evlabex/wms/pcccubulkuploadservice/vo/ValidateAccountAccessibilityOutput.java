/*
 * Holds the outcome of an account check: a structure name, a String success flag, a message and a
 * map of account details. Each field has a plain setter and getter.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ValidateAccountAccessibilityOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw Map, so readers cast its keys and values; nothing here says which keys it holds.
     */
    private Map accountDetail;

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

    /**
     * Stores the caller's map itself, so later changes to it show through getAccountDetail.
     */
    public void setAccountDetail(Map accountDetail) {
        this.accountDetail = accountDetail;
    }

    public Map getAccountDetail() {
        return accountDetail;
    }

    @Override
    public String toString() {
        // The map prints through its own toString inside quotes, e.g. accountDetail='{}' for an
        // empty HashMap.
        return "ValidateAccountAccessibilityOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", accountDetail='" + accountDetail + '\'' +
                '}';
    }
}
