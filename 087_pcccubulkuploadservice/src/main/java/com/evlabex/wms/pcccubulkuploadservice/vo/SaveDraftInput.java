/*
 * Carries the fields of a draft upload: the user, the trx type, the fileUpload string with its
 * name, extension, type, description and size, and an upload type. Only structure and userId are
 * marked @Mandatory("BASE"). The setters accept any value, null included, and nothing here
 * validates, converts or cross-checks them.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveDraftInput{

	@Mandatory("BASE")
	private String structure;
	@Mandatory("BASE")
	private String userId;
	private String trxType;
	/**
	 * fileUpload is held as a String and toString prints it whole, so a long value produces an
	 * equally long log line.
	 */
	private String fileUpload;
	private String fileType;
	private String fileDescription;
	private String fileExt;
	private String fileName;
	private String uploadType;
	/**
	 * fileSize is a boxed Integer, so it can be null and cannot exceed 2147483647; nothing
	 * compares it with the length of fileUpload or with fileExt.
	 */
	private Integer fileSize;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return structure;
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public String getUserId() {
		return userId;
	}
	
	public void setTrxType(String trxType) {
		this.trxType = trxType;
	}
	
	public String getTrxType() {
		return trxType;
	}
	
	public void setFileUpload(String fileUpload) {
		this.fileUpload = fileUpload;
	}
	
	public String getFileUpload() {
		return fileUpload;
	}
	
	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
	
	public String getFileType() {
		return fileType;
	}
	
	public void setFileDescription(String fileDescription) {
		this.fileDescription = fileDescription;
	}
	
	public String getFileDescription() {
		return fileDescription;
	}
	
	public void setFileExt(String fileExt) {
		this.fileExt = fileExt;
	}
	
	public String getFileExt() {
		return fileExt;
	}
	
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	public String getFileName() {
		return fileName;
	}
	
	public void setUploadType(String uploadType) {
		this.uploadType = uploadType;
	}
	
	public String getUploadType() {
		return uploadType;
	}
	
	public void setFileSize(Integer fileSize) {
		this.fileSize = fileSize;
	}
	
	public Integer getFileSize() {
		return fileSize;
	}

	/**
	 * Quotes even the numeric fileSize, so a size of 1024 prints as fileSize='1024'.
	 */
	@Override
	public String toString() {
		return "SaveDraftInput{" +
			"structure='" + structure + '\'' +
			", userId='" + userId + '\'' +
			", trxType='" + trxType + '\'' +
			", fileUpload='" + fileUpload + '\'' +
			", fileType='" + fileType + '\'' +
			", fileDescription='" + fileDescription + '\'' +
			", fileExt='" + fileExt + '\'' +
			", fileName='" + fileName + '\'' +
			", uploadType='" + uploadType + '\'' +
			", fileSize='" + fileSize + '\'' +
			'}';
	}
}
