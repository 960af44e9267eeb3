/*
 * Carries a request to save an uploaded file into a bucket: the file name, description, type and
 * status, the trx type, the userId, corpId and menu of the caller, and a raw list named
 * returnCorporatePublicKey. Eight of its ten fields carry @Mandatory("BASE"); fileDescription and
 * returnCorporatePublicKey do not. The class only stores values and checks none of them.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SaveToBucketInput{

	@Mandatory("BASE")
	private String structure;
	/**
	 * A raw List, so element types are not checked at compile time; the setter keeps the caller's
	 * list itself, so changes made to it afterwards show in this object.
	 */
	private List returnCorporatePublicKey;
	@Mandatory("BASE")
	private String fileName;
	@Mandatory("BASE")
	private String userId;
	private String fileDescription;
	@Mandatory("BASE")
	private String trxType;
	/**
	 * fileStatus comes from the caller rather than being derived here, and any string is accepted.
	 */
	@Mandatory("BASE")
	private String fileStatus;
	@Mandatory("BASE")
	private String fileType;
	@Mandatory("BASE")
	private String corpId;
	@Mandatory("BASE")
	private String menu;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return structure;
	}
	
	public void setReturnCorporatePublicKey(List returnCorporatePublicKey) {
		this.returnCorporatePublicKey = returnCorporatePublicKey;
	}
	
	public List getReturnCorporatePublicKey() {
		return returnCorporatePublicKey;
	}
	
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	public String getFileName() {
		return fileName;
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public String getUserId() {
		return userId;
	}
	
	public void setFileDescription(String fileDescription) {
		this.fileDescription = fileDescription;
	}
	
	public String getFileDescription() {
		return fileDescription;
	}
	
	public void setTrxType(String trxType) {
		this.trxType = trxType;
	}
	
	public String getTrxType() {
		return trxType;
	}
	
	public void setFileStatus(String fileStatus) {
		this.fileStatus = fileStatus;
	}
	
	public String getFileStatus() {
		return fileStatus;
	}
	
	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
	
	public String getFileType() {
		return fileType;
	}
	
	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}
	
	public String getCorpId() {
		return corpId;
	}
	
	public void setMenu(String menu) {
		this.menu = menu;
	}
	
	public String getMenu() {
		return menu;
	}

	/**
	 * Prints the list through its own toString inside quotes, e.g. returnCorporatePublicKey='[a,
	 * b]' for a list holding a and b.
	 */
	@Override
	public String toString() {
		return "SaveToBucketInput{" +
			"structure='" + structure + '\'' +
			", returnCorporatePublicKey='" + returnCorporatePublicKey + '\'' +
			", fileName='" + fileName + '\'' +
			", userId='" + userId + '\'' +
			", fileDescription='" + fileDescription + '\'' +
			", trxType='" + trxType + '\'' +
			", fileStatus='" + fileStatus + '\'' +
			", fileType='" + fileType + '\'' +
			", corpId='" + corpId + '\'' +
			", menu='" + menu + '\'' +
			'}';
	}
}
