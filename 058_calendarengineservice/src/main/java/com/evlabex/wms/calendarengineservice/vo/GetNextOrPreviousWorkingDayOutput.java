/*
 * Carries a working-day reply: structure, isSuccess and message Strings plus the resulting date as
 * a Long, all starting null until set.
 */
package com.evlabex.wms.calendarengineservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetNextOrPreviousWorkingDayOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * A boxed Long, so an unset date stays null, and unboxing it into a long would throw
     * NullPointerException.
     */
    private Long date;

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

    public void setDate(Long date) {
        this.date = date;
    }

    public Long getDate() {
        return date;
    }

    @Override
    public String toString() {
        // date is quoted like the Strings, so 0 prints as '0' and an unset date as 'null'.
        return "GetNextOrPreviousWorkingDayOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess +
                '\'' + ", message='" + message + '\'' + ", date='" + date + '\'' + '}';
    }
}
