/*
 * Holds the reply built from additional data: a structure tag, a raw list of transactions, a
 * success flag kept as a String and a message.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetFromAdditionalDataOutput {
    private String structure;
    /**
     * Raw List with no element type; the getter returns the same list the setter received, so
     * edits by a reader change this object too.
     */
    private List transactionList;
    private String isSuccess;
    private String message;
    public void setStructure(String structure) {
        this.structure=structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setTransactionList(List transactionList) {
        this.transactionList=transactionList;
    }
    public List getTransactionList() {
        return transactionList;
    }
    public void setIsSuccess(String isSuccess) {
        this.isSuccess=isSuccess;
    }
    public String getIsSuccess() {
        return isSuccess;
    }
    public void setMessage(String message) {
        this.message=message;
    }
    public String getMessage() {
        return message;
    }
    @Override
    public String toString() { 
        return "GetFromAdditionalDataOutput{" + "structure='" + structure + "', transactionList='" + transactionList + "', isSuccess='" + isSuccess + "', message='" + message + "'}"; 
    }
}
