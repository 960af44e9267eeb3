/*
 * Response bean that returns a date's day, month, year and a suffix as four separate Strings,
 * together with a String success flag and a message. All six fields are plain holders with one
 * setter and one getter each. The class does no conversion, so any number formatting or zero
 * padding is up to whoever fills it.
 */
package com.evlabex.wms.boactivitylogservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDayMonthYearOfDateOutput {
    private String dayOfDate;
    private String monthOfDate;
    private String yearOfDate;
    /**
     * Held as its own field. The class never joins it to dayOfDate, so a caller who wants them
     * shown together must concatenate them.
     */
    private String suffixDate;
    /**
     * A String rather than a boolean, so readers compare its text, and an unset value reads as
     * null, not false.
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
