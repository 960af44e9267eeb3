/*
 * Holds the result of createDownloadReportResult: the structure echo, an isSuccess and message
 * pair, iconMessage, and three untyped containers. The containers are addReportData and dataReport
 * as Maps and reports as a List. Because these are raw types, nothing here fixes their keys or
 * element types. The setters store the given reference, so later changes to a passed collection
 * show through the getters.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class CreateDownloadReportResultOutput {

    private String structure;
    private String isSuccess;
    private String message;
    private String iconMessage;
    /**
     * Raw Map with no fixed keys; null means it was never set, which differs from an empty map.
     */
    private Map addReportData;
    private Map dataReport;
    private List reports;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setIconMessage(String iconMessage) {
        this.iconMessage = iconMessage;
    }

    public String getIconMessage() {
        return this.iconMessage;
    }

    public void setAddReportData(Map addReportData) {
        this.addReportData = addReportData;
    }

    public Map getAddReportData() {
        return this.addReportData;
    }

    public void setDataReport(Map dataReport) {
        this.dataReport = dataReport;
    }

    public Map getDataReport() {
        return this.dataReport;
    }

    public void setReports(List reports) {
        this.reports = reports;
    }

    public List getReports() {
        return this.reports;
    }

    /**
     * Collections print through their own toString inside the quotes, so a large reports list
     * makes this string long.
     */
    public String toString() {
        return "CreateDownloadReportResultOutput{" + "structure='" + structure + "', " +
            "isSuccess='" + isSuccess + "', " + "message='" + message + "', " +
            "iconMessage='" + iconMessage + "', " + "addReportData='" + addReportData + "', " +
            "dataReport='" + dataReport + "', " + "reports='" + reports + "'}";
    }

}
