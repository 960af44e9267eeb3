/*
 * Holds the result of creating a pending task detail report: the structure value, the report list,
 * a message and a success indicator, each set and read through its own plain accessor pair.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateDetailPendingTaskReportOutput {
    private String structure;
    /**
     * reports is a raw List, so the compiler checks no element type and readers must cast each
     * element themselves.
     */
    private List reports;
    private String message;
    /**
     * isSuccess is a String, not a Boolean, so its meaning depends entirely on the text the
     * producer puts in it.
     */
    private String isSuccess;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setReports(List reports) {
        this.reports = reports;
    }

    public List getReports() {
        return reports;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public String toString() {
        return "CreateDetailPendingTaskReportOutput" + '{' +

            "structure='" + structure + '\'' +
            ", reports='" + reports + '\'' +
            ", message='" + message + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            '}';
    }
}
