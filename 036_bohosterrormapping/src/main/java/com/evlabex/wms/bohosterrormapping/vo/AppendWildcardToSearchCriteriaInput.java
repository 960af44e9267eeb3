/*
 * Carries the arguments of appendWildcardToSearchCriteria, a structure value and the
 * searchCriteria text, with plain accessors and a debug string.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput {


    @Mandatory("BASE")
    private String structure;
    /**
     * Has no Mandatory mark, unlike structure.
     */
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
     * Quotes every value, so a null field prints as 'null'; for example, structure X with no
     * criteria gives structure='X', searchCriteria='null'.
     */
    public String toString() {
        return "AppendWildcardToSearchCriteriaInput{" + "structure='" + structure + '\'' + ", " + 
                "searchCriteria='" + searchCriteria + '\'' +
                '}';
    }
}
