/*
 * Gathers the inputs for a confirm-stage validation of one transfer: source account, amount and
 * currencies, tenant, corp and menu identifiers, beneficiary and timing settings. It is a passive
 * holder; setters store each value as given, getters return it, and toString prints all fields for
 * logs, so no call order matters. Four fields carry the framework's Mandatory annotation under
 * BASE: structure, exchangeRate, trxAmount and sourceAccountCurrency. The rest may stay null
 * without anything in this class noticing.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ValidateConfirmInput {
	
	@Mandatory("BASE")
	private String structure;
	/**
	 * Boxed Boolean with three states: true, false, and null when never set. A caller unboxing a
	 * null from the getter into a boolean gets a NullPointerException.
	 */
	private Boolean beneficiarySaveToFlag;
	private String instructionMode;
	private String transactionStage;
	private String immediateType;
	private String userGroupChTenantId;
	private String serviceCode;
	private String menuCode;
	private String trxCurrency;
	/**
	 * Boxed Long, so it reads back null when unset; no range or null check happens here.
	 */
	private Long instructionDate;
	private String tenantCode;
	private String accountGroupId;
	private String sourceAccountNo;
	/**
	 * Plain String beside the Long instructionDate; nothing here parses it or checks it against
	 * hourFormat.
	 */
	private String instructionAt;
	private String corpId;
	private String channelTenantId;
	/**
	 * The rate is held as a String, not a number, so no parsing or format check happens here; any
	 * text is stored and printed as given.
	 */
	@Mandatory("BASE")
	private String exchangeRate;
	/**
	 * BigDecimal keeps its scale, so 100 and 100.00 are stored and printed differently, and
	 * nothing here rejects zero or a negative amount.
	 */
	@Mandatory("BASE")
	private BigDecimal trxAmount;
	/**
	 * Separate from the unannotated trxCurrency; nothing in this class compares the two
	 * currencies.
	 */
	@Mandatory("BASE")
	private String sourceAccountCurrency;
	private String aliasName;
	private String hourFormat;
	/**
	 * Plain String set by the caller; nothing here ties its value to immediateType.
	 */
	private String immediateTypeCreateConstant;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setBeneficiarySaveToFlag(Boolean beneficiarySaveToFlag) {
		this.beneficiarySaveToFlag = beneficiarySaveToFlag;
	}

	public Boolean getBeneficiarySaveToFlag() {
		return this.beneficiarySaveToFlag;
	}

	public void setInstructionMode(String instructionMode) {
		this.instructionMode = instructionMode;
	}

	public String getInstructionMode() {
		return this.instructionMode;
	}

	public void setTransactionStage(String transactionStage) {
		this.transactionStage = transactionStage;
	}

	public String getTransactionStage() {
		return this.transactionStage;
	}

	public void setImmediateType(String immediateType) {
		this.immediateType = immediateType;
	}

	public String getImmediateType() {
		return this.immediateType;
	}

	public void setUserGroupChTenantId(String userGroupChTenantId) {
		this.userGroupChTenantId = userGroupChTenantId;
	}

	public String getUserGroupChTenantId() {
		return this.userGroupChTenantId;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getServiceCode() {
		return this.serviceCode;
	}

	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}

	public String getMenuCode() {
		return this.menuCode;
	}

	public void setTrxCurrency(String trxCurrency) {
		this.trxCurrency = trxCurrency;
	}

	public String getTrxCurrency() {
		return this.trxCurrency;
	}

	public void setInstructionDate(Long instructionDate) {
		this.instructionDate = instructionDate;
	}

	public Long getInstructionDate() {
		return this.instructionDate;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getTenantCode() {
		return this.tenantCode;
	}

	public void setAccountGroupId(String accountGroupId) {
		this.accountGroupId = accountGroupId;
	}

	public String getAccountGroupId() {
		return this.accountGroupId;
	}

	public void setSourceAccountNo(String sourceAccountNo) {
		this.sourceAccountNo = sourceAccountNo;
	}

	public String getSourceAccountNo() {
		return this.sourceAccountNo;
	}

	public void setInstructionAt(String instructionAt) {
		this.instructionAt = instructionAt;
	}

	public String getInstructionAt() {
		return this.instructionAt;
	}

	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}

	public String getCorpId() {
		return this.corpId;
	}

	public void setChannelTenantId(String channelTenantId) {
		this.channelTenantId = channelTenantId;
	}

	public String getChannelTenantId() {
		return this.channelTenantId;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public String getExchangeRate() {
		return this.exchangeRate;
	}

	/**
	 * Stores the BigDecimal instance as given; being immutable, it cannot change after it is
	 * stored.
	 */
	public void setTrxAmount(BigDecimal trxAmount) {
		this.trxAmount = trxAmount;
	}

	public BigDecimal getTrxAmount() {
		return this.trxAmount;
	}

	public void setSourceAccountCurrency(String sourceAccountCurrency) {
		this.sourceAccountCurrency = sourceAccountCurrency;
	}

	public String getSourceAccountCurrency() {
		return this.sourceAccountCurrency;
	}

	public void setAliasName(String aliasName) {
		this.aliasName = aliasName;
	}

	public String getAliasName() {
		return this.aliasName;
	}

	public void setHourFormat(String hourFormat) {
		this.hourFormat = hourFormat;
	}

	public String getHourFormat() {
		return this.hourFormat;
	}

	public void setImmediateTypeCreateConstant(
			String immediateTypeCreateConstant) {
		this.immediateTypeCreateConstant = immediateTypeCreateConstant;
	}

	public String getImmediateTypeCreateConstant() {
		return this.immediateTypeCreateConstant;
	}

	/**
	 * Prints every field in declaration order in single quotes; the Boolean shows as 'true',
	 * 'false' or 'null', and a null anywhere prints as 'null'.
	 */
	public String toString() {
		return "ValidateConfirmInput{" + "structure='"
				+ this.structure + "'" + ", beneficiarySaveToFlag='"
				+ this.beneficiarySaveToFlag + "'" + ", instructionMode='"
				+ this.instructionMode + "'" + ", transactionStage='"
				+ this.transactionStage + "'" + ", immediateType='"
				+ this.immediateType + "'" + ", userGroupChTenantId='"
				+ this.userGroupChTenantId + "'" + ", serviceCode='"
				+ this.serviceCode + "'" + ", menuCode='"
				+ this.menuCode + "'" + ", trxCurrency='"
				+ this.trxCurrency + "'" + ", instructionDate='"
				+ this.instructionDate + "'" + ", tenantCode='"
				+ this.tenantCode + "'" + ", accountGroupId='"
				+ this.accountGroupId + "'" + ", sourceAccountNo='"
				+ this.sourceAccountNo + "'" + ", instructionAt='"
				+ this.instructionAt + "'" + ", corpId='"
				+ this.corpId + "'" + ", channelTenantId='"
				+ this.channelTenantId + "'" + ", exchangeRate='"
				+ this.exchangeRate + "'" + ", trxAmount='"
				+ this.trxAmount + "'" + ", sourceAccountCurrency='"
				+ this.sourceAccountCurrency + "'" + ", aliasName='"
				+ this.aliasName + "'" + ", hourFormat='"
				+ this.hourFormat + "'" + ", immediateTypeCreateConstant='"
				+ this.immediateTypeCreateConstant + "'" + "}";
	}
}
