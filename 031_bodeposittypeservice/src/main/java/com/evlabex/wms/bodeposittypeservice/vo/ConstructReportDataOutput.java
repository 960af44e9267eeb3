/*
 * Holds the reply of constructReportData. Alongside the outcome fields it carries a Map of edit
 * data, a List of reports and a service name string.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class ConstructReportDataOutput {
    private String structure;

    private String isSuccess;

    private String message;

    private String iconMessage;

    /**
     * Raw Map with no declared key or value types, so readers must cast what they take out of it.
     */
    private Map editReportData;

    /**
     * Raw List; its element type is not declared here.
     */
    private List reports;

    private String depositTypeCodeServiceName;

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

    public void setEditReportData(Map editReportData) {
        this.editReportData = editReportData;
    }

    public Map getEditReportData() {
        return editReportData;
    }

    /**
     * The setter stores the caller's List reference itself, so later changes to that list show
     * through getReports.
     */
    public void setReports(List reports) {
        this.reports = reports;
    }

    public List getReports() {
        return reports;
    }

    public void setDepositTypeCodeServiceName(String depositTypeCodeServiceName) {
        this.depositTypeCodeServiceName = depositTypeCodeServiceName;
    }

    public String getDepositTypeCodeServiceName() {
        return depositTypeCodeServiceName;
    }

    @Override
    public String toString() {
        // The Map and List print through their own toString inside the quotes, and print as 'null'
        // when unset.
        return "ConstructReportDataOutput{" + "structure='" + this.structure + "'" + ", isSuccess='" + this.isSuccess + "'" + ", message='" + this.message + "'" + ", iconMessage='" + this.iconMessage + "'" + ", editReportData='" + this.editReportData + "'" + ", reports='" + this.reports + "'" + ", depositTypeCodeServiceName='" + this.depositTypeCodeServiceName + "'" + "}";
    }
}
