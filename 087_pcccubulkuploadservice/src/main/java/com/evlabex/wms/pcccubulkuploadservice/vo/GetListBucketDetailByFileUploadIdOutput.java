/*
 * Holds the reply to a file-upload bucket-detail listing: a structure tag, a success flag kept as
 * a String, a message and a raw map of bucket details.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetListBucketDetailByFileUploadIdOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw Map with no declared types; the getter returns the exact instance passed to the setter,
     * so changes made by either side are shared.
     */
    private Map bucketDetailMap;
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
    public void setBucketDetailMap(Map bucketDetailMap) {
        this.bucketDetailMap=bucketDetailMap;
    }
    public Map getBucketDetailMap() {
        return bucketDetailMap;
    }
    @Override
    public String toString() { 
        return "GetListBucketDetailByFileUploadIdOutput{" + "structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message + "', bucketDetailMap='" + bucketDetailMap + "'}"; 
    }
}
