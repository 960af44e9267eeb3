/*
 * Holds the report search result: a structure string, a String success flag, a message and the
 * rows as a raw List. It matches SearchParameterMaintenanceDownloadReportCSVOutput field for field
 * and holds state only.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchParameterMaintenanceReportOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * Raw List, so the row type is agreed with whoever fills it; null and empty are both possible
     * and are distinct.
     */
    private List parameterListQuery;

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

    public void setParameterListQuery(List parameterListQuery) {
        this.parameterListQuery = parameterListQuery;
    }

    public List getParameterListQuery() {
        return parameterListQuery;
    }

    @Override
    public String toString() {
        return "SearchParameterMaintenanceReportOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", parameterListQuery='" + parameterListQuery + '\'' +
                '}';
    }
}
