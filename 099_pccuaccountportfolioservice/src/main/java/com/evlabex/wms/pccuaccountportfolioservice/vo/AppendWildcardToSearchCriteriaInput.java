/*
 * Holds the search-criteria request. structure is marked @Mandatory("BASE"), while searchCriteria
 * has no marker and may be null.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput
{
    @Mandatory("BASE")

    private String structure;

    
    private String searchCriteria;

    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setSearchCriteria(String searchCriteria)
    {
        this.searchCriteria = searchCriteria;
    }

    public String getSearchCriteria()
    {
        return searchCriteria;
    }

    /**
     * A null searchCriteria prints as searchCriteria='null', so this text cannot tell null from
     * the literal string null.
     */
    @Override
    public String toString() {
        return "AppendWildcardToSearchCriteriaInput{" +
                "structure='" + structure + '\'' +
                ", searchCriteria='" + searchCriteria + '\'' +
                '}';
    }
}
