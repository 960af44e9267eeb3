/*
 * Reports the outcome of updating a bucket master as a structure string, a string success flag and
 * a message, all null until their setters run.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateBucketMasterAfterProcessFileUploadOutput{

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
	 * Quotes each field, so a flag set to the empty string and an unset flag print differently, as
	 * '' and 'null'.
	 */
	@Override
	public String toString() {
		return "UpdateBucketMasterAfterProcessFileUploadOutput{" +
			"structure='" + structure + '\'' +
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' +
			'}';
	}
}
