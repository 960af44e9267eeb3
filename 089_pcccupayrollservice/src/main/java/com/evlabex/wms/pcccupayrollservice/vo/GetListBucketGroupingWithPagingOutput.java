/*
 * Holds a paged listing result: structure, isSuccess typed as a String, message, and a raw List of
 * transactions.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListBucketGroupingWithPagingOutput {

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
     * The raw List is kept by reference, with no copy and no element type check, so callers read
     * the exact list the producer set, nulls included.
     */
    public void setTransactionList(List transactionList){
    this.transactionList = transactionList;
    }

    public List getTransactionList(){
        return transactionList;
    }

    @Override
    public String toString() {
        // The list prints through its own toString inside quotes; for example, an empty list shows
        // as transactionList='[]'.
        return "GetListBucketGroupingWithPagingOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", transactionList='" + transactionList + '\'' +
                '}';
    }
}
