/*
 * Returns the searchCriteria produced by the wildcard-append operation. It comes together with the
 * structure and the isSuccess and message strings found on every output object in this package.
 */
package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaOutput {
private String structure;
private String searchCriteria;
private String isSuccess;
private String message;

    public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}
	
	public void setSearchCriteria(String searchCriteria) {
		this.searchCriteria = searchCriteria;
	}

	public String getSearchCriteria() {
		return this.searchCriteria;
	}
	
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return this.isSuccess;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}

    @Override
    public String toString() {
        // Fields print in declaration order (structure, searchCriteria, isSuccess, message), and
        // any null field shows as 'null' inside its quotes.
        return "AppendWildcardToSearchCriteriaOutput{" +
			"structure='" + structure + "', " + 
			"searchCriteria='" + searchCriteria + "', " + 
			"isSuccess='" + isSuccess + "', " + 
			"message='" + message + "'}";
    }
}
