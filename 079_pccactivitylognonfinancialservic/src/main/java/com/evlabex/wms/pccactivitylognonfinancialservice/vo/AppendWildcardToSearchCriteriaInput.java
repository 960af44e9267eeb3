/*
 * Carries the two strings for the wildcard-append request, both annotated Mandatory with BASE.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput {

    /**
     * Both fields are plain Strings, and the setters store whatever is passed, null included, with
     * no trimming or check.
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

    /**
     * Null fields print as the text null inside the quotes, e.g. structure='null'.
     */
    @Override
    public String toString() {
        return "AppendWildcardToSearchCriteriaInput{" +
                "structure='" + structure + '\'' +
                ", searchCriteria='" + searchCriteria + '\'' +
                '}';
    }
}
