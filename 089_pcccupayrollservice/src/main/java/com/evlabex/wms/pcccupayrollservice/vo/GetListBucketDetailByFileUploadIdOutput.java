/*
 * Holds the response of a bucket-detail lookup: structure, isSuccess, message and a raw Map of
 * detail data. isSuccess is typed as String rather than boolean, so readers compare text instead
 * of testing a flag.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetListBucketDetailByFileUploadIdOutput {

   private String structure;
   private String isSuccess;
   private String message;
   private Map bucketDetailMap;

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
     * The raw Map is stored by reference without a copy, and its key and value types are not
     * checked at compile time. Later changes made by whoever built the map show up through
     * getBucketDetailMap.
     */
    public void setBucketDetailMap(Map bucketDetailMap){
    this.bucketDetailMap = bucketDetailMap;
    }

    public Map getBucketDetailMap(){
        return bucketDetailMap;
    }

    @Override
    public String toString() {
        // The map prints through its own toString inside quotes; for example, an empty map shows
        // as bucketDetailMap='{}'.
        return "GetListBucketDetailByFileUploadIdOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", bucketDetailMap='" + bucketDetailMap + '\'' +
                '}';
    }
}
