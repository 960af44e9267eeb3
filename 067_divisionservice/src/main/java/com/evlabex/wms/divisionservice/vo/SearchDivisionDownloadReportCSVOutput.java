/*
 * Returns a division CSV download result: the structure name, two raw lists under divisions and
 * newDivisions, and a success flag and a message kept as strings. Setters keep the caller's list
 * reference rather than a copy, so later changes to that list show through the getters.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchDivisionDownloadReportCSVOutput {

	private String structure;
	private List divisions;
	private String isSuccess;
	private String message;
	/**
	 * Held apart from divisions; nothing here fills one list from the other.
	 */
	private List newDivisions;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setDivisions(List divisions) {
		this.divisions = divisions;
	}

	public List getDivisions() {
		return this.divisions;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return this.isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}

	public void setNewDivisions(List newDivisions) {
		this.newDivisions = newDivisions;
	}

	public List getNewDivisions() {
		return this.newDivisions;
	}

	public String toString() {
		return "SearchDivisionDownloadReportCSVOutput{structure='" + this.structure + "', divisions='" + this.divisions + "', isSuccess='"+ this.isSuccess + "', message='" + this.message + "', newDivisions='" + this.newDivisions + "'}";
	}
}
