/*
 * Carries a status update for an upload, named by fileUploadId and menu, with an optional message
 * and a raw Map of additionalData. Every field except message carries @Mandatory("BASE"), and the
 * class itself enforces none of them.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdateBucketStatusInput{

	@Mandatory("BASE")
	private String structure;
	private String message;
	/**
	 * A raw Map with unchecked key and value types; the setter keeps the caller's map itself, so
	 * later changes to it show here and in toString.
	 */
	@Mandatory("BASE")
	private Map additionalData;
	@Mandatory("BASE")
	private String fileUploadId;
	@Mandatory("BASE")
	private String menu;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return structure;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getMessage() {
		return message;
	}
	
	public void setAdditionalData(Map additionalData) {
		this.additionalData = additionalData;
	}
	
	public Map getAdditionalData() {
		return additionalData;
	}
	
	public void setFileUploadId(String fileUploadId) {
		this.fileUploadId = fileUploadId;
	}
	
	public String getFileUploadId() {
		return fileUploadId;
	}
	
	public void setMenu(String menu) {
		this.menu = menu;
	}
	
	public String getMenu() {
		return menu;
	}

	/**
	 * The map is printed through its own toString inside quotes, e.g. additionalData='{k=v}' for a
	 * map holding k mapped to v.
	 */
	@Override
	public String toString() {
		return "UpdateBucketStatusInput{" +
			"structure='" + structure + '\'' +
			", message='" + message + '\'' +
			", additionalData='" + additionalData + '\'' +
			", fileUploadId='" + fileUploadId + '\'' +
			", menu='" + menu + '\'' +
			'}';
	}
}
