/*
 * Returns the outcome of building a result report: the structure value, a text success indicator,
 * a message and a raw list of result reports, all plain mutable fields with matching setters and
 * getters.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateResultReportOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * resultReports is a raw List, so each element needs a cast when read. The getter returns the
     * stored list itself, so changes to it alter this object's state.
     */
    private List resultReports;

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

    public void setResultReports(List resultReports) {
        this.resultReports = resultReports;
    }

    public List getResultReports() {
        return resultReports;
    }

    public String toString() {
        return "CreateResultReportOutput" + '{' +

            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", resultReports='" + resultReports + '\'' +
            '}';
    }
}
