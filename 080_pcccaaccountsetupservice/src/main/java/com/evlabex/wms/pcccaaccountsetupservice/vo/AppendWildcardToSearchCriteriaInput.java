/*
 * Request for the wildcard-append operation: a single searchCriteria string plus the structure
 * field marked mandatory under BASE.
 */
package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput {
@Mandatory("BASE")
private String structure;
/**
 * May be null, since only structure carries the Mandatory mark.
 */
private String searchCriteria;

    public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}
	
	public void setSearchCriteria(String searchCriteria) {
		this.searchCriteria = searchCriteria;
	}

	public String getSearchCriteria() {
		return this.searchCriteria;
	}

    @Override
    public String toString() {
        return "AppendWildcardToSearchCriteriaInput{" +
			"structure='" + structure + "', " + 
			"searchCriteria='" + searchCriteria + "'}";
    }
}
