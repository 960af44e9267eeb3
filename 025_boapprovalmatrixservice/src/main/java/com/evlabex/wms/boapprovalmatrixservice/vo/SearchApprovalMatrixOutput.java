/*
 * Carries the answer to a paged approval matrix search: structure, a success flag and message as
 * Strings, and the results packed in one raw Map rather than a list. Setters keep the given
 * references, so the map is shared with its producer; toString prints every field, null included,
 * in single quotes.
 */
package com.evlabex.wms.boapprovalmatrixservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchApprovalMatrixOutput {
	private String structure;
	private String isSuccess;
	private String message;
	private Map approvalMatrixMap;
	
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
	
	public void setApprovalMatrixMap(Map p_value) {
		this.approvalMatrixMap = p_value;
	}
	
	public Map getApprovalMatrixMap() {
		return this.approvalMatrixMap;
	}
	
	public String toString() {
		return "SearchApprovalMatrixOutput{" +
			"structure='" + structure + "'" +
			", isSuccess='" + isSuccess + "'" +
			", message='" + message + "'" +
			", approvalMatrixMap='" + approvalMatrixMap + "'" +
		"}";
	}
}
