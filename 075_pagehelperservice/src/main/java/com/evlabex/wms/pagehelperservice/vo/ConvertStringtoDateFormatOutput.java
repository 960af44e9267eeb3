/*
 * Holds the result of convertStringtoDateFormat: the date as a Long in resultDate, the same type
 * CekDateRangeInput uses for fromDate and toDate, plus structure and the isSuccess and message
 * strings.
 */
package com.evlabex.wms.pagehelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConvertStringtoDateFormatOutput {

    private String structure;
    /**
     * resultDate is a nullable Long wrapper, and unboxing a null into a long throws
     * NullPointerException.
     */
    private Long resultDate;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setResultDate(Long resultDate) {
        this.resultDate = resultDate;
    }

    public Long getResultDate() {
        return resultDate;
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

    public String toString() {
        return "ConvertStringtoDateFormatOutput{" + "structure='" + structure + '\'' + ", resultDate='" + resultDate + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
