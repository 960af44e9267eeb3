/*
 * Carries the result of splitting a date into day, month and year as separate strings, plus a
 * suffix string and a success flag with a message. Every field is a String with a plain getter and
 * setter, and nothing is computed here.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDayMonthYearOfDateOutput {
    private String dayOfDate;
    private String monthOfDate;
    private String yearOfDate;
    /**
     * suffixDate is stored and returned exactly as given; nothing in this class ties it to
     * dayOfDate or formats it.
     */
    private String suffixDate;
    /**
     * isSuccess is a String, not a boolean, so callers compare its text; if it is never set it
     * stays null.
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
        // Each value is wrapped in single quotes, so an unset field prints as 'null' instead of
        // being left out.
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
