/*
 * Carries a draft upload request: who saves it, the transaction type, the upload field, and the
 * file's type, description, extension, name, upload kind and size. Only structure and userId carry
 * the @Mandatory BASE mark, so the other eight fields may arrive null. Each setter stores its
 * argument unchanged, and toString lists all ten fields.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveDraftInput {
	
	@Mandatory("BASE")
	private String structure;
	
	@Mandatory("BASE")
	private String userId;
	
	private String trxType;
	
	/**
	 * Held as a single String rather than a byte array, so its whole content sits in memory and
	 * appears in full in toString output.
	 */
	private String fileUpload;
	
	private String fileType;
	
	private String fileDescription;
	
	/**
	 * fileExt and fileName are separate fields; nothing here checks that the name ends with the
	 * extension.
	 */
	private String fileExt;
	
	private String fileName;
	
	private String uploadType;
	
	/**
	 * Boxed Integer, so an unset size is null, and the largest size it can hold is 2147483647.
	 */
	private Integer fileSize;

	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return this.structure;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public String getUserId() {
		return this.userId;
	}

	public void setTrxType(String trxType) {
		this.trxType = trxType;
	}
	
	public String getTrxType() {
		return this.trxType;
	}

	public void setFileUpload(String fileUpload) {
		this.fileUpload = fileUpload;
	}
	
	public String getFileUpload() {
		return this.fileUpload;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
	
	public String getFileType() {
		return this.fileType;
	}

	public void setFileDescription(String fileDescription) {
		this.fileDescription = fileDescription;
	}
	
	public String getFileDescription() {
		return this.fileDescription;
	}

	public void setFileExt(String fileExt) {
		this.fileExt = fileExt;
	}
	
	public String getFileExt() {
		return this.fileExt;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	public String getFileName() {
		return this.fileName;
	}

	public void setUploadType(String uploadType) {
		this.uploadType = uploadType;
	}
	
	public String getUploadType() {
		return this.uploadType;
	}

	public void setFileSize(Integer fileSize) {
		this.fileSize = fileSize;
	}
	
	public Integer getFileSize() {
		return this.fileSize;
	}

	@Override
	public String toString() {
		return "SaveDraftInput{" +
		"structure='" + structure + "'" + 
		", userId='" + userId + "'" + 
		", trxType='" + trxType + "'" + 
		", fileUpload='" + fileUpload + "'" + 
		", fileType='" + fileType + "'" + 
		", fileDescription='" + fileDescription + "'" + 
		", fileExt='" + fileExt + "'" + 
		", fileName='" + fileName + "'" + 
		", uploadType='" + uploadType + "'" + 
		", fileSize='" + fileSize + "'" +
		"}";
	}
}
