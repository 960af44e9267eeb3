/*
 * Holds the result of a reference-number lookup: structure, isSuccess as a String, message, and a
 * raw List of transactions. It has the same shape as GetListBucketGroupingWithPagingOutput.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetTrxByReferenceNoOutput {

   private String structure;
   private String isSuccess;
   private String message;
   private List transactionList;

    public void setStructure(String structure){
    this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setIsSuccess(String isSuccess){
    this.isSuccess = isSuccess;
    }

    public String getIsSuccess(){
        return isSuccess;
    }

    public void setMessage(String message){
    this.message = message;
    }

    public String getMessage(){
        return message;
    }

    /**
     * The setter keeps the caller's list reference, so later changes by its producer are visible
     * through getTransactionList. Element types go unchecked because the List is raw.
     */
    public void setTransactionList(List transactionList){
    this.transactionList = transactionList;
    }

    public List getTransactionList(){
        return transactionList;
    }

    @Override
    public String toString() {
        return "GetTrxByReferenceNoOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", transactionList='" + transactionList + '\'' +
                '}';
    }
}
