/*
 * Holds the grouping count response: structure, isSuccess as a String, message, and a boxed
 * Integer totalRecord. Like the other outputs, it is populated only through setters.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTotalRecordAndPageSizeGroupingOutput {

   private String structure;
   private String isSuccess;
   private String message;
   private Integer totalRecord;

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
     * Nothing ties totalRecord to any page size. A negative or null value is stored unchanged and
     * surfaces only when a reader uses it.
     */
    public void setTotalRecord(Integer totalRecord){
    this.totalRecord = totalRecord;
    }

    public Integer getTotalRecord(){
        return totalRecord;
    }

    @Override
    public String toString() {
        return "GetTotalRecordAndPageSizeGroupingOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", totalRecord='" + totalRecord + '\'' +
                '}';
    }
}
