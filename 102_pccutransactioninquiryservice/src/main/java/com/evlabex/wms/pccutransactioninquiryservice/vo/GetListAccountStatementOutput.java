/*
 * Holds the listing result. It has a status pair, the transaction rows with their count, credit
 * and debit totals, an account-detail map, and opening and closing balances. Fields start null,
 * are filled by setters and are read by getters. No field is computed from another, so keeping the
 * rows, count, totals and balances consistent rests with whoever sets them.
 */
package com.evlabex.wms.pccutransactioninquiryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class GetListAccountStatementOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * Raw List with unchecked elements. The setter keeps the caller's list, so later edits to that
     * list also change what getTransactionList returns.
     */
    private List transactionList;

    /**
     * Boxed Integer kept apart from transactionList. It may be null, and nothing checks it against
     * the list size.
     */
    private Integer totalTransaction;

    private BigDecimal totalCredit;

    private BigDecimal totalDebit;

    /**
     * Raw Map, so readers cast each value they take out.
     */
    private Map accountDetail;

    /**
     * Balances and totals are BigDecimal, so exact decimal amounts are kept. Compare them with
     * compareTo, because equals treats 5.0 and 5.00 as different.
     */
    private BigDecimal closingBalance;

    private BigDecimal openingBalance;

    public GetListAccountStatementOutput() {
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
        // Prints all ten fields inside single quotes. The list and map print through their own
        // toString, so a long transaction list makes a long string.
        return "GetListAccountStatementOutput{" +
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
