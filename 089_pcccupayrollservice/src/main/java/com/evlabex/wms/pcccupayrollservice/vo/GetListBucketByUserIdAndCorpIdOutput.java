package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

/**
 * Both bucketList and bucketMap are raw types, so their contents are not type-checked.
 */
@VO
@SuppressWarnings("rawtypes")
public class GetListBucketByUserIdAndCorpIdOutput {
    private String structure;
    /**
     * This is separate from bucketMap. Setting one does not change the other.
     */
    private List bucketList;
    /**
     * This is a String, not a boolean, so callers compare its text.
     */
    private String isSuccess;
    private String message;
    private Map bucketMap;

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
     * @param bucketList the bucketList to set
     */
    public void setBucketList(List bucketList) {
        // Keeps the caller's list reference, so later edits to that list show through
        // getBucketList.
        this.bucketList = bucketList;
    }

    /**
     * @return the bucketList
     */
    public List getBucketList() {
        return bucketList;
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
     * @param bucketMap the bucketMap to set
     */
    public void setBucketMap(Map bucketMap) {
        this.bucketMap = bucketMap;
    }

    /**
     * @return the bucketMap
     */
    public Map getBucketMap() {
        return bucketMap;
    }

    /**
     * Both collections are printed in full.
     */
    @Override
    public String toString() {
        return "GetListBucketByUserIdAndCorpIdOutput{" + 
            "structure='" + structure + '\'' +
            ", bucketList='" + bucketList + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", bucketMap='" + bucketMap + '\'' +
            '}';
    }
}
