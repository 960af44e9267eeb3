/*
 * Reports the result of an approval matrix update as three Strings (structure, isSuccess and
 * message), with plain accessors and a toString that quotes each value.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateApprovalMatrixExecuteWFOutput {
	
	private String structure;
	
	/**
	 * Stays null until set, in which case toString shows isSuccess='null'.
	 */
	private String isSuccess;
	
	private String message;
	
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
	
	public String toString() {
		return "UpdateApprovalMatrixExecuteWFOutput{" +
				   "structure='" + structure + '\'' +
				   ", isSuccess='" + isSuccess + '\'' +
				   ", message='" + message + '\'' +
				   '}';
	}

}
