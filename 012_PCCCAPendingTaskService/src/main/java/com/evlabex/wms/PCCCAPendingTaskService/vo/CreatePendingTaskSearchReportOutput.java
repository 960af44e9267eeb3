/*
 * Returns a structure, a raw List of results, a success indicator and a message, each set through
 * its own setter with no validation and null until set.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
* @ClientGen:compile
*
* #Helper
*/
@VO
public class CreatePendingTaskSearchReportOutput{

	private String structure;
	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	/**
	 * Raw List, so the type of its elements is unchecked.
	 */
	private List results;
	public void setResults(List results) { this.results = results; }
	public List getResults() { return results; }

	/**
	 * Kept as a String rather than a boolean, so its value is whatever text the producer sets, and
	 * a reader must compare strings rather than test a truth value.
	 */
	private String isSuccess;
	public void setIsSuccess(String isSuccess) { this.isSuccess = isSuccess; }
	public String getIsSuccess() { return isSuccess; }

	private String message;
	public void setMessage(String message) { this.message = message; }
	public String getMessage() { return message; }

	public String toString(){
		return "CreatePendingTaskSearchReportOutput{" +
				"structure='" + structure + "'" +
				", results='" + results + "'" +
				", isSuccess='" + isSuccess + "'" +
				", message='" + message + "'" +
				"}";
	}
}
