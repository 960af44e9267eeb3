/*
 * Holds a reply made of a success flag, a message and a detailJSON map, with plain accessors and a
 * quoted toString. Unlike most of the output classes beside it, it has no structure field.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskByDetailIdOutput {
    private String isSuccess;
    private String message;
    /**
     * The map uses the raw type, so keys and values are untyped. Callers must cast what they read
     * out.
     */
    private Map detailJSON;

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

    /**
     * The setter stores the caller's map reference itself. Later changes made through either
     * reference are seen by both.
     */
    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    public String toString() {
        return "GetDetailPendingTaskByDetailIdOutput{" + 
               "isSuccess='" + isSuccess + "'" + 
               ", message='" + message + "'" + 
               ", detailJSON='" + detailJSON + "'" +
               "}";
    }
}
