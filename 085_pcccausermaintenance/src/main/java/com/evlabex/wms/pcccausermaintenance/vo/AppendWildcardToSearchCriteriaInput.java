/*
 * Holds two strings, structure and searchCRITERIA, both annotated @Mandatory("BASE"), each stored
 * and returned unchanged by its setter and getter.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput {
    @Mandatory("BASE")
    private String   structure;
    @Mandatory("BASE")
    private String   searchCRITERIA;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSearchCRITERIA(String searchCRITERIA) {
        this.searchCRITERIA = searchCRITERIA;
    }

    public String getSearchCRITERIA() {
        return searchCRITERIA;
    }

    /**
     * Each value is wrapped in single quotes; structure "S" and criteria "ab" render as
     * AppendWildcardToSearchCriteriaInput{structure='S', searchCRITERIA='ab'}.
     */
    @Override
    public String toString() {
        return
            "AppendWildcardToSearchCriteriaInput{" +
            "structure='" + this.structure + "', " +
            "searchCRITERIA='" + this.searchCRITERIA + "'}";
    }
}
