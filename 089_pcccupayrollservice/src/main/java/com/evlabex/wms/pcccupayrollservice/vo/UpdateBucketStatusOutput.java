/*
 * Returns the outcome of a bucket status update as three strings: structure, a text success flag
 * and a message, each null until its setter runs.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateBucketStatusOutput {
	
	private String structure;
	
	private String isSuccess;
	
	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return this.structure;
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
		// Every value is quoted, so null prints as 'null'.
		return "UpdateBucketStatusOutput{" +
		"structure='" + structure + "'" + 
		", isSuccess='" + isSuccess + "'" + 
		", message='" + message + "'" +
		"}";
	}
}
