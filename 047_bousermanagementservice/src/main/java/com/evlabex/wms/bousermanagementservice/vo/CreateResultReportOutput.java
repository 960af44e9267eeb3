/*
 * Carries the report result back as a raw List of results with a success flag kept as a String and
 * a message, each exposed through plain accessors.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateResultReportOutput {
    /**
     * Unlike the other output classes here, there is no structure field, so toString starts with
     * the results list.
     */
    private List results;
    private String isSuccess;
    private String message;

    public void setResults(List results) {
        this.results = results;
    }

    public List getResults() {
        return results;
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
        return "CreateResultReportOutput{" +
            "results='" + results + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
