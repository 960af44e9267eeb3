/*
 * Holds the result of the detail fetch: a single raw Map of data together with a string success
 * flag and a message.
 */
package com.evlabex.wms.boformdropservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailFormDropOutput {
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * This is one Map rather than a List, so the detail fetch returns a single record.
	 */
	private Map data;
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
	public void setData(Map data) {
		this.data = data;
	}
	public Map getData() {
		return data;
	}
	@Override
	public String toString() {
		return "GetDetailFormDropOutput{" + 
			"structure='" + structure + "'" +
			", isSuccess='" + isSuccess + "'" +
			", message='" + message + "'" +
			", data='" + data + "'" +
		"}";
	}
}
