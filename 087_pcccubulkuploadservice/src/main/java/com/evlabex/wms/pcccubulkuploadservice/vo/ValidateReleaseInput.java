/*
 * Holds fourteen request values: tenant, account, service and menu codes, instruction details and
 * a beneficiary flag. Only structure is marked @Mandatory("BASE"). The other thirteen fields are
 * unmarked, and the setters accept null for every one. Every value is text except the Boolean
 * flag.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateReleaseInput {

	@Mandatory("BASE")
	private String structure;
	/**
	 * beneficiarySaveToFlag is a boxed Boolean, so it has three states: true, false and null. Its
	 * getter is named getBeneficiarySaveToFlag, not isBeneficiarySaveToFlag. Using it in an if
	 * statement while it is null unboxes it and throws a NullPointerException.
	 */
	private Boolean beneficiarySaveToFlag;
	private String instructionMode;
	private String transactionStage;
	/**
	 * userGroupChTenantId is a separate field from tenantCode further down. The class keeps both
	 * values and does not relate them to each other.
	 */
	private String userGroupChTenantId;
	private String serviceCode;
	private String menuCode;
	private String trxCurrency;
	private String tenantCode;
	private String accountGroupId;
	private String sourceAccountNo;
	/**
	 * instructionAt is kept as a String, so any date or time inside it is not parsed or checked
	 * here.
	 */
	private String instructionAt;
	private String aliasName;
	private String corpId;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setBeneficiarySaveToFlag(Boolean beneficiarySaveToFlag) {
		this.beneficiarySaveToFlag = beneficiarySaveToFlag;
	}

	public Boolean getBeneficiarySaveToFlag() {
		return beneficiarySaveToFlag;
	}

	public void setInstructionMode(String instructionMode) {
		this.instructionMode = instructionMode;
	}

	public String getInstructionMode() {
		return instructionMode;
	}

	public void setTransactionStage(String transactionStage) {
		this.transactionStage = transactionStage;
	}

	public String getTransactionStage() {
		return transactionStage;
	}

	public void setUserGroupChTenantId(String userGroupChTenantId) {
		this.userGroupChTenantId = userGroupChTenantId;
	}

	public String getUserGroupChTenantId() {
		return userGroupChTenantId;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}

	public String getMenuCode() {
		return menuCode;
	}

	public void setTrxCurrency(String trxCurrency) {
		this.trxCurrency = trxCurrency;
	}

	public String getTrxCurrency() {
		return trxCurrency;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setAccountGroupId(String accountGroupId) {
		this.accountGroupId = accountGroupId;
	}

	public String getAccountGroupId() {
		return accountGroupId;
	}

	public void setSourceAccountNo(String sourceAccountNo) {
		this.sourceAccountNo = sourceAccountNo;
	}

	public String getSourceAccountNo() {
		return sourceAccountNo;
	}

	public void setInstructionAt(String instructionAt) {
		this.instructionAt = instructionAt;
	}

	public String getInstructionAt() {
		return instructionAt;
	}

	public void setAliasName(String aliasName) {
		this.aliasName = aliasName;
	}

	public String getAliasName() {
		return aliasName;
	}

	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}

	public String getCorpId() {
		return corpId;
	}

	/**
	 * Prints all fourteen fields in declaration order, each quoted. The Boolean flag prints as
	 * 'true', 'false' or 'null'.
	 */
	@Override
	public String toString() {
		return "ValidateReleaseInput{" + "structure='" + structure + '\'' + ", beneficiarySaveToFlag='"
				+ beneficiarySaveToFlag + '\'' + ", instructionMode='" + instructionMode + '\'' + ", transactionStage='"
				+ transactionStage + '\'' + ", userGroupChTenantId='" + userGroupChTenantId + '\'' + ", serviceCode='"
				+ serviceCode + '\'' + ", menuCode='" + menuCode + '\'' + ", trxCurrency='" + trxCurrency + '\''
				+ ", tenantCode='" + tenantCode + '\'' + ", accountGroupId='" + accountGroupId + '\''
				+ ", sourceAccountNo='" + sourceAccountNo + '\'' + ", instructionAt='" + instructionAt + '\''
				+ ", aliasName='" + aliasName + '\'' + ", corpId='" + corpId + '\'' + '}';
	}

}
