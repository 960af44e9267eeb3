/*
 * Holds the result of fetching one pending task: a success flag and message kept as text, raw
 * parentJSON and detailJSON maps, and flowIdDetail, pageIdDetail and menuIdDetail as strings. Each
 * accessor only stores or returns its field, and nothing is filled in by default.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetPendingTaskOutput {

    private String isSuccess;
    private String message;
    private java.util.Map parentJSON;
    private String flowIdDetail;
    private String pageIdDetail;
    private String menuIdDetail;
    private java.util.Map detailJSON;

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

    public void setParentJSON(java.util.Map parentJSON){
        this.parentJSON = parentJSON;
    }

    public java.util.Map getParentJSON(){
        return this.parentJSON;
    }

    /**
     * flowIdDetail, pageIdDetail and menuIdDetail are independent strings; setting one does not
     * set or check the others.
     */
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

    /**
     * detailJSON is kept by reference, as is parentJSON, so both share state with whoever built
     * them.
     */
    public void setDetailJSON(java.util.Map detailJSON){
        this.detailJSON = detailJSON;
    }

    public java.util.Map getDetailJSON(){
        return this.detailJSON;
    }

    /**
     * Unset ids print as 'null' in quotes.
     */
    public String toString() {
        return "GetPendingTaskOutput{" + 
	"isSuccess='" + isSuccess + "'" +
	", message='" + message + "'" +
	", parentJSON='" + parentJSON + "'" +
	", flowIdDetail='" + flowIdDetail + "'" +
	", pageIdDetail='" + pageIdDetail + "'" +
	", menuIdDetail='" + menuIdDetail + "'" +
  	", detailJSON='" + detailJSON + "'" +
  	"}";
    }
}
