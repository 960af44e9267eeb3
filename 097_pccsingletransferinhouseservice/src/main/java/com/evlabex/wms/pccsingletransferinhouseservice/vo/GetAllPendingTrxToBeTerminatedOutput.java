/*
 * Returns pending transactions to be terminated, shaped like the plain pending-transaction output:
 * structure, a String success flag, a message and a raw transaction list, all set and read without
 * checks.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllPendingTrxToBeTerminatedOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * The setter keeps the caller's list, not a copy, so later changes to it show through the
     * getter and in toString.
     */
    private List transactionList;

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

    @Override
    public String toString() {
        return "GetAllPendingTrxToBeTerminatedOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", transactionList='" + transactionList + '\'' +
                '}';
    }
}
