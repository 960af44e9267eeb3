package com.evlabex.wms.pcractivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * Serves as an input for appendWildcardToSearchCriteria operation in PcractivitylognonfinancialserviceService
 */
@VO
public class AppendWildcardToSearchCriteriaInput {
	/**
	* internal additional structure
	*/
	@Mandatory("BASE")
	private String structure;
	/**
	* The search criteria to append the wildcard to
	*/
	@Mandatory("BASE")
	private String searchCriteria;

    public void setStructure(String structure){
        this.structure = structure;
    }
	public String getStructure(){
	    return this.structure;
	}
    public void setSearchCriteria(String searchCriteria){
        this.searchCriteria = searchCriteria;
    }
	public String getSearchCriteria(){
	    return this.searchCriteria;
	}
  
	/**
	 * A null field prints as the text null inside the quotes, for example searchCriteria='null'.
	 */
	@Override
	public String toString(){
		return "AppendWildcardToSearchCriteriaInput{"+
               "structure='"+ structure + 
               "', searchCriteria='"+ searchCriteria  + 
			"'}"; 
	}
}
