/*
 * Holds the confirmation-preparation response: structure, a raw List of transactions, isSuccess as
 * a String, message, a labelConfirmation text, and the paging totals totalRecord and totalPage. It
 * is the only output here that carries both a list and totals, so one response can hold a page of
 * rows together with its counts.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class PrepareConfirmOutput {

   private String structure;
   private List transactionList;
   private String isSuccess;
   private String message;
   private String labelConfirmation;
   private Integer totalRecord;
   private Integer totalPage;

    public void setStructure(String structure){
    this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setTransactionList(List transactionList){
    this.transactionList = transactionList;
    }

    public List getTransactionList(){
        return transactionList;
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

    public void setLabelConfirmation(String labelConfirmation){
    this.labelConfirmation = labelConfirmation;
    }

    public String getLabelConfirmation(){
        return labelConfirmation;
    }

    public void setTotalRecord(Integer totalRecord){
    this.totalRecord = totalRecord;
    }

    public Integer getTotalRecord(){
        return totalRecord;
    }

    /**
     * totalPage is set independently of totalRecord, and nothing here derives one from the other,
     * so the producer must keep them consistent. For example, 45 records at a page size of 10 call
     * for a totalPage of 5.
     */
    public void setTotalPage(Integer totalPage){
    this.totalPage = totalPage;
    }

    public Integer getTotalPage(){
        return totalPage;
    }

    @Override
    public String toString() {
        return "PrepareConfirmOutput{" +
                "structure='" + structure + '\'' +
                ", transactionList='" + transactionList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", labelConfirmation='" + labelConfirmation + '\'' +
                ", totalRecord='" + totalRecord + '\'' +
                ", totalPage='" + totalPage + '\'' +
                '}';
    }
}
