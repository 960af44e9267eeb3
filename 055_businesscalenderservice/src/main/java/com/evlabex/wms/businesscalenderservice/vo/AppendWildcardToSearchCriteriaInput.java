/*
 * Carries the search text passed to appendWildcardToSearchCriteria.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput {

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
	public String toString()
	{
		return "AppendWildcardToSearchCriteriaInput{" +
				"structure='" + structure + '\'' +
				", searchCriteria='" + searchCriteria + '\'' +
				'}';
	}

}
