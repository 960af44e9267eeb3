/*
 * Output of the menu/page split: a success indicator and a message, plus the menu id detail and
 * the page id detail as two separate strings. Its pageIdDetail shares a name with the input's
 * field, but this class holds its own field, set only through setPageIdDetail.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SplitMenuAndPageIdDetailOutput {
	
    private String isSuccess;
    private String message;
    private String menuIdDetail;
    private String pageIdDetail;
    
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
	public void setMenuIdDetail(String menuIdDetail) {
		this.menuIdDetail = menuIdDetail;
	}
	public String getMenuIdDetail() {
		return menuIdDetail;
	}
	public void setPageIdDetail(String pageIdDetail) {
		this.pageIdDetail = pageIdDetail;
	}
	public String getPageIdDetail() {
		return pageIdDetail;
	}
	
	/**
	 * Includes both menuIdDetail and pageIdDetail, so both halves of the split show in a log line.
	 */
	public String toString () {
		return "SplitMenuAndPageIdDetailOutput{" +
			"isSuccess='" + isSuccess + "'" + 
			", message='" + message + "'" + 
			", menuIdDetail='" + menuIdDetail + "'" + 
			", pageIdDetail='" + pageIdDetail + "'" + 
			"}";
	}
}
