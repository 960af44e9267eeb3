/*
 * Holds the result of an activity log query: a success indicator kept as a String rather than a
 * boolean, a message, and a raw Map of results, each read and written through plain accessors.
 */
package com.evlabex.wms.boactivitylogservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetActivityLogByDateOutput {
    private String isSuccess;
    private String message;
    /**
     * Raw Map handed back by reference, so changes a reader makes to it show up in this object.
     */
    private Map actvColl;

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

    public void setActvColl(Map actvColl) {
        this.actvColl = actvColl;
    }

    public Map getActvColl() {
        return actvColl;
    }

    @Override
    public String toString() {
        return "GetActivityLogByDateOutput{" +
                "isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", actvColl='" + actvColl + '\'' +
                '}';
    }

   
}
