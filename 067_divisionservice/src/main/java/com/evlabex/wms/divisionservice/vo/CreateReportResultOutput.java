/*
 * Holds a created report result: a raw List of division result entries, a raw Map of report data,
 * the echoed structure value, a String success flag, a message and an icon message. Its fields and
 * accessors match ConstructResultReportOutput one for one. Getters return the same List and Map
 * objects the setters received, not copies.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class CreateReportResultOutput {
    private String structure;
    private List divisionResultReports;
    private Map dataReport;

    /**
     * A String rather than a boolean, so its values are not limited by the type; null means it was
     * never set.
     */
    private String isSuccess;
    private String message;
    private String iconMessage;


    public CreateReportResultOutput() {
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
        // Quotes the list and map like the strings, so an empty ArrayList of reports prints as
        // divisionResultReports='[]'.
        return "CreateReportResultOutput{" +
                "structure='" + structure + '\'' +
                ", divisionResultReports='" + divisionResultReports + '\'' +
                ", dataReport='" + dataReport + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", iconMessage='" + iconMessage + '\'' +
                '}';
    }
}
