/*
 * Returns the outcome of a release request as three mutable strings (structure, a string success
 * flag and a message), all null until set.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ReleaseBulkUploadOutput{

	private String structure;
	private String isSuccess;
	private String message;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return structure;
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
	 * A fresh instance prints as ReleaseBulkUploadOutput{structure='null', isSuccess='null',
	 * message='null'}, because concatenation renders null as text.
	 */
	@Override
	public String toString() {
		return "ReleaseBulkUploadOutput{" +
			"structure='" + structure + '\'' +
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' +
			'}';
	}
}
