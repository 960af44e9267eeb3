/*
 * Holds the result of an approval matrix search: a success flag and a message as text, the echoed
 * structure, and the matched data as a raw Map whose keys and values are unchecked at compile
 * time.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchApprovalMatrixDataOutput {
	
	
	private String structure;
	
	/**
	 * Kept as a String rather than a boolean, so callers compare its text instead of testing it
	 * directly.
	 */
	private String isSuccess;
	
	private String message;
	
	private Map approvalMatrixMap;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return structure;
	}
	
	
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
	
	public void setApprovalMatrixMap(Map approvalMatrixMap) {
		this.approvalMatrixMap = approvalMatrixMap;
	}

	public Map getApprovalMatrixMap() {
		return approvalMatrixMap;
	}
	
	public String toString() {
		return "SearchApprovalMatrixDataOutput{" +
				   "structure='" + structure + '\'' +
				   ", isSuccess='" + isSuccess + '\'' +
				   ", message='" + message + '\'' +
				   ", approvalMatrixMap='" + approvalMatrixMap + '\'' +
				   '}';
	}
}
