/*
 * Returns the built detail report as a map plus a list of reports, with the echoed structure, a
 * status string and a message.
 */
package com.evlabex.wms.boapprovalmatrixservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class ConstructDetailReportDataOutput {
    private String structure;

    /**
     * reports and detailReportData are raw types, so readers must cast their entries, and both
     * stay null until they are set.
     */
    private List reports;

    private Map detailReportData;

    private String isSuccess;

    private String message;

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

    public void setDetailReportData(Map detailReportData) {
        this.detailReportData = detailReportData;
    }

    public Map getDetailReportData() {
        return detailReportData;
    }

    /**
     * The status is text, not a boolean, and an unset value reads as null.
     */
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

    @Override
    public String toString() {
        // The two collections are printed through their own toString inside quotes.
        return "ConstructDetailReportDataOutput{" + "structure='" + structure + '\'' + ", reports='"
            + reports + '\'' + ", detailReportData='" + detailReportData + '\'' + ", isSuccess='"
            + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }
}
