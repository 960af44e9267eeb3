/*
 * Returns a division report result: the structure name, a raw list of divisions, and a success
 * flag and a message held as strings rather than a boolean. Fields are set and read directly.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchDivisionReportOutput {

	private String structure;
	/**
	 * Only one division list is returned here, where the CSV output carries two.
	 */
	private List divisions;
	private String isSuccess;
	private String message;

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

	public String toString() {
		return "SearchDivisionReportOutput{structure='" + this.structure + "', divisions='"+ this.divisions + "', isSuccess='" + this.isSuccess + "', message='" + this.message + "'}";
	}
}
