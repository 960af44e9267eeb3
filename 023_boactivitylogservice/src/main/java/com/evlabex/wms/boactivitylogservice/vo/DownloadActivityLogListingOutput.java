/*
 * Carries the result of the download-listing operation: an outcome flag, a message and the listed
 * rows, each null until its setter is called.
 */
package com.evlabex.wms.boactivitylogservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DownloadActivityLogListingOutput {
    private String isSuccess;
    private String message;
    /**
     * Raw List, so the compiler fixes no row type; setActvList keeps the caller's reference rather
     * than a copy.
     */
    private List actvList;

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

    public void setActvList(List actvList) {
        this.actvList = actvList;
    }

    public List getActvList() {
        return actvList;
    }

    public String toString() {
        return "DownloadActivityLogListingOutput{" + "isSuccess='" + isSuccess + "', " + "message='" + message + "', " + "actvList='" + actvList +
               "'" + "}";
    }
}
