/*
 * Carries an edit to one bucket detail, identified by idBucketDetail and fileUploadId and made by
 * a user within a corporate id and user group. It also holds an optional beneficiary account
 * number, name and currency. Six fields carry the @Mandatory BASE mark; the three beneficiary
 * fields do not, so any of them may be null.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateBucketDetailInput {
	
	@Mandatory("BASE")
	private String structure;
	
	@Mandatory("BASE")
	private String fileUploadId;
	
	@Mandatory("BASE")
	private String idBucketDetail;
	
	@Mandatory("BASE")
	private String userGroupId;
	
	/**
	 * The account number is a String, so leading zeros are kept. It sits between the mandatory
	 * fields but has no mark of its own.
	 */
	private String beneficiaryAccountNo;
	
	@Mandatory("BASE")
	private String corpId;
	
	@Mandatory("BASE")
	private String userId;
	
	private String beneficiaryAccountName;
	
	/**
	 * Currency is free text; nothing here checks it against a code list or against the account
	 * number.
	 */
	private String beneficiaryAccountCurrency;

	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return this.structure;
	}

	public void setFileUploadId(String fileUploadId) {
		this.fileUploadId = fileUploadId;
	}
	
	public String getFileUploadId() {
		return this.fileUploadId;
	}

	public void setIdBucketDetail(String idBucketDetail) {
		this.idBucketDetail = idBucketDetail;
	}
	
	public String getIdBucketDetail() {
		return this.idBucketDetail;
	}

	public void setUserGroupId(String userGroupId) {
		this.userGroupId = userGroupId;
	}
	
	public String getUserGroupId() {
		return this.userGroupId;
	}

	public void setBeneficiaryAccountNo(String beneficiaryAccountNo) {
		this.beneficiaryAccountNo = beneficiaryAccountNo;
	}
	
	public String getBeneficiaryAccountNo() {
		return this.beneficiaryAccountNo;
	}

	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}
	
	public String getCorpId() {
		return this.corpId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public String getUserId() {
		return this.userId;
	}

	public void setBeneficiaryAccountName(String beneficiaryAccountName) {
		this.beneficiaryAccountName = beneficiaryAccountName;
	}
	
	public String getBeneficiaryAccountName() {
		return this.beneficiaryAccountName;
	}

	public void setBeneficiaryAccountCurrency(String beneficiaryAccountCurrency) {
		this.beneficiaryAccountCurrency = beneficiaryAccountCurrency;
	}
	
	public String getBeneficiaryAccountCurrency() {
		return this.beneficiaryAccountCurrency;
	}

	@Override
	public String toString() {
		// Fields print in declaration order, which mixes the mandatory and optional ones rather
		// than grouping them by role.
		return "UpdateBucketDetailInput{" +
		"structure='" + structure + "'" + 
		", fileUploadId='" + fileUploadId + "'" + 
		", idBucketDetail='" + idBucketDetail + "'" + 
		", userGroupId='" + userGroupId + "'" + 
		", beneficiaryAccountNo='" + beneficiaryAccountNo + "'" + 
		", corpId='" + corpId + "'" + 
		", userId='" + userId + "'" + 
		", beneficiaryAccountName='" + beneficiaryAccountName + "'" + 
		", beneficiaryAccountCurrency='" + beneficiaryAccountCurrency + "'" +
		"}";
	}
}
