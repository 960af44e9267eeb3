/*
 * Carries the two strings the wildcard-append operation needs. Both are marked @Mandatory in the
 * BASE group.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput {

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



    /**
     * Builds, for example, AppendWildcardToSearchCriteriaInput{structure='S',
     * searchCriteria='abc'}. Values are appended as they are, so quotes inside them are not
     * escaped, and an unset field prints as 'null'.
     */
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("AppendWildcardToSearchCriteriaInput{");
        str.append("structure='").append(structure).append('\'');
        str.append(", searchCriteria='").append(searchCriteria).append('\'');
        str.append('}');
        return str.toString();
    }

}
