/*
 * Holds the reply to a lookup: a structure string, a success flag as text, a message and a raw
 * transaction list. All four are exposed through plain accessors with no checks.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetTransactionByRefNoOutput {
    private String structure;
    /**
     * A String rather than a boolean, so any text is accepted; this class defines no fixed set of
     * values.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List whose setter keeps the given reference, so later changes to that list show through
     * the getter.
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
        return "GetTransactionByRefNoOutput{" +
            "structure='" + structure + "'" +
            ", isSuccess='" + isSuccess + "'" +
            ", message='" + message + "'" +
            ", transactionList='" + transactionList + "'" +
            "}";
    }
}
