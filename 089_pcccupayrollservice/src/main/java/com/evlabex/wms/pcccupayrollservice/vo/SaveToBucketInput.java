/*
 * Carries a request to save an upload into a bucket: file name, description, transaction type,
 * status and type, plus the corporate id, user id and menu. Eight of its ten fields carry the
 * @Mandatory BASE mark; only returnCorporatePublicKey and fileDescription lack it. Setters store
 * the given values as they are, and toString prints every field.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SaveToBucketInput {
	
	@Mandatory("BASE")
	private String structure;
	
	/**
	 * Raw List with no element type, so items come back as Object. The setter keeps the caller's
	 * list, so later changes to it show through here.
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
	 * Unlike ProcessFileAfterUploadOutput, where fileStatus is part of a result, here the caller
	 * supplies the status up front and it carries the mandatory mark.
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
		return this.structure;
	}

	public void setReturnCorporatePublicKey(List returnCorporatePublicKey) {
		this.returnCorporatePublicKey = returnCorporatePublicKey;
	}
	
	public List getReturnCorporatePublicKey() {
		return this.returnCorporatePublicKey;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	public String getFileName() {
		return this.fileName;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public String getUserId() {
		return this.userId;
	}

	public void setFileDescription(String fileDescription) {
		this.fileDescription = fileDescription;
	}
	
	public String getFileDescription() {
		return this.fileDescription;
	}

	public void setTrxType(String trxType) {
		this.trxType = trxType;
	}
	
	public String getTrxType() {
		return this.trxType;
	}

	public void setFileStatus(String fileStatus) {
		this.fileStatus = fileStatus;
	}
	
	public String getFileStatus() {
		return this.fileStatus;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
	
	public String getFileType() {
		return this.fileType;
	}

	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}
	
	public String getCorpId() {
		return this.corpId;
	}

	public void setMenu(String menu) {
		this.menu = menu;
	}
	
	public String getMenu() {
		return this.menu;
	}

	@Override
	public String toString() {
		// The list is rendered by its own toString inside the quotes.
		return "SaveToBucketInput{" +
		"structure='" + structure + "'" + 
		", returnCorporatePublicKey='" + returnCorporatePublicKey + "'" + 
		", fileName='" + fileName + "'" + 
		", userId='" + userId + "'" + 
		", fileDescription='" + fileDescription + "'" + 
		", trxType='" + trxType + "'" + 
		", fileStatus='" + fileStatus + "'" + 
		", fileType='" + fileType + "'" + 
		", corpId='" + corpId + "'" + 
		", menu='" + menu + "'" +
		"}";
	}
}
