/*
 * Bundles the outcome of fetching one pending task: a success flag and message, a parent map, a
 * detail map and three detail identifiers. All of them sit in plain fields that the accessors read
 * and write without validation or copying.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetPendingTaskOutput {

    private String isSuccess;
    private String message;
    /**
     * Raw Map for the parent record, holding a Map rather than text and stored by reference, so
     * the caller and this object share it.
     */
    private Map parentJSON;
    /**
     * These three identifiers are independent Strings; nothing here ties them to each other or to
     * detailJSON, so a caller may set any subset and the rest stay null.
     */
    private String flowIdDetail;
    private String pageIdDetail;
    private String menuIdDetail;
    private Map detailJSON;

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess(){
        return this.isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return this.message;
    }

    public void setParentJSON(Map parentJSON){
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON(){
        return this.parentJSON;
    }

    public void setFlowIdDetail(String flowIdDetail){
        this.flowIdDetail = flowIdDetail;
    }

    public String getFlowIdDetail(){
        return this.flowIdDetail;
    }

    public void setPageIdDetail(String pageIdDetail){
        this.pageIdDetail = pageIdDetail;
    }

    public String getPageIdDetail(){
        return this.pageIdDetail;
    }

    public void setMenuIdDetail(String menuIdDetail){
        this.menuIdDetail = menuIdDetail;
    }

    public String getMenuIdDetail(){
        return this.menuIdDetail;
    }

    public void setDetailJSON(Map detailJSON){
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON(){
        return this.detailJSON;
    }

    /**
     * The default implementation of the <code>toString()</code> method.
     */
     public String toString() {

        // Prints every field in declaration order, each wrapped in single quotes; the two maps
        // appear through their own toString, and unset fields show as 'null'.
        return "GetPendingTaskOutput{" +

            "isSuccess='" + isSuccess + "', " +

            "message='" + message + "', " +

            "parentJSON='" + parentJSON + "', " +

            "flowIdDetail='" + flowIdDetail + "', " +

            "pageIdDetail='" + pageIdDetail + "', " +

            "menuIdDetail='" + menuIdDetail + "', " +

            "detailJSON='" + detailJSON + "'}";

    }

}
