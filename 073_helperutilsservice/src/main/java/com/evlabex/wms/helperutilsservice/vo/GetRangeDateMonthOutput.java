/*
 * Carries a result back to a caller: a structure label, a success flag and message held as text,
 * and two dates held as Long values. Fields are set one by one through setters and read through
 * getters; nothing is checked or derived here.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetRangeDateMonthOutput {
    private String structure;
    /**
     * Stored as a Long wrapper, so it can be null as well as a number; the same holds for
     * fromDate.
     */
    private Long currentDate;
    private String isSuccess;
    private String message;
    private Long fromDate;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCurrentDate(Long currentDate) {
        this.currentDate = currentDate;
    }

    public Long getCurrentDate() {
        return currentDate;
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

    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    public Long getFromDate() {
        return fromDate;
    }


    @Override
    public String toString() {
        // Null fields print as the text null inside the quotes.
        return "GetRangeDateMonthOutput{" +
               "structure='" + structure + '\'' +
               ", currentDate='" + currentDate + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", fromDate='" + fromDate + '\'' +
               '}';
    }
}
