/*
 * Holds the result of building update report data: the structure string, a raw reports list, and
 * isSuccess and message as Strings. Because isSuccess is text rather than a Boolean, callers must
 * compare it as a string. Setters keep the given references, and toString prints all four fields
 * in single quotes.
 */
package com.evlabex.wms.BOCBBIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructUpdateReportDataOutput {
	private String structure;
	
	private List reports;
	
	private String isSuccess;
	
	private String message;

	public void setStructure(String s) {
		structure = s;
	}

	public String getStructure() {
		return structure;
	}

	public void setReports(List r) {
		reports = r;
	}
	
	public List getReports() {
		return reports;
	}
	
	public void setIsSuccess(String i) {
		isSuccess = i;
	}
	
	public String getIsSuccess() {
		return isSuccess;
	}
	
	public void setMessage(String m) {
		message = m;
	}
	
	public String getMessage() {
		return message;
	}
	
	@Override
	public String toString() {
		return "ConstructUpdateReportDataOutput{" +
			"structure='" + structure + '\'' +
			", reports='" + reports + '\'' +
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' +
			'}';
		}
} //end ConstructUpdateReportDataOutput
