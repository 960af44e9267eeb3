/*
 * Holds the result of a statement download. It has a status pair (isSuccess as a String, and
 * message), the transaction rows, a count, credit and debit totals, an account-detail map, and
 * opening and closing balances. Its fields match GetListAccountStatementOutput one for one, but
 * the two classes share no supertype, so values must be copied between them field by field. All
 * fields start null and are set through setters.
 */
package com.evlabex.wms.pccutransactioninquiryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class DownloadListAccountStatementOutput {

    private String structure;

    /**
     * A String rather than a boolean, so callers compare its text. This class sets no default and
     * does not restrict the values.
     */
    private String isSuccess;

    private String message;

    /**
     * Raw List with an unchecked element type. totalTransaction is stored separately and nothing
     * here keeps it equal to this list's size, so a page of 20 rows can sit beside a total of 135.
     */
    private List transactionList;

    private Integer totalTransaction;

    /**
     * The BigDecimal totals and balances compare by value only through compareTo. equals also
     * checks scale, so 10.0 and 10.00 are unequal by equals.
     */
    private BigDecimal totalCredit;

    private BigDecimal totalDebit;

    private Map accountDetail;

    private BigDecimal closingBalance;

    private BigDecimal openingBalance;

    public DownloadListAccountStatementOutput() {
    }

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

    public void setTransactionList(List transactionList) {
        this.transactionList = transactionList;
    }

    public List getTransactionList() {
        return transactionList;
    }

    public void setTotalTransaction(Integer totalTransaction) {
        this.totalTransaction = totalTransaction;
    }

    public Integer getTotalTransaction() {
        return totalTransaction;
    }

    public void setTotalCredit(BigDecimal totalCredit) {
        this.totalCredit = totalCredit;
    }

    public BigDecimal getTotalCredit() {
        return totalCredit;
    }

    public void setTotalDebit(BigDecimal totalDebit) {
        this.totalDebit = totalDebit;
    }

    public BigDecimal getTotalDebit() {
        return totalDebit;
    }

    public void setAccountDetail(Map accountDetail) {
        this.accountDetail = accountDetail;
    }

    public Map getAccountDetail() {
        return accountDetail;
    }

    public void setClosingBalance(BigDecimal closingBalance) {
        this.closingBalance = closingBalance;
    }

    public BigDecimal getClosingBalance() {
        return closingBalance;
    }

    public void setOpeningBalance(BigDecimal openingBalance) {
        this.openingBalance = openingBalance;
    }

    public BigDecimal getOpeningBalance() {
        return openingBalance;
    }

    @Override
    public String toString() {
        // Every value, including the BigDecimal amounts and null, is shown inside single quotes.
        return "DownloadListAccountStatementOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", transactionList='" + transactionList + '\'' +
            ", totalTransaction='" + totalTransaction + '\'' +
            ", totalCredit='" + totalCredit + '\'' +
            ", totalDebit='" + totalDebit + '\'' +
            ", accountDetail='" + accountDetail + '\'' +
            ", closingBalance='" + closingBalance + '\'' +
            ", openingBalance='" + openingBalance + '\'' +
            '}';
    }
}
