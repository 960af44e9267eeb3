/*
 * Holds a built result report: a raw List of division result entries, a raw Map of report data,
 * the echoed structure value, a String success flag, a message and an icon message. It has the
 * same six fields as CreateReportResultOutput. Every field starts null and is filled only through
 * its setter.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class ConstructResultReportOutput {
    private String structure;
    /**
     * A raw List, so the element type of each report entry is set by whoever fills it, not by this
     * class.
     */
    private List divisionResultReports;
    /**
     * A raw Map beside the list; the keys it holds are not defined here.
     */
    private Map dataReport;

    private String isSuccess;
    private String message;
    private String iconMessage;


    public ConstructResultReportOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDivisionResultReports(List divisionResultReports) {
        this.divisionResultReports = divisionResultReports;
    }

    public List getDivisionResultReports() {
        return divisionResultReports;
    }

    public void setDataReport(Map dataReport) {
        this.dataReport = dataReport;
    }

    public Map getDataReport() {
        return dataReport;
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

    @Override
    public String toString() {
        return "ConstructResultReportOutput{" +
                "structure='" + structure + '\'' +
                ", divisionResultReports='" + divisionResultReports + '\'' +
                ", dataReport='" + dataReport + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", iconMessage='" + iconMessage + '\'' +
                '}';
    }
}
