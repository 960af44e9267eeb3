/*
 * Holds the outcome of building pending-task report data: structure, isSuccess and message as
 * Strings, plus a raw results list. The final parameters on the setters only stop the argument
 * from being reassigned inside the setter. The setters keep the given references, and toString
 * prints every field in single quotes.
 */
package com.evlabex.wms.BOCBBIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreatePendingTaskReportDataOutput {
	private String structure;
	private String isSuccess;
	private String message;
	private List results;
	
	public void setStructure(final String s) {
		structure = s;
	}
	
	public String getStructure() {
		return structure;
	}
	
	public void setIsSuccess(final String i) {
		isSuccess = i;
	}
	
	public String getIsSuccess() {
		return isSuccess;
	}
	
	public void setMessage(final String m) {
		message = m;
	}
	
	public String getMessage() {
		return message;
	}
	
	public void setResults(final List r) {
		results = r;
	}
	
	public List getResults() {
		return results;
	}
	
	@Override
	public String toString() {
		return "CreatePendingTaskReportDataOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", results='" + results + '\'' +
				'}';
	}
}
