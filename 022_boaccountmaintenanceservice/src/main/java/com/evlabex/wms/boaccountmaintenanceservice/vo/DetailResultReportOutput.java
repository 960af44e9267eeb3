/*
 * Returns the outcome of a detail result report: the structure value, a raw reports list, a
 * message and a text success indicator. Its fields match CreateDetailPendingTaskReportOutput, so
 * both can be read the same way.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DetailResultReportOutput {
    private String structure;
    /**
     * reports is a raw List held by reference, so elements need casts and outside changes to the
     * list show here.
     */
    private List reports;
    private String message;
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
        return "DetailResultReportOutput" + '{' +

            "structure='" + structure + '\'' +
            ", reports='" + reports + '\'' +
            ", message='" + message + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            '}';
    }
}
