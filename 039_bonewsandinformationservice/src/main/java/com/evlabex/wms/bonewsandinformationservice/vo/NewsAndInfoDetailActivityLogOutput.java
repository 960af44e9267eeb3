/*
 * Holds the reply to an activity log request: the structure name, a raw Map of result data, a
 * String success flag and a message. Accessors do no checks and make no copies.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class NewsAndInfoDetailActivityLogOutput {
	
	private String structure;
	/**
	 * Raw Map, so readers cast keys and values themselves.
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
	
	public String toString() {
		return "NewsAndInfoDetailActivityLogOutput{" +
				"structure='" + structure + '\'' +
				", data='" + data + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
