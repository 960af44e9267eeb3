/*
 * Holds two strings, structure and searchCriteria, each with a plain setter and getter and both
 * printed by toString. Both fields carry the framework's @Mandatory marker with value BASE, but
 * nothing in this class checks them, so either can stay null.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput {
    public AppendWildcardToSearchCriteriaInput() {
        super();
    }

    /**
     * The setter still accepts null here; any check tied to the BASE marker has to happen outside
     * this class.
     */
    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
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
        // A null field prints as the text null inside the quotes, for example structure='null'.
        return "AppendWildcardToSearchCriteriaInput{"
            + "structure='" + structure + '\''
            + ", searchCriteria='" + searchCriteria + '\''
            + '}';
    }
}
