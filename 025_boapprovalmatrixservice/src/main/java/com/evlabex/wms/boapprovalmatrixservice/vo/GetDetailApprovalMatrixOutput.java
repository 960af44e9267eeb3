/*
 * Holds the response of a detail lookup as plain fields set and read through paired accessors,
 * with no validation or defaults, so any field not set stays null. toString lists all five fields,
 * wrapping each value, null included, in single quotes.
 */
package com.evlabex.wms.boapprovalmatrixservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailApprovalMatrixOutput {
	private String structure;
	/**
	 * Raw Map, so the compiler checks neither key nor value types; the setter keeps the caller's
	 * reference rather than a copy.
	 */
	private Map	approvalMatrixDetail;
	private String isSuccess;
	private String message;
	private Integer	totalSequence;
	
	public void setStructure(String p_value) {
		this.structure = p_value;
	}
	
	public String getStructure() {
		return this.structure;
	}
	
	public void setApprovalMatrixDetail(Map p_value) {
		this.approvalMatrixDetail = p_value;
	}
	
	public Map getApprovalMatrixDetail() {
		return this.approvalMatrixDetail;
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
	
	public void setTotalSequence(Integer p_value) {
		this.totalSequence = p_value;
	}

	public Integer getTotalSequence() {
		return this.totalSequence;
	}
	
	public String toString() {
		return "GetDetailApprovalMatrixOutput{" +
			"structure='" + structure + "'" +
			", approvalMatrixDetail='" + approvalMatrixDetail + "'" +
			", isSuccess='" + isSuccess + "'" +
			", message='" + message + "'" +
			", totalSequence='" + totalSequence + "'" +
		"}";
	}
}
