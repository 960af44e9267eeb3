/*
 * Carries the display strings produced for a search row together with a textual success flag and
 * message. Its four String fields are set and read through plain accessors and all start as null.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PrepareValueForSearchDisplayOutput {
    private String isSuccess;
    private String message;
    /**
     * createdByDisplay and createdDateDisplay are plain Strings; this class keeps no link to the
     * input values they were built from.
     */
    private String createdByDisplay;
    private String createdDateDisplay;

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

    public void setCreatedByDisplay(String createdByDisplay) {
        this.createdByDisplay = createdByDisplay;
    }

    public String getCreatedByDisplay() {
        return createdByDisplay;
    }

    public void setCreatedDateDisplay(String createdDateDisplay) {
        this.createdDateDisplay = createdDateDisplay;
    }

    public String getCreatedDateDisplay() {
        return createdDateDisplay;
    }

    @Override
    public String toString() {
        return "PrepareValueForSearchDisplayOutput{" +
               "isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", createdByDisplay='" + createdByDisplay + '\'' +
               ", createdDateDisplay='" + createdDateDisplay + '\'' +
               '}';
    }
}
