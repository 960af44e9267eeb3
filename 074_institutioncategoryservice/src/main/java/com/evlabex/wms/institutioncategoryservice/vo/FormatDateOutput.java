/*
 * A result bean carrying a date string plus the same isSuccess and message pair, each with a
 * setter and getter, and a toString that quotes every field.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class FormatDateOutput {

    /**
     * The date travels as text that has already been formatted; this class neither parses nor
     * formats it.
     */
    private String date;
    private String isSuccess;
    private String message;

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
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
        return "FormatDateOutput{" + "date='" + date + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
