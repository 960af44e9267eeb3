/*
 * Holds the reply to a paged bucket listing: a structure tag, a raw bucket list, a success flag
 * kept as a String, a message and a raw bucket map. The list and the map are separate fields, so
 * setting one leaves the other as it was.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetListBucketByUserIdAndCorpIdOutput {
    private String structure;
    private List bucketList;
    private String isSuccess;
    private String message;
    /**
     * Raw Map with no declared types, stored and returned by reference without copying.
     */
    private Map bucketMap;
    public void setStructure(String structure) {
        this.structure=structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setBucketList(List bucketList) {
        this.bucketList=bucketList;
    }
    public List getBucketList() {
        return bucketList;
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
    public void setBucketMap(Map bucketMap) {
        this.bucketMap=bucketMap;
    }
    public Map getBucketMap() {
        return bucketMap;
    }
    @Override
    public String toString() { 
        return "GetListBucketByUserIdAndCorpIdOutput{" + "structure='" + structure + "', bucketList='" + bucketList + "', isSuccess='" + isSuccess + "', message='" + message + "', bucketMap='" + bucketMap + "'}"; 
    }
}
