/*
 * Holds a structure string, an untyped data map, a success flag kept as text and a message. The
 * values are set and read through plain accessors that do no validation or copying.
 */
package com.evlabex.wms.bodomesticbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskOutput {

	private String structure;
	/**
	 * Raw Map: the getter returns the same reference the setter stored, so changes made through
	 * either side are shared.
	 */
	private Map data;
	/**
	 * Kept as a String, not a boolean, so null and arbitrary text are both possible values.
	 */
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
		return "GetDetailPendingTaskOutput{" +
				"structure='" + structure + '\'' +
				", data='" + data + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
