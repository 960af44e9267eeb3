/*
 * Holds the reply to removing an account from a list: a success flag kept as text, a message and
 * the remaining account details as an untyped list.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DeleteFromListAccountOutput {
    /**
     * Success is a String rather than a boolean, so readers compare its text; it stays null until
     * set.
     */
    private String isSuccess;

    private String message;

    private List newAccountDetails;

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

    public void setNewAccountDetails(List newAccountDetails) {
        this.newAccountDetails = newAccountDetails;
    }

    public List getNewAccountDetails() {
        return newAccountDetails;
    }

    @Override
    public String toString() {
        return "DeleteFromListAccountOutput" + "{" + "isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' +
            ", newAccountDetails='" + newAccountDetails + '\'' + '}';
    }
}
