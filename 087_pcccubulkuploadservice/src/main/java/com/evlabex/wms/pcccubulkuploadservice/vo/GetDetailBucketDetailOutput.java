/*
 * Holds the result of a bucket-detail lookup in plain mutable fields: a structure tag, a success
 * flag kept as a String, a message and a detail map.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailBucketDetailOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw Map with no key or value types; the setter keeps the reference it is given and the
     * getter returns that same map, so edits through either side show in both.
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
        return "GetDetailBucketDetailOutput{" + "structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message + "', bucketDetailMap='" + bucketDetailMap + "'}"; 
    }
}
