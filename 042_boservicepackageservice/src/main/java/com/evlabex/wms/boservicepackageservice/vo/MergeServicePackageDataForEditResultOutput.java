/*
 * Returns the merged download list with the structure string, success flag and message. Every
 * field is a plain reference that starts null.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeServicePackageDataForEditResultOutput {

    private String structure;
    /**
     * Same name and raw type as the input's downloadList. A producer may set the very list it
     * received, and then both objects share one list.
     */
    private List downloadList;
    private String isSuccess;
    private String message;

    public MergeServicePackageDataForEditResultOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDownloadList(List downloadList) {
        this.downloadList = downloadList;
    }

    public List getDownloadList() {
        return downloadList;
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

    public String toString() {
        return "MergeServicePackageDataForEditResultOutput{" + "structure='" + structure +"'" + ", downloadList='" + downloadList +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + "}";
    }
}
