/*
 * Bundles a structure string, a success flag kept as a String, a message and an untyped list of
 * reports. None of the fields is tagged Mandatory, and the setters store values as given with no
 * checks.
 */
package com.evlabex.wms.botransactionauthenticationrules.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateSubmitResultDownloadableReportOutput {

	public void setStructure(String structure) { 
	     this.structure = structure; 
	}
	/**
	 * @return the stored value
	 */
	public String getStructure() { 
	    return structure; 
	}
	private String structure;
	public void setIsSuccess(String isSuccess) { 
	     this.isSuccess = isSuccess; 
	}
	/**
	 * @return the stored value
	 */
	public String getIsSuccess() { 
	    return isSuccess; 
	}
	private String isSuccess;
	public void setMessage(String message) { 
	     this.message = message; 
	}
	/**
	 * @return the stored value
	 */
	public String getMessage() { 
	    return message; 
	}
	private String message;
	/**
	 * Keeps the list reference passed in, so a caller that later changes that list also changes
	 * what getReports returns.
	 */
	public void setReports(List reports) { 
	     this.reports = reports; 
	}
	/**
	 * field type is List
	 * 
	 * @return the stored value
	 */
	public List getReports() { 
	    return reports; 
	}
	private List reports;

	@Override
	public String toString() {
		return "CreateSubmitResultDownloadableReportOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", reports='" + reports + '\'' +
				'}';
	}
}
