/*
 * Input for adding a wildcard to a search string, holding the structure value and the search
 * criteria text. Both fields carry the Mandatory annotation with value BASE, so searchCriteria is
 * marked as required just like structure.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String searchCriteria;

    public AppendWildcardToSearchCriteriaInput() {
    }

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
