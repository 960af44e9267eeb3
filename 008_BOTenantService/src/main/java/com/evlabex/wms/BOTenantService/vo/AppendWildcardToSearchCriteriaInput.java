package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO(
    
)
public  class AppendWildcardToSearchCriteriaInput
{
    /**
     * structure
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * searchCriteria
     */
    @Mandatory("BASE")
    private String searchCriteria;

	/**
	 * 	   The mutator (set) method of structure.
	 */
    public void setStructure(String structure) 
    {
   	    this.structure = structure;
    }
    /**
     * 	 The accessor (get) method of structure.
     */
    public String getStructure() 
    {
            return this.structure;
    }
	/**
	 * 	   The mutator (set) method of searchCriteria.
	 */
    public void setSearchCriteria(String searchCriteria) 
    {
   	    this.searchCriteria = searchCriteria;
    }
    /**
     * 	 The accessor (get) method of searchCriteria.
     */
    public String getSearchCriteria() 
    {
            return this.searchCriteria;
    }

	public String toString() 
	{
	    // A null field prints as the text null inside the quotes, e.g. searchCriteria='null'. That
	    // looks the same as the literal string "null".
	    return "AppendWildcardToSearchCriteriaInput{" + "structure='" + structure + "', " + "searchCriteria='" + searchCriteria + "'" + "}";
	}
}
