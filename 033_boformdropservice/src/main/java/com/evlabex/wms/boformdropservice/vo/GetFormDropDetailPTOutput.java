/*
 * Holds the result of the PT detail call: a raw Map payload, a string success flag and a message.
 */
package com.evlabex.wms.boformdropservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetFormDropDetailPTOutput {
	private String structure;
	/**
	 * This is a raw Map with no fixed keys; in toString it prints as its own toString inside
	 * quotes.
	 */
	private Map data;
	private String isSuccess;
	private String message;
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setData(Map data) {
		this.data = data;
	}
	public Map getData() {
		return data;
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
	@Override
	public String toString() {
		return "GetFormDropDetailPTOutput{" + 
			"structure='" + structure + "'" +
			", data='" + data + "'" +
			", isSuccess='" + isSuccess + "'" +
			", message='" + message + "'" +
		"}";
	}
}
