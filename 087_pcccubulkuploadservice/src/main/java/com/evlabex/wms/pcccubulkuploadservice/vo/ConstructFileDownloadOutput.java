/*
 * Holds a structure string, success text, message and an untyped bucket detail list, with plain
 * accessors and a quoting toString.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructFileDownloadOutput {

	private String structure;

	private String isSuccess;

	private String message;

	/**
	 * Raw List; the getter hands back the stored reference itself, so a caller that changes the
	 * list changes this object's contents too.
	 */
	private List bucketDetailListNew;

	public ConstructFileDownloadOutput() {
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

	public void setBucketDetailListNew(List bucketDetailListNew) {
		this.bucketDetailListNew = bucketDetailListNew;
	}

	public List getBucketDetailListNew() {
		return bucketDetailListNew;
	}

	public String toString() {
		// The whole list is rendered through its own toString, so a large list makes a long
		// string.
		return "ConstructFileDownloadOutput{" +

				"structure='" + structure + "', " +

				"isSuccess='" + isSuccess + "', " +

				"message='" + message + "', " +

				"bucketDetailListNew='" + bucketDetailListNew + "'" +

				"}";
	}

}
