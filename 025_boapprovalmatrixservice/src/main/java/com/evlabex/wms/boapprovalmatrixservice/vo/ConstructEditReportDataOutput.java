/*
 * Returns the edit report as a map, a reports list and a sequence list, along with the echoed
 * structure, an icon message, a status string and a message.
 */
package com.evlabex.wms.boapprovalmatrixservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class ConstructEditReportDataOutput {
    private String structure;

    /**
     * editReportData, reports and sequenceList are raw types holding whatever the service puts in,
     * so callers cast the entries, and a field that was never set reads as null.
     */
    private Map editReportData;

    private List reports;

    private String isSuccess;

    private String message;

    private String iconMessage;

    /**
     * sequenceList is a List here, while the matching input takes a sequenceObject Map.
     */
    private List sequenceList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setEditReportData(Map editReportData) {
        this.editReportData = editReportData;
    }

    public Map getEditReportData() {
        return editReportData;
    }

    public void setReports(List reports) {
        this.reports = reports;
    }

    public List getReports() {
        return reports;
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

    public void setSequenceList(List sequenceList) {
        this.sequenceList = sequenceList;
    }

    public List getSequenceList() {
        return sequenceList;
    }

    @Override
    public String toString() {
        // Each value is quoted, so an empty ArrayList in reports prints as reports='[]'.
        return "ConstructEditReportDataOutput{" + "structure='" + structure + '\''
            + ", editReportData='" + editReportData + '\'' + ", reports='" + reports + '\''
            + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\''
            + ", iconMessage='" + iconMessage + '\'' + ", sequenceList='" + sequenceList + '\''
            + '}';
    }
}
