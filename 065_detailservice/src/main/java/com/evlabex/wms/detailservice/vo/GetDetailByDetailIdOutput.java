/*
 * Holds the reply to a single-detail lookup: a message, a success flag kept as a String rather
 * than a boolean, and the detail itself as an untyped Map. No field is marked mandatory, so any of
 * them may stay null. toString embeds the map's own string form inside quotes.
 */
package com.evlabex.wms.detailservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailByDetailIdOutput {
    private String message;
    private String isSuccess;
    private Map detailJSON;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    public String toString() {
        return "GetDetailByDetailIdOutput{" +
            "message='" + message + "'" +
            ", isSuccess='" + isSuccess + "'" +
            ", detailJSON='" + detailJSON + "'" +
            "}";
    }
}
