package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * structure and searchCriteria come back alongside the outcome. isSuccess is a String, not a
 * boolean, so compare it with equals and never with ==. No field here is marked mandatory.
 */
@VO(
    
)
public  class AppendWildcardToSearchCriteriaOutput
{
    /**
     * structure
     */
    private String structure;
    /**
     * searchCriteria
     */
    private String searchCriteria;
    /**
     * isSuccess
     */
    private String isSuccess;
    /**
     * message
     */
    private String message;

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
	/**
	 * 	   The mutator (set) method of isSuccess.
	 */
    public void setIsSuccess(String isSuccess) 
    {
   	    this.isSuccess = isSuccess;
    }
    /**
     * 	 The accessor (get) method of isSuccess.
     */
    public String getIsSuccess() 
    {
            return this.isSuccess;
    }
	/**
	 * 	   The mutator (set) method of message.
	 */
    public void setMessage(String message) 
    {
   	    this.message = message;
    }
    /**
     * 	 The accessor (get) method of message.
     */
    public String getMessage() 
    {
            return this.message;
    }

	public String toString() 
	{
	    // message is printed verbatim, so its whole text appears in the result. A null field shows
	    // as 'null'.
	    return "AppendWildcardToSearchCriteriaOutput{" + "structure='" + structure + "', " + "searchCriteria='" + searchCriteria + "', " + "isSuccess='" + isSuccess + "', " + "message='" + message + "'" + "}";
	}
}
