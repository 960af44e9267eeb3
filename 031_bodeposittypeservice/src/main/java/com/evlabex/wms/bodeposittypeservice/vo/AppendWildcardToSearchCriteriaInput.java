/*
 * Holds the request for appendWildcardToSearchCriteria, in which both the structure and the search
 * text must be supplied.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * Unlike criteria in AppendEmptyDataInput, searchCriteria is marked Mandatory too, so every
     * field of this class carries the annotation.
     */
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
        return "AppendWildcardToSearchCriteriaInput{" + "structure='" + this.structure + "'" + ", searchCriteria='" + this.searchCriteria + "'" + "}";
    }
}
