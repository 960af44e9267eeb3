/*
 * Holds the result of a single pending-task lookup: a success flag and message, two raw maps and
 * three string fields, all mutable through plain setters. No field is annotated @Mandatory and no
 * constructor is declared, so an instance starts with every field null.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetPendingTaskOutput {
    /**
     * As in the other outputs, isSuccess is text rather than a Boolean and is stored without
     * validation.
     */
    private String isSuccess;
    private String message;
    /**
     * parentJSON and detailJSON are Maps, not JSON strings; their setters keep the caller's map
     * references, so mutations made after setting show through the getters.
     */
    private Map parentJSON;
    /**
     * The three detail identifiers are plain Strings with no format check, and each may be null
     * independently of the others.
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

    @Override
    public String toString() {
        // Every value, including both maps, is wrapped in single quotes, so a null detailJSON
        // prints as detailJSON='null'.
        return "GetPendingTaskOutput{" +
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
