/*
 * Holds a structure, a search criteria string, a success flag and a message, all as plain strings
 * with no validation. No field has a Mandatory tag, so any of them may be left null.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaOutput {

	private String structure;

	private String searchCriteria;

	/**
	 * Kept as a String rather than a boolean, so callers compare text, and null means the flag was
	 * never set rather than false.
	 */
	private String isSuccess;

	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setSearchCriteria(String searchCriteria) {
		this.searchCriteria = searchCriteria;
	}

	public String getSearchCriteria() {
		return searchCriteria;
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
		// Each value is printed inside quotes, so a null field shows as 'null' and looks the same
		// as the literal text null.
		return "AppendWildcardToSearchCriteriaOutput{" + 
		"structure='" + structure + '\'' +
		", searchCriteria='" + searchCriteria + '\'' +
		", isSuccess='" + isSuccess + '\'' +
		", message='" + message + '\'' +
		'}';
	}
}
