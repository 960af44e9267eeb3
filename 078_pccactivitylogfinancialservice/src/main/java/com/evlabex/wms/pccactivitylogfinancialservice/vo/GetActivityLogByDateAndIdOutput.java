/*
 * Carries back success and message texts, two raw Maps named parentJSON and detailJSON, and three
 * String ids ending in Detail. Every field starts null and stays so until its own setter runs, so
 * a reader must check each one separately. parentJSON shares its name and Map type with the field
 * in GetActivityLogHeaderDataInput, though nothing in these classes copies one into the other.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetActivityLogByDateAndIdOutput {
    private String isSuccess;
    private String message;
    /**
     * Despite the JSON suffix these are java.util.Map objects, not text; toString prints them
     * through Map.toString, as in parentJSON='{key=value}'.
     */
    private Map parentJSON;
    /**
     * The three Detail ids are independent Strings; setting one neither sets nor checks the
     * others.
     */
    private String flowIdDetail;
    private String pageIdDetail;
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

    @Override public String toString() {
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
