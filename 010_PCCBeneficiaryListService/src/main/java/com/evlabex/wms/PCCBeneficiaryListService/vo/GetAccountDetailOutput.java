/*
 * Returns the result of an account lookup: the structure name, a success flag and message, and
 * four account attributes, namely name, number, status and currency. Every field is a String with
 * a plain setter and getter and no checks, so status and currency carry whatever text the producer
 * put in.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAccountDetailOutput {
    private String structure;

    /**
     * Success is text, not a boolean; it and the account fields stay null until the producer sets
     * them.
     */
    private String isSuccess;

    private String message;

    private String accountName;

    private String accountNo;

    private String accountStatus;

    private String accountCurrency;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * Структура для формирования ответа
     *
     * @return
     */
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

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }

    public String getAccountCurrency() {
        return accountCurrency;
    }

    /**
     * Builds one line with all seven fields quoted, so a reply that set only the flag and message
     * still lists the account fields as 'null'.
     */
    @Override
    public String toString() {
        return "GetAccountDetailOutput" + "{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' + ", accountName='" + accountName + '\'' + ", accountNo='" + accountNo + '\'' +
            ", accountStatus='" + accountStatus + '\'' + ", accountCurrency='" + accountCurrency + '\'' + '}';
    }
}
