/*
 * Carries a search criteria string and its structure name into appendWildcardToSearchCriteria.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput {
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

    @Mandatory(value = "BASE")
    private String structure;

    @Mandatory(value = "BASE")
    private String searchCriteria;
    @Override
    public String toString() {
        return "AppendWildcardToSearchCriteriaInput{" +
                "structure='" + structure + '\'' +
                ", searchCriteria='" + searchCriteria + '\'' +
                '}';
    }
}
