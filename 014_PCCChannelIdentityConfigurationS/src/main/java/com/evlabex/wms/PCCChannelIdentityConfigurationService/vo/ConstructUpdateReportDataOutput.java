/*
 * Holds what constructUpdateReportData returns: a raw reports list plus a structure string and
 * status fields held as strings.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConstructUpdateReportDataOutput {
    private java.lang.String structure;
    /**
     * reports is a raw List, so its element type is unchecked and readers must cast each entry.
     */
    private java.util.List reports;
    /**
     * isSuccess is a String, not a Boolean, so callers compare its text. No field has a default,
     * so each stays null until it is set.
     */
    private java.lang.String isSuccess;
    private java.lang.String message;

    public void setStructure(java.lang.String structure) {
        this.structure = structure;
    }

    public java.lang.String getStructure() {
        return this.structure;
    }

    public void setReports(java.util.List reports) {
        this.reports = reports;
    }

    public java.util.List getReports() {
        return this.reports;
    }

    public void setIsSuccess(java.lang.String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public java.lang.String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(java.lang.String message) {
        this.message = message;
    }

    public java.lang.String getMessage() {
        return this.message;
    }

    /**
     * Values print inside single quotes, so a null shows as 'null' and reports prints through the
     * list's own toString.
     */
    public java.lang.String toString() {
         return "ConstructUpdateReportDataOutput{" + "structure='" + structure + '\'' + ", reports='" + reports + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }
}
