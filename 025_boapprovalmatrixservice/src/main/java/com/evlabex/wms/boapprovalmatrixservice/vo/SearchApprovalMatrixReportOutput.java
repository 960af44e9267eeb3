/*
 * Carries the report search response: structure, a success flag and message as Strings, and the
 * rows as a raw List. Unlike the paged search output, which holds a Map, results here are a List.
 * Setters keep the caller's references and toString quotes every field, null included.
 */
package com.evlabex.wms.boapprovalmatrixservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchApprovalMatrixReportOutput {
	private String structure;
	private String isSuccess;
	private String message;
	private List approvalMatrixList;
	
	public void setStructure(String p_value) {
		this.structure = p_value;
	}
	
	public String getStructure() {
		return this.structure;
	}
	
	public void setIsSuccess(String p_value) {
		this.isSuccess = p_value;
	}
	
	public String getIsSuccess() {
		return this.isSuccess;
	}
	
	public void setMessage(String p_value) {
		this.message = p_value;
	}
	
	public String getMessage() {
		return this.message;
	}
	
	public void setApprovalMatrixList(List p_value) {
		this.approvalMatrixList = p_value;
	}
	
	public List getApprovalMatrixList() {
		return this.approvalMatrixList;
	}
	
	public String toString() {
		return "SearchApprovalMatrixReportOutput{" +
			"structure='" + structure + "'" +
			", isSuccess='" + isSuccess + "'" +
			", message='" + message + "'" +
			", approvalMatrixList='" + approvalMatrixList + "'" +
		"}";
	}
}
