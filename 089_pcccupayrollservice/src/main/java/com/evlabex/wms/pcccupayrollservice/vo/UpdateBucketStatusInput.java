/*
 * Carries a status change for the bucket tied to one fileUploadId, with an optional message and a
 * map of additional data. Structure, additionalData and fileUploadId carry the @Mandatory BASE
 * mark; message does not.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdateBucketStatusInput {
	
	@Mandatory("BASE")
	private String structure;
	
	private String message;
	
	/**
	 * Raw Map, so values come out as Object. The setter keeps the caller's map, so entries the
	 * caller adds later show here too.
	 */
	@Mandatory("BASE")
	private Map additionalData;
	
	@Mandatory("BASE")
	private String fileUploadId;

	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return this.structure;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getMessage() {
		return this.message;
	}

	public void setAdditionalData(Map additionalData) {
		this.additionalData = additionalData;
	}
	
	public Map getAdditionalData() {
		return this.additionalData;
	}

	public void setFileUploadId(String fileUploadId) {
		this.fileUploadId = fileUploadId;
	}
	
	public String getFileUploadId() {
		return this.fileUploadId;
	}

	@Override
	public String toString() {
		return "UpdateBucketStatusInput{" +
		"structure='" + structure + "'" + 
		", message='" + message + "'" + 
		", additionalData='" + additionalData + "'" + 
		", fileUploadId='" + fileUploadId + "'" +
		"}";
	}
}
