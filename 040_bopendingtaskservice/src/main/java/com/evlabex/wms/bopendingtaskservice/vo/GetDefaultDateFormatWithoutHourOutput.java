/*
 * Holds a result of six values: a structure, a success flag and a message as strings, a date
 * string, and two boxed Long numbers. Each field has a get/set pair with no checks, and toString
 * renders every field, null ones included.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDefaultDateFormatWithoutHourOutput {
    private String structure;
    /**
     * The success flag is kept as a String, not a boolean, so callers must compare its text.
     * Nothing in this class limits which values it may hold.
     */
    private String isSuccess;
    private String defaultDate;
    /**
     * Both number fields are boxed Longs, so they stay null until set. Assigning a null one to a
     * primitive long throws NullPointerException on unboxing.
     */
    private Long defaultTimeStampLong;
    private Long defaultDateLong;
    private String message;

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

    public void setDefaultDate(String defaultDate) {
        this.defaultDate = defaultDate;
    }

    public String getDefaultDate() {
        return defaultDate;
    }

    public void setDefaultTimeStampLong(Long defaultTimeStampLong) {
        this.defaultTimeStampLong = defaultTimeStampLong;
    }

    public Long getDefaultTimeStampLong() {
        return defaultTimeStampLong;
    }

    public void setDefaultDateLong(Long defaultDateLong) {
        this.defaultDateLong = defaultDateLong;
    }

    public Long getDefaultDateLong() {
        return defaultDateLong;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The Long fields are quoted like the strings, so a value of 42 prints as
     * defaultDateLong='42', and an unset one prints as defaultDateLong='null'.
     */
    public String toString() {
        return "GetDefaultDateFormatWithoutHourOutput{" + 
               "structure='" + structure + "'" + 
               ", isSuccess='" + isSuccess + "'" + 
               ", defaultDate='" + defaultDate + "'" + 
               ", defaultTimeStampLong='" + defaultTimeStampLong + "'" + 
               ", defaultDateLong='" + defaultDateLong + "'" + 
               ", message='" + message + "'" +
               "}";
    }
}
