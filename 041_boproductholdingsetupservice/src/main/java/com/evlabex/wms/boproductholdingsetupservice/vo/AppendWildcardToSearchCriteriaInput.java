/*
 * Value object carrying a search criteria string into the wildcard-append operation. Structure is
 * marked mandatory for the BASE group, while searchCriteria may be left null.
 */
package com.evlabex.wms.boproductholdingsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 *
 * AppendWildcardToSearchCriteriaInput.java
 *
 */

@VO
public class AppendWildcardToSearchCriteriaInput
{
    @Mandatory("BASE")
    private String structure;
    private String searchCriteria;

    public AppendWildcardToSearchCriteriaInput()
    {
        super();
    }

    public void setStructure(String aValue)
    {
        structure = aValue;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setSearchCriteria(String aValue)
    {
        searchCriteria = aValue;
    }

    public String getSearchCriteria()
    {
        return searchCriteria;
    }

    /**
     * Builds a debug string. A null field prints as the text null inside the quotes, so an empty
     * value and a missing one read differently.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("AppendWildcardToSearchCriteriaInput{");
        sb.append("structure='").append(structure).append("'");
        sb.append(", searchCriteria='").append(searchCriteria).append("'");
        sb.append("}");
        return sb.toString();
    }
}
