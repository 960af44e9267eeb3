package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Both maps are raw types, so their contents are not type-checked.
 */
@VO
@SuppressWarnings("rawtypes")
public class GetDetailBucketOutput {
    private String structure;
    /**
     * This is separate from bucketDetailMap. The two hold independent references, and setting one
     * leaves the other unchanged.
     */
    private Map bucketDetail;
    private String isSuccess;
    private String message;
    private Map bucketDetailMap;
    /**
     * Of the outputs shown, only this one carries configValue.
     */
    private String configValue;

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
     * @param bucketDetail the bucketDetail to set
     */
    public void setBucketDetail(Map bucketDetail) {
        // Stores the given map itself. Changes made through either reference are seen by both.
        this.bucketDetail = bucketDetail;
    }

    /**
     * @return the bucketDetail
     */
    public Map getBucketDetail() {
        return bucketDetail;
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
        this.bucketDetailMap = bucketDetailMap;
    }

    /**
     * @return the bucketDetailMap
     */
    public Map getBucketDetailMap() {
        return bucketDetailMap;
    }

    /**
     * @param configValue the configValue to set
     */
    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    /**
     * @return the configValue
     */
    public String getConfigValue() {
        return configValue;
    }

    /**
     * Both maps are printed in full, so the text can get long when they are large.
     */
    @Override
    public String toString() {
        return "GetDetailBucketOutput{" + 
            "structure='" + structure + '\'' +
            ", bucketDetail='" + bucketDetail + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", bucketDetailMap='" + bucketDetailMap + '\'' +
            ", configValue='" + configValue + '\'' +
            '}';
    }
}
