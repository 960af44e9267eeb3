/*
 * Holds the reply of a paged bucket grouping detail lookup: a structure string, a raw list of
 * detail rows, and a success flag and message both kept as plain strings.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
@SuppressWarnings("rawtypes")
public class GetBucketGroupingDetailWithPagingOutput {
	
	private String structure;
    /**
     * Raw List, so the element type is unchecked; readers must cast each entry they take out.
     */
    private List bucketDetailList;
    private String isSuccess;
    private String message;
    
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setBucketDetailList(List bucketDetailList) {
        this.bucketDetailList = bucketDetailList;
    }

    public List getBucketDetailList() {
        return bucketDetailList;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
    
    /**
     * Every value is wrapped in single quotes even when null, so structure "A" with the rest unset
     * prints structure='A', bucketDetailList='null', isSuccess='null', message='null'.
     */
    public String toString() {
        return "GetBucketGroupingDetailWithPagingOutput{" + 
        		"structure='" + structure + "'" + 
        		", bucketDetailList='" + bucketDetailList + "'" + 
        		", isSuccess='" + isSuccess + "'" + 
        		", message='" + message + "'" +
        		"}";
    }
}
