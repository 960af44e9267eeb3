/*
 * Carries the response of a pending-task detail request: structure, a raw data map, and a success
 * flag and message both held as Strings. None of the fields is annotated, so any may be left null;
 * setters store the given reference directly and toString quotes every value.
 */
package com.evlabex.wms.boapprovalmatrixservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskOutput {
	private String structure;
	private Map data;
	private String isSuccess;
	private String message;
	
	public void setStructure(String p_value) {
		this.structure = p_value;
	}
	
	public String getStructure() {
		return this.structure;
	}
	
	public void setData(Map p_value) {
		this.data = p_value;
	}
	
	public Map getData() {
		return this.data;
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
	
	public String toString() {
		return "GetDetailPendingTaskOutput{" +
			"structure='" + structure + "'" +
			", data='" + data + "'" +
			", isSuccess='" + isSuccess + "'" +
			", message='" + message + "'" +
		"}";
	}
}
