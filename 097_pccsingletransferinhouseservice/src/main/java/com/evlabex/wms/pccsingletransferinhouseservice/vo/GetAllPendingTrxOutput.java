/*
 * Returns pending transactions with a String success flag and message. The list is stored and
 * returned by reference and printed through its own toString.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllPendingTrxOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * Raw List, so element type is unchecked; callers must cast elements and treat a null list
     * apart from an empty one.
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
        return "GetAllPendingTrxOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", transactionList='" + transactionList + '\'' +
                '}';
    }
}
