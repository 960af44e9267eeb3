/*
 * Holds the result of building edit report data: a structure string, a message, a raw reports List
 * and a success flag kept as text.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructEditReportDataOutput {

	private String structure;
	private String message;
	private List reports;
	/**
	 * isSuccess is a String, not a boolean, and is null until set, so callers compare its text
	 * rather than test it directly.
	 */
	private String isSuccess;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setReports(List reports) {
		this.reports = reports;
	}

	public List getReports() {
		return reports;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	public String toString() {
		return "ConstructEditReportDataOutput{" + 
				"structure='" + structure + "'" + 
				", message='" + message + "'" + 
				", reports='" + reports + "'" + 
				", isSuccess='" + isSuccess + "'" + 
				"}";
	} 
}
