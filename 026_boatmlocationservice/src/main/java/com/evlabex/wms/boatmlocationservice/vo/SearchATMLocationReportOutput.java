/*
 * Returns the outcome of a report search: the structure as a string, a text success flag, a
 * message and a raw list of location entries. No field is annotated Mandatory, and the class does
 * not link the list to the flag.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchATMLocationReportOutput {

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

	public void setAtmLocationList(List atmLocationList) {
		this.atmLocationList = atmLocationList;
	}

	public List getAtmLocationList() {
		return atmLocationList;
	}

	@Override
	public String toString() {
		return "SearchATMLocationReportOutput{" + "structure='" + structure + "'" + ", isSuccess='" + isSuccess + "'" + ", message='"
				+ message + "'" + ", atmLocationList='" + atmLocationList + "'" + "}";
	}
}
