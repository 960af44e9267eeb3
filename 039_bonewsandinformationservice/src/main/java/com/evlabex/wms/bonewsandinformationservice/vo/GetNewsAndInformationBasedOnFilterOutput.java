/*
 * Holds the reply to the filtered news query: the structure name, a success flag and message, and
 * the paged result as a raw Map. isSuccess is a String rather than a boolean, so callers compare
 * its text. Setters and getters pass values through with no checks.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetNewsAndInformationBasedOnFilterOutput {

	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Raw Map, so keys and values carry no type and must be cast by readers.
	 */
	private Map paginatedNewsAndInfo;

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

	public void setPaginatedNewsAndInfo(Map paginatedNewsAndInfo) {
		this.paginatedNewsAndInfo = paginatedNewsAndInfo;
	}

	public Map getPaginatedNewsAndInfo() {
		return paginatedNewsAndInfo;
	}

	public String toString() {
		return "GetNewsAndInformationBasedOnFilterOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\''
				+ ", message='" + message + '\'' + ", paginatedNewsAndInfo='" + paginatedNewsAndInfo + '\'' + '}';
	}
}
