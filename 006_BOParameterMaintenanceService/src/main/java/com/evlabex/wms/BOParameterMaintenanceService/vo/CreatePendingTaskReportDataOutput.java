/*
 * Holds a reply made of a structure, a string success flag, a message and an untyped results list.
 * The bean only stores and returns these values.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreatePendingTaskReportDataOutput {

	private String structure;

	private String isSuccess;

	private String message;

	/**
	 * Raw List, so this class does not fix its element type and readers must cast each entry. A
	 * null list and an empty list are different states.
	 */
	private List results;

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

	public void setResults(List results) {
		this.results = results;
	}

	public List getResults() {
		return results;
	}

	@Override
	public String toString() {
		// Fields print in declaration order, and results prints through the list's own toString.
		return "CreatePendingTaskReportDataOutput{" + 
		"structure='" + structure + '\'' +
		", isSuccess='" + isSuccess + '\'' +
		", message='" + message + '\'' +
		", results='" + results + '\'' +
		'}';
	}
}
