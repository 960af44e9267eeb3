/*
 * Returns a search result as one raw map in atmLocation, alongside the structure, a text success
 * flag and a message. Unlike the other outputs, it holds no list.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchAtmLocationOutput {

	private String structure;

	private String isSuccess;

	private String message;

	/**
	 * A raw Map, so its key and value types are unchecked; the setter stores the caller's map
	 * without copying it.
	 */
	private Map atmLocation;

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

	public void setAtmLocation(Map atmLocation) {
		this.atmLocation = atmLocation;
	}

	public Map getAtmLocation() {
		return atmLocation;
	}

	@Override
	public String toString() {
		return "SearchAtmLocationOutput{" + "structure='" + structure + "'" + ", isSuccess='" + isSuccess + "'" + ", message='" + message
				+ "'" + ", atmLocation='" + atmLocation + "'" + "}";
	}
}
