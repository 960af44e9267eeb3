/*
 * Returns a date broken into three String parts, dayOfDate, monthOfDate and yearOfDate, plus
 * suffixDate, a text success flag and a message. Unlike most outputs here it has no structure
 * field.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDayMonthYearOfDateOutput {
    /**
     * The parts are Strings rather than numbers, so any padding or format is kept exactly as the
     * producer set it. Nothing here converts or validates them.
     */
    private String dayOfDate;
    private String monthOfDate;
    private String yearOfDate;
    /**
     * suffixDate is held apart from dayOfDate, and this class does not join the two.
     */
    private String suffixDate;
    private String isSuccess;
    private String message;

    public GetDayMonthYearOfDateOutput(){

    }

    public void setDayOfDate(String param) {
        dayOfDate = param;
    }

    public String getDayOfDate() {
        return dayOfDate;
    }


    public void setMonthOfDate(String param) {
        monthOfDate = param;
    }

    public String getMonthOfDate() {
        return monthOfDate;
    }


    public void setYearOfDate(String param) {
        yearOfDate = param;
    }

    public String getYearOfDate() {
        return yearOfDate;
    }


    public void setSuffixDate(String param) {
        suffixDate = param;
    }

    public String getSuffixDate() {
        return suffixDate;
    }


    public void setIsSuccess(String param) {
        isSuccess = param;
    }

    public String getIsSuccess() {
        return isSuccess;
    }


    public void setMessage(String param) {
        message = param;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Prints all six fields in declaration order, each in single quotes, with null shown as
     * 'null'.
     */
    @Override
    public String toString() {
        return "GetDayMonthYearOfDateOutput{" +
                "dayOfDate='" + dayOfDate + '\'' +
                ", monthOfDate='" + monthOfDate + '\'' +
                ", yearOfDate='" + yearOfDate + '\'' +
                ", suffixDate='" + suffixDate + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
