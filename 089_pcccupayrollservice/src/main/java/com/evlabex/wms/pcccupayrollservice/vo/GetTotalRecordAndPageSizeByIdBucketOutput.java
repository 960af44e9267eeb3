/*
 * Holds a count-style response: structure, isSuccess as a String, message, and totalRecord as a
 * boxed Integer. totalRecord stays null until setTotalRecord is called.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTotalRecordAndPageSizeByIdBucketOutput {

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
     * Because totalRecord is an Integer, it tops out at 2147483647 and may be null. Anything
     * derived from it must guard against null before unboxing.
     */
    public void setTotalRecord(Integer totalRecord){
    this.totalRecord = totalRecord;
    }

    public Integer getTotalRecord(){
        return totalRecord;
    }

    @Override
    public String toString() {
        return "GetTotalRecordAndPageSizeByIdBucketOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", totalRecord='" + totalRecord + '\'' +
                '}';
    }
}
