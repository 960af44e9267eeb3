/*
 * Holds the grouping-detail count response: structure, isSuccess typed as a String, message, and a
 * boxed Integer totalRecord. It has the same four fields as the other total-record outputs in this
 * package.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTotalRecordAndPageSizeGroupingDetailOutput {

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

    public void setTotalRecord(Integer totalRecord){
    this.totalRecord = totalRecord;
    }

    public Integer getTotalRecord(){
        return totalRecord;
    }

    @Override
    public String toString() {
        // totalRecord prints inside quotes like the strings, so 0 shows as totalRecord='0' and an
        // unset value as totalRecord='null'.
        return "GetTotalRecordAndPageSizeGroupingDetailOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", totalRecord='" + totalRecord + '\'' +
                '}';
    }
}
