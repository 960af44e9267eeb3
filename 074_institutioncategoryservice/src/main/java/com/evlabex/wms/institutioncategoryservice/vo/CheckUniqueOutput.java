/*
 * A result bean holding a success flag and a message, both strings, with setters and getters;
 * unset fields stay null and print as null in toString.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckUniqueOutput {

    /**
     * The flag is a String rather than a boolean, and this class puts no limit on its values.
     */
    private String isSuccess;
    private String message;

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
        return "CheckUniqueOutput{" + "isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
