/*
 * Holds the reply to the search that has no paging fields: the structure name, all matches in the
 * raw List results, a String success flag and a message. Accessors pass values through unchanged,
 * with no checks.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchNewsAndInformationWithoutPaggingOutput {

	private String structure;
	private List results;
	private String isSuccess;
	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setResults(List results) {
		this.results = results;
	}

	public List getResults() {
		return results;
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
	 * Every value is quoted, so with a standard list an empty result prints as results='[]', and
	 * an unset one prints as results='null'.
	 */
	public String toString() {
		return "SearchNewsAndInformationWithoutPaggingOutput{" + "structure='" + structure + '\'' + ", results='" + results + '\''
				+ ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
	}
}
