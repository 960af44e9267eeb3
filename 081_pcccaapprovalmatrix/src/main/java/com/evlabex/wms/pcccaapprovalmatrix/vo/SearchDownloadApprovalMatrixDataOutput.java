/*
 * Holds the result of a download search: status text, a message, the echoed structure and the
 * matched rows as a raw List, whereas SearchApprovalMatrixDataOutput returns a Map.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchDownloadApprovalMatrixDataOutput {
	
	
	private String structure;
	
	private String isSuccess;
	
	private String message;
	
	/**
	 * The element type is unchecked, so readers must cast each entry, and the setter stores the
	 * given reference without copying it.
	 */
	private List approvalMatrix;
	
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
	
	public void setApprovalMatrix(List approvalMatrix) {
		this.approvalMatrix = approvalMatrix;
	}
	
	public List getApprovalMatrix() {
		return approvalMatrix;
	}
	
	public String toString() {
		return "SearchDownloadApprovalMatrixDataOutput{" +
				   "structure='" + structure + '\'' +
				   ", isSuccess='" + isSuccess + '\'' +
				   ", message='" + message + '\'' +
				   ", approvalMatrix='" + approvalMatrix + '\'' +
				   '}';
	}

}
