/*
 * Holds the result of a bucket lookup: a structure tag, a success flag stored as a String, a
 * message, a configuration value and two separate untyped maps, bucketDetail and bucketDetailMap.
 * The class keeps them independent, so setting one map leaves the other unchanged.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailBucketOutput {
    private String structure;
    /**
     * Raw Map, unrelated to bucketDetailMap below; each getter returns the exact map its setter
     * stored, not a copy.
     */
    private Map bucketDetail;
    private String isSuccess;
    private String message;
    private Map bucketDetailMap;
    private String configValue;
    public void setStructure(String structure) {
        this.structure=structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setBucketDetail(Map bucketDetail) {
        this.bucketDetail=bucketDetail;
    }
    public Map getBucketDetail() {
        return bucketDetail;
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
    public void setConfigValue(String configValue) {
        this.configValue=configValue;
    }
    public String getConfigValue() {
        return configValue;
    }
    @Override
    public String toString() { 
        // Both maps are printed through their own toString, so a large map makes a long log line.
        return "GetDetailBucketOutput{" + "structure='" + structure + "', bucketDetail='" + bucketDetail + "', isSuccess='" + isSuccess + "', message='" + message + "', bucketDetailMap='" + bucketDetailMap + "', configValue='" + configValue + "'}"; 
    }
}
