/*
 * Holds the result of a day-month-year lookup: the date split into separate day, month and year
 * strings plus a suffix string, together with a success flag and a message. Every field is a plain
 * String set and read through setters and getters, with no validation and no derived values.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDayMonthYearOfDateOutput {

    private String dayOfDate;

    private String monthOfDate;

    private String yearOfDate;

    private String suffixDate;

    /**
     * Success is kept as a String, not a boolean, so callers compare text rather than test a flag.
     */
    private String isSuccess;

    private String message;

    public void setDayOfDate(String dayOfDate) {
        this.dayOfDate = dayOfDate;
    }

    public String getDayOfDate() {
        return dayOfDate;
    }

    public void setMonthOfDate(String monthOfDate) {
        this.monthOfDate = monthOfDate;
    }

    public String getMonthOfDate() {
        return monthOfDate;
    }

    public void setYearOfDate(String yearOfDate) {
        this.yearOfDate = yearOfDate;
    }

    public String getYearOfDate() {
        return yearOfDate;
    }

    public void setSuffixDate(String suffixDate) {
        this.suffixDate = suffixDate;
    }

    public String getSuffixDate() {
        return suffixDate;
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
        return "GetDayMonthYearOfDateOutput{" + "dayOfDate='" + dayOfDate + '\'' + ", monthOfDate='" + monthOfDate + '\'' + ", yearOfDate='" + yearOfDate + '\'' + ", suffixDate='" + suffixDate + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' +   '}';
    }
}
