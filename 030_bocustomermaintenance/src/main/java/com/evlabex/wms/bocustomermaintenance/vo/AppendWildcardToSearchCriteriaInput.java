/*
 * Holds the two string inputs for appending a wildcard to search criteria, a structure value and
 * the criteria text, as plain fields with setters and getters and no logic between them.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput {
    /**
     * Marked mandatory under the BASE group, but nothing in this class checks it, so a null set
     * here is stored and returned unchanged.
     */
    @Mandatory("BASE")
    private String structure;
    private String searchCriteria ;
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
        // A null field prints as the text null inside the quotes, so structure X with no criteria
        // gives structure='X', searchCriteria='null'.
        return "AppendWildcardToSearchCriteriaInput{" +
              	"structure='" + structure + "', " +
			"searchCriteria='" + searchCriteria + "'}";
    }
}
