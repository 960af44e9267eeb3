/*
 * Holds only the structure string, success text and message, with no field reporting a bucket id
 * or how many items were affected.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteBucketOutput {

	private String structure;

	/**
	 * Success is a String, so its values are whatever text the setter receives, not a checked
	 * flag.
	 */
	private String isSuccess;

	private String message;

	public DeleteBucketOutput() {
	}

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

	public String toString() {
		return "DeleteBucketOutput{" +

				"structure='" + structure + "', " +

				"isSuccess='" + isSuccess + "', " +

				"message='" + message + "'" +

				"}";
	}

}
