/*
 * Carries the two String inputs of a wildcard-append step, structure and searchCriteria, through
 * plain setters and getters, and toString prints both.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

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
            "structure='" + structure + '\'' +
            ", searchCriteria='" + searchCriteria + '\'' +
            '}';
    }
}
