/*
 * Carries an edit to one bucket detail row, located by idBucketDetail and fileUploadId, with
 * beneficiary account number, name and currency and the corpId, userId and userGroupId of the
 * caller. Six of its nine fields are marked @Mandatory("BASE"). The three beneficiary fields are
 * not, so a request can leave any of them null, and the class checks none of the values it stores.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateBucketDetailInput{

	@Mandatory("BASE")
	private String structure;
	/**
	 * The beneficiary fields are plain strings with no format or length check here; one left null
	 * stays null and prints as 'null' in toString.
	 */
	private String beneficiaryAccountName;
	private String beneficiaryAccountCurrency;
	@Mandatory("BASE")
	private String fileUploadId;
	@Mandatory("BASE")
	private String idBucketDetail;
	@Mandatory("BASE")
	private String userGroupId;
	/**
	 * beneficiaryAccountNo is a String rather than a number, so leading zeros in an account number
	 * are kept.
	 */
	private String beneficiaryAccountNo;
	@Mandatory("BASE")
	private String corpId;
	@Mandatory("BASE")
	private String userId;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return structure;
	}
	
	public void setBeneficiaryAccountName(String beneficiaryAccountName) {
		this.beneficiaryAccountName = beneficiaryAccountName;
	}
	
	public String getBeneficiaryAccountName() {
		return beneficiaryAccountName;
	}
	
	public void setBeneficiaryAccountCurrency(String beneficiaryAccountCurrency) {
		this.beneficiaryAccountCurrency = beneficiaryAccountCurrency;
	}
	
	public String getBeneficiaryAccountCurrency() {
		return beneficiaryAccountCurrency;
	}
	
	public void setFileUploadId(String fileUploadId) {
		this.fileUploadId = fileUploadId;
	}
	
	public String getFileUploadId() {
		return fileUploadId;
	}
	
	public void setIdBucketDetail(String idBucketDetail) {
		this.idBucketDetail = idBucketDetail;
	}
	
	public String getIdBucketDetail() {
		return idBucketDetail;
	}
	
	public void setUserGroupId(String userGroupId) {
		this.userGroupId = userGroupId;
	}
	
	public String getUserGroupId() {
		return userGroupId;
	}
	
	public void setBeneficiaryAccountNo(String beneficiaryAccountNo) {
		this.beneficiaryAccountNo = beneficiaryAccountNo;
	}
	
	public String getBeneficiaryAccountNo() {
		return beneficiaryAccountNo;
	}
	
	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}
	
	public String getCorpId() {
		return corpId;
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public String getUserId() {
		return userId;
	}

	/**
	 * Prints fields in declaration order, mixing mandatory and optional ones rather than grouping
	 * them.
	 */
	@Override
	public String toString() {
		return "UpdateBucketDetailInput{" +
			"structure='" + structure + '\'' +
			", beneficiaryAccountName='" + beneficiaryAccountName + '\'' +
			", beneficiaryAccountCurrency='" + beneficiaryAccountCurrency + '\'' +
			", fileUploadId='" + fileUploadId + '\'' +
			", idBucketDetail='" + idBucketDetail + '\'' +
			", userGroupId='" + userGroupId + '\'' +
			", beneficiaryAccountNo='" + beneficiaryAccountNo + '\'' +
			", corpId='" + corpId + '\'' +
			", userId='" + userId + '\'' +
			'}';
	}
}
