/*
 * Holds the result of the CSV download search: a structure string, a success flag, a message and
 * the found rows as a raw List. It holds state only, with get/set pairs and a toString for
 * logging.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchParameterMaintenanceDownloadReportCSVOutput {

    private String structure;

    /**
     * The success flag is a String, not a boolean, so callers compare text rather than test a
     * truth value.
     */
    private String isSuccess;

    private String message;

    /**
     * Raw List, so the row type is not fixed here; null and an empty list are distinct states.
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
        return "SearchParameterMaintenanceDownloadReportCSVOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", parameterListQuery='" + parameterListQuery + '\'' +
                '}';
    }
}
