/*
 * Returns an unpaged search result in the same four fields as the report output: the structure, a
 * string success flag, a message and a raw list of locations. The class only stores these values
 * and prints them.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchATMLocationWithoutPagingOutput {

	private String structure;

	private String isSuccess;

	private String message;

	private List atmLocationList;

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

	/**
	 * The list is stored by reference, not copied, and because List is raw its element type is not
	 * checked.
	 */
	public void setAtmLocationList(List atmLocationList) {
		this.atmLocationList = atmLocationList;
	}

	public List getAtmLocationList() {
		return atmLocationList;
	}

	@Override
	public String toString() {
		return "SearchATMLocationWithoutPagingOutput{" + "structure='" + structure + "'" + ", isSuccess='" + isSuccess + "'"
				+ ", message='" + message + "'" + ", atmLocationList='" + atmLocationList + "'" + "}";
	}
}
