/*
 * Carries the response to an approval matrix search without page fields, with the same four fields
 * and types as the report output: structure, a success flag and message as Strings, and results in
 * a raw List. Setters share the given references, and toString prints each field in single quotes,
 * null included.
 */
package com.evlabex.wms.boapprovalmatrixservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchApprovalMatrixWithoutPaggingOutput {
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
		return "SearchApprovalMatrixWithoutPaggingOutput{" +
			"structure='" + structure + "'" +
			", isSuccess='" + isSuccess + "'" +
			", message='" + message + "'" +
			", approvalMatrixList='" + approvalMatrixList + "'" +
		"}";
	}
}
