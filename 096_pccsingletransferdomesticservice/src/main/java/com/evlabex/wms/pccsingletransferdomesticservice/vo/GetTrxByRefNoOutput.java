/*
 * Returns the transactions matched by a reference lookup as a raw list, with a text success flag
 * and a message; the bean only stores and returns these values.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetTrxByRefNoOutput {
    private String structure;
    /**
     * Typed as a list rather than one record, so it can hold any number of entries, none included;
     * nothing here limits or checks them.
     */
    private List transactionList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTransactionList(List transactionList) {
        this.transactionList = transactionList;
    }

    public List getTransactionList() {
        return transactionList;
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

    @Override
    public String toString() {
        return "GetTrxByRefNoOutput{" +
                "structure='" + structure + '\'' +
                ", transactionList='" + transactionList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
