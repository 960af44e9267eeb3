/*
 * Carries a structure name and a search criteria string into the wildcard-appending operation as a
 * mutable bean.
 */
package com.evlabex.wms.boapprovalmatrixservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput {
    @Mandatory("BASE")
    private String structure;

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
        return "AppendWildcardToSearchCriteriaInput{" + "structure='" + structure + '\''
            + ", searchCriteria='" + searchCriteria + '\'' + '}';
    }
}
