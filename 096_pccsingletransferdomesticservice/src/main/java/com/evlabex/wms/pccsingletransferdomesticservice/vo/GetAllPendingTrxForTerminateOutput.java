/*
 * Holds the result of listing pending transactions for terminate: a success marker, a message and
 * a transaction list, each with a plain setter and getter and no checks.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllPendingTrxForTerminateOutput {
    private String structure;
    
    private String isSuccess;
    
    private String message;
    
    /**
     * A raw List stored by reference. Its elements are untyped Object, and the list may be null,
     * empty or shared with whoever set it.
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
        return "GetAllPendingTrxForTerminateOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + ", transactionList='" + transactionList + '\'' + '}';
    }
}
