/*
 * Holds the request for the wildcard-append operation. The structure field carries the framework's
 * Mandatory annotation with the value BASE, and searchCriteria is a plain unmarked string.
 */
package com.evlabex.wms.boformdropservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput {
	@Mandatory(value="BASE")
	private String structure;
	/**
	 * This field has no Mandatory annotation, so it may be null. Java string concatenation then
	 * makes toString print structure='X', searchCriteria='null'.
	 */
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
			"structure='" + structure + "'" +
			", searchCriteria='" + searchCriteria + "'" +
		"}";
	}
}
