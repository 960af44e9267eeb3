/*
 * Output bean for building report data: structure, isSuccess, message and iconMessage strings plus
 * a raw reports list, each with a getter and setter.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructAddReportDataOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * iconMessage has the same name and String type as the field on ConstructAddReportDataInput.
     */
    private String iconMessage;
    /**
     * reports is a raw List with no element type, and getReports returns the stored reference, so
     * changes to the returned list alter this bean's contents.
     */
    private List reports;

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

    public void setIconMessage(String iconMessage) {
        this.iconMessage = iconMessage;
    }

    public String getIconMessage() {
        return iconMessage;
    }

    public void setReports(List reports) {
        this.reports = reports;
    }

    public List getReports() {
        return reports;
    }

    public String toString() {
        return "ConstructAddReportDataOutput{" +
        "structure='" + structure + '\'' + 
        ", isSuccess='" + isSuccess + '\'' + 
        ", message='" + message + '\'' + 
        ", iconMessage='" + iconMessage + '\'' + 
        ", reports='" + reports + '\'' + 
        '}';
    }

}
