/*
 * Holds two strings: structure, annotated @Mandatory with value BASE, and searchCriteria, which
 * has no annotation. The setters store values as given, without checks.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput {
	
	@Mandatory ( "BASE" )
	private String structure;
	private String searchCriteria;
	
	// generate setter getter
	public void setStructure(String subField) {
		this.structure = subField;
	}
	public String getStructure() {
		return this.structure;
	}
	
	public void setSearchCriteria(String subField) {
		this.searchCriteria = subField;
	}
	public String getSearchCriteria() {
		return this.searchCriteria;
	}
	
	// generate toString()
	@Override
	public String toString() {
		// A null field prints as null inside the quotes, for example searchCriteria='null'.
		return "AppendWildcardToSearchCriteriaInput{structure='" + structure + "', searchCriteria='" + searchCriteria + "'}";
	}
}
