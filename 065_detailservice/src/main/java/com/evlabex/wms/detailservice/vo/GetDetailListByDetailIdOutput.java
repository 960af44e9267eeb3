/*
 * Holds the reply to a paged detail lookup: a message, a success flag kept as a String, and the
 * returned details as a raw List whose element type this class does not fix. Nothing here is
 * marked mandatory or checked. toString embeds the list's own string form within quotes.
 */
package com.evlabex.wms.detailservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailListByDetailIdOutput {
    private String message;
    private String isSuccess;
    private List detailJSONList;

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

    public void setDetailJSONList(List detailJSONList) {
        this.detailJSONList = detailJSONList;
    }

    public List getDetailJSONList() {
        return detailJSONList;
    }

    public String toString() {
        return "GetDetailListByDetailIdOutput{" + "message='" + message + "'" + ", isSuccess='"
               + isSuccess + "'" + ", detailJSONList='" + detailJSONList + "'" + "}";
    }
}
