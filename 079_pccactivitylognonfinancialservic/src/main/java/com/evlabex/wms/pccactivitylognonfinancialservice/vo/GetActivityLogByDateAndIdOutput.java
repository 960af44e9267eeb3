/*
 * Returns one activity-log entry looked up by date and id. It holds a textual success flag and
 * message, a parent Map and a detail Map, and three String detail identifiers for flow, page and
 * menu. Unlike AppendWildcardToSearchCriteriaOutput and ConstructSearchReportOutput, it has no
 * structure field.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetActivityLogByDateAndIdOutput {

    private String isSuccess;
    private String message;
    /**
     * parentJSON and detailJSON are Map objects, not JSON strings, holding whatever Map the setter
     * receives.
     */
    private Map parentJSON;
    private String flowIdDetail;
    private String pageIdDetail;
    /**
     * menuIdDetail sits beside flowIdDetail and pageIdDetail; CallSaveActivityLogInput carries the
     * latter two but no menuIdDetail.
     */
    private String menuIdDetail;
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

    public void setMenuIdDetail(String menuIdDetail) {
        this.menuIdDetail = menuIdDetail;
    }

    public String getMenuIdDetail() {
        return menuIdDetail;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    /**
     * Maps print through their own toString inside the quotes, so a large detailJSON yields a long
     * line.
     */
    @Override
    public String toString() {
        return "GetActivityLogByDateAndIdOutput{" +
                "isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", flowIdDetail='" + flowIdDetail + '\'' +
                ", pageIdDetail='" + pageIdDetail + '\'' +
                ", menuIdDetail='" + menuIdDetail + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                '}';
    }
}
