/*
 * Output bean for a search report, carrying structure, isSuccess and message strings and a raw
 * reports list.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructSearchReportOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * reports has the same name and raw List type as the field on ConstructAddReportDataOutput,
     * and getReports hands back the stored reference, not a copy.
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

    public void setReports(List reports) {
        this.reports = reports;
    }

    public List getReports() {
        return reports;
    }

    /**
     * The list prints through its own toString, inside single quotes.
     */
    public String toString() {
        return "ConstructSearchReportOutput{" +
        "structure='" + structure + '\'' + 
        ", isSuccess='" + isSuccess + '\'' + 
        ", message='" + message + '\'' + 
        ", reports='" + reports + '\'' + 
        '}';
    }

}
