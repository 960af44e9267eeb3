/*
 * Carries the result of the lookup-by-date-and-id operation: an outcome flag and a message, two
 * raw Maps named parentJSON and detailJSON, and the flow, page and menu id strings. None is marked
 * mandatory, and each stays null until set.
 */
package com.evlabex.wms.boactivitylogservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetActivityLogByDateAndIdOutput {
    private String isSuccess;
    private String message;
    /**
     * Raw Map despite the JSON suffix in its name, so it holds key-value pairs, not JSON text. The
     * setter keeps the caller's reference, and detailJSON below is held the same way.
     */
    private Map parentJSON;
    private String flowIdDetail;
    private String pageIdDetail;
    private Map detailJSON;
    private String menuIdDetail;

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

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return parentJSON;
    }

    public void setFlowIdDetail(String flowIdDetail) {
        this.flowIdDetail = flowIdDetail;
    }

    public String getFlowIdDetail() {
        return flowIdDetail;
    }

    public void setPageIdDetail(String pageIdDetail) {
        this.pageIdDetail = pageIdDetail;
    }

    public String getPageIdDetail() {
        return pageIdDetail;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    public void setMenuIdDetail(String menuIdDetail) {
        this.menuIdDetail = menuIdDetail;
    }

    public String getMenuIdDetail() {
        return menuIdDetail;
    }

    /**
     * Prints the Maps through their own toString inside quotes, so an empty HashMap shows as
     * parentJSON='{}' and an unset one as parentJSON='null'.
     */
    public String toString() {
        return "GetActivityLogByDateAndIdOutput{" + "isSuccess='" + isSuccess + "', " + "message='" + message + "', " + "parentJSON='" + parentJSON +
               "', " + "flowIdDetail='" + flowIdDetail + "', " + "pageIdDetail='" + pageIdDetail + "', " + "detailJSON='" + detailJSON + "', " +
               "menuIdDetail='" + menuIdDetail + "'" + "}";
    }
}
