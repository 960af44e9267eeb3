package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * The raw Map leaves key and value types unchecked. Any cast on read is the caller's risk.
 */
@VO
@SuppressWarnings("rawtypes")
public class GetDetailBucketDetailOutput {
    private String structure;
    /**
     * This is a String flag, not a boolean.
     */
    private String isSuccess;
    private String message;
    private Map bucketDetailMap;

    /**
     * @param structure the structure to set
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * @return the structure
     */
    public String getStructure() {
        return structure;
    }

    /**
     * @param isSuccess the isSuccess to set
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * @return the isSuccess
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param bucketDetailMap the bucketDetailMap to set
     */
    public void setBucketDetailMap(Map bucketDetailMap) {
        // Keeps the caller's map reference rather than a copy, so outside changes stay visible.
        this.bucketDetailMap = bucketDetailMap;
    }

    /**
     * @return the bucketDetailMap
     */
    public Map getBucketDetailMap() {
        return bucketDetailMap;
    }
    
    /**
     * Printing the map calls its own toString, so the text grows with the map's size.
     */
    @Override
    public String toString() {
        return "GetDetailBucketDetailOutput{" + 
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", bucketDetailMap='" + bucketDetailMap + '\'' +
            '}';
    }
}
