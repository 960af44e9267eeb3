package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * isSuccess and message are plain strings. No value for success or failure is fixed here.
 */
@VO
public class GetDetailPendingtaskOutput {
	private String structure;
	/**
	 * Raw Map kept by reference, so edits through getData change this object's content.
	 */
	private Map data;
	private String isSuccess;
	private String message;

	/**
	 * 
	 * Sets value of structure
	 * 
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	/**
	 * 
	 * Returns value of structure
	 * 
	 */
	public String getStructure() {
		return this.structure;
	}

	/**
	 * 
	 * Sets value of data
	 * 
	 */
	public void setData(Map data) {
		this.data = data;
	}

	/**
	 * 
	 * Returns value of data
	 * 
	 */
	public Map getData() {
		return this.data;
	}

	/**
	 * 
	 * Sets value of isSuccess
	 * 
	 */
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	/**
	 * 
	 * Returns value of isSuccess
	 * 
	 */
	public String getIsSuccess() {
		return this.isSuccess;
	}

	/**
	 * 
	 * Sets value of message
	 * 
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * 
	 * Returns value of message
	 * 
	 */
	public String getMessage() {
		return this.message;
	}

	/**
	 * Prints data before isSuccess, following field order.
	 */
	@Override
	public String toString() {
		return "GetDetailPendingtaskOutput{" + 
				"structure='" + structure + '\'' + 
				", data='" + data + '\'' + 
				", isSuccess='" + isSuccess + '\'' + 
				", message='" + message + '\'' + 
				'}';
	}

}
