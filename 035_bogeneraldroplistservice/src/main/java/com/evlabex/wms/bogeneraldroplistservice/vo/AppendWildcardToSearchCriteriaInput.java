/*
 * Carries the request for the wildcard step: a structure string tagged Mandatory("BASE") and an
 * untagged search criteria string, both set and read through plain accessors.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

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


    /**
     * Each value is wrapped in single quotes and a null prints as 'null', so structure "X" with no
     * criteria gives AppendWildcardToSearchCriteriaInput{structure='X', searchCriteria='null'}.
     */
    @Override
    public String toString() {

        return "AppendWildcardToSearchCriteriaInput{" +

                "structure='" + structure + '\'' +

                ", searchCriteria='" + searchCriteria + '\'' +

                '}';

    }

}
