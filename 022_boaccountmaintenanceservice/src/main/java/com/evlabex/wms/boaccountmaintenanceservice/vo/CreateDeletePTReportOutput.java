/*
 * Result holder with a structure string, a raw list of result reports, a success flag kept as
 * text, and a message. No field is marked @Mandatory, and setters store the given list reference
 * without copying it.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateDeletePTReportOutput {
    private String structure;
    /**
     * Raw List, so element types are unchecked and readers must cast each report.
     */
    private List resultReports;
    /**
     * A String, not a boolean, so nothing here limits it to two values.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setResultReports(List resultReports) {
        this.resultReports = resultReports;
    }

    public List getResultReports() {
        return resultReports;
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

    @Override
    public String toString() {
        // The list prints through its own toString inside quotes, and a null field shows as
        // 'null'.
        return "CreateDeletePTReportOutput{" +
            "structure='" + structure + '\'' +
            ", resultReports='" + resultReports + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
