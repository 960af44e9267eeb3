/*
 * Holds a structure string and a search criteria string for a request. The bean does no processing
 * itself: each setter stores the value exactly as given.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput {

	/**
	 * Both fields carry the same BASE tag. The setters accept null and empty strings unchanged, so
	 * this tag is the only mark here that the two values are required.
	 */
	@Mandatory(value = "BASE")
	private String structure;

	@Mandatory(value = "BASE")
	private String searchCriteria;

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

	@Override
	public String toString() {
		return "AppendWildcardToSearchCriteriaInput{" + 
		"structure='" + structure + '\'' +
		", searchCriteria='" + searchCriteria + '\'' +
		'}';
	}
}
