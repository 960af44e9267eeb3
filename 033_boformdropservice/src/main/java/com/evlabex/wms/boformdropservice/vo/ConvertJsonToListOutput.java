/*
 * Holds the result of the JSON-to-list conversion. It pairs a raw List payload with a string
 * success flag and a message, and it has plain accessors and a toString that quotes every field.
 */
package com.evlabex.wms.boformdropservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConvertJsonToListOutput {
	private String structure;
	/**
	 * This is a raw List, so callers must cast its elements; no element type is enforced.
	 */
	private List data;
	/**
	 * The success flag is a String and not a boolean, so callers compare text values and must
	 * allow for null.
	 */
	private String isSuccess;
	private String message;
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setData(List data) {
		this.data = data;
	}
	public List getData() {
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
		// Each value is wrapped in single quotes, so a two-element list prints as data='[a, b]'
		// and a null list prints as data='null'.
		return "ConvertJsonToListOutput{" + 
			"structure='" + structure + "'" +
			", data='" + data + "'" +
			", isSuccess='" + isSuccess + "'" +
			", message='" + message + "'" +
		"}";
	}
}
