/*
 * Holds the result of appendWildcardToSearchCriteria: the structure and searchCriteria strings,
 * plus isSuccess and message describing the outcome. No field is tagged mandatory, and the setters
 * store values as given.
 */
package com.evlabex.wms.bodomesticbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaOutput {
    private String structure;
	private String searchCriteria;
	/**
	 * The outcome is kept as a String, not a Boolean, and this class does not fix its allowed
	 * values.
	 */
	private String isSuccess;
	private String message;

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

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}


    /**
     * Quotes every value, so a field that was never set prints as 'null'.
     */
    @Override
    public String toString() {
        return "AppendWildcardToSearchCriteriaOutput{" +
            "structure='" + structure + '\'' +
			", searchCriteria='" + searchCriteria + '\'' +
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' +
        '}';
    }
}
