/*
 * Holds the reply to an unpaged transaction detail request: a structure tag, a success flag kept
 * as a String, a message and a raw list of transaction details.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailTransactionPTNoPagingOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw List with no element type; it is stored and returned by reference, so appending to the
     * returned list changes this object's contents too.
     */
    private List transactionDetailList;
    public void setStructure(String structure) {
        this.structure=structure;
    }
    public String getStructure() {
        return structure;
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
    public void setTransactionDetailList(List transactionDetailList) {
        this.transactionDetailList=transactionDetailList;
    }
    public List getTransactionDetailList() {
        return transactionDetailList;
    }
    @Override
    public String toString() { 
        return "GetDetailTransactionPTNoPagingOutput{" + "structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message + "', transactionDetailList='" + transactionDetailList + "'}"; 
    }
}
