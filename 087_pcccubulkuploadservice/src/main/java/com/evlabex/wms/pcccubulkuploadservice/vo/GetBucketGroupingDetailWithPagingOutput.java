/*
 * Holds the response of the paged detail lookup: structure, a string success flag, a message and a
 * raw List of bucket details. These are the same four fields as
 * GetBucketGroupingDetailNoPagingOutput.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBucketGroupingDetailWithPagingOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * A raw List with unchecked element types. The setter keeps the caller's reference, so the
     * list is shared, and this object records no page number or total count alongside it.
     */
    private List bucketDetailList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setBucketDetailList(List bucketDetailList) {
        this.bucketDetailList = bucketDetailList;
    }

    public List getBucketDetailList() {
        return bucketDetailList;
    }

    @Override
    public String toString() {
        return "GetBucketGroupingDetailWithPagingOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", bucketDetailList='" + bucketDetailList + '\'' +
                '}';
    }
}
