/*
 * Carries the result of appending a wildcard to search criteria: the structure passed through, the
 * resulting criteria text, and a success flag with a status message. Every field is a plain String
 * with no validation, so callers read isSuccess as text rather than as a boolean.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * The output for appendWildcardToSearchCriteria operation in PcractivitylognonfinancialserviceService
 */
@VO
public class AppendWildcardToSearchCriteriaOutput {
	/**
	* additional structure
	*/
	private String structure;
	/**
	* The resulting search criteria
	*/
	private String searchCriteria;
	/**
	* true if the operation is success
	*/
	private String isSuccess;
	/**
	* Status message of the operation
	*/
	private String message;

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
    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }
	public String getIsSuccess(){
	    return this.isSuccess;
	}
    public void setMessage(String message){
        this.message = message;
    }
	public String getMessage(){
	    return this.message;
	}
  
	/**
	 * Wraps each value in single quotes, so a null field prints as 'null' and cannot be told apart
	 * from the literal text null.
	 */
	@Override
	public String toString(){
		return "AppendWildcardToSearchCriteriaOutput{"+
               "structure='"+ structure + 
               "', searchCriteria='"+ searchCriteria  + 
               "', isSuccess='"+ isSuccess  + 
               "', message='"+ message  + 
			"'}"; 
	}
}
