/*
 * Holds a structure string and a file upload id, with plain accessors and a toString that quotes
 * each field.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckBucketDetailErrorInput {

	@Mandatory("BASE")
	private String structure;

	/**
	 * Not marked Mandatory, unlike structure, so it may stay null; toString then shows 'null'.
	 */
	private String fileUploadId;

	public CheckBucketDetailErrorInput() {
	}

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setFileUploadId(String fileUploadId) {
		this.fileUploadId = fileUploadId;
	}

	public String getFileUploadId() {
		return fileUploadId;
	}

	public String toString() {
		return "CheckBucketDetailErrorInput{" +

				"structure='" + structure + "', " +

				"fileUploadId='" + fileUploadId + "'" +

				"}";
	}

}
