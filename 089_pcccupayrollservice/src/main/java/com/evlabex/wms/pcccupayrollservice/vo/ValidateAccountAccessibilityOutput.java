/*
 * Result bean for the account-accessibility check, holding structure, a String success flag, a
 * message and an account-detail map, all set and read through plain accessors.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ValidateAccountAccessibilityOutput {

    private String                               structure;
    private String                               isSuccess;
    private String                               message;
    /**
     * This is a raw Map, so neither keys nor values are typed. The stored reference is returned as
     * is, so changes made through the getter reach the caller's map.
     */
    private Map                                  accountDetail;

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

    public void setAccountDetail(Map accountDetail) {
        this.accountDetail = accountDetail;
    }

    public Map getAccountDetail() {
        return accountDetail;
    }

    /**
     * The map prints through its own toString inside quotes, so an empty standard map shows as
     * accountDetail='{}'.
     */
    public String toString() {
        return "ValidateAccountAccessibilityOutput{" + "structure='" + structure + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", accountDetail='" + accountDetail + '\'' + '}';
      }
}
