/*
 * Holds thirteen request values, among them a BigDecimal amount, a user id and an exchange rate as
 * text. Eight fields are marked @Mandatory("BASE"). serviceCode, trxCurrency, sourceAccountNo,
 * corpId and channelTenantId are not marked, although the same fields are all marked in
 * ValidateExecuteInput. The class does no checks itself, and every setter accepts null.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ValidateTransactionConfirmInput {

	@Mandatory("BASE")
	private String structure;
	private String serviceCode;
	@Mandatory("BASE")
	private String menuCode;
	private String trxCurrency;
	@Mandatory("BASE")
	private String tenantCode;
	@Mandatory("BASE")
	private String accountGroupId;
	private String sourceAccountNo;
	private String corpId;
	private String channelTenantId;
	@Mandatory("BASE")
	private BigDecimal trxAmount;
	@Mandatory("BASE")
	private String sourceAccountCurrency;
	/**
	 * userId is marked mandatory here and has no counterpart in ValidateExecuteInput.
	 */
	@Mandatory("BASE")
	private String userId;
	/**
	 * exchangeRate stays a String next to the BigDecimal trxAmount, so combining the two needs a
	 * parse first. For example, new BigDecimal("1.25") multiplied by an amount of 100 gives
	 * 125.00.
	 */
	@Mandatory("BASE")
	private String exchangeRate;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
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

	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}

	public String getCorpId() {
		return corpId;
	}

	public void setChannelTenantId(String channelTenantId) {
		this.channelTenantId = channelTenantId;
	}

	public String getChannelTenantId() {
		return channelTenantId;
	}

	public void setTrxAmount(BigDecimal trxAmount) {
		this.trxAmount = trxAmount;
	}

	public BigDecimal getTrxAmount() {
		return trxAmount;
	}

	public void setSourceAccountCurrency(String sourceAccountCurrency) {
		this.sourceAccountCurrency = sourceAccountCurrency;
	}

	public String getSourceAccountCurrency() {
		return sourceAccountCurrency;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	/**
	 * Prints all thirteen fields in declaration order, each quoted. trxAmount goes through
	 * BigDecimal.toString, so a scale of 2 keeps trailing zeros, as in '100.00'.
	 */
	@Override
	public String toString() {
		return "ValidateTransactionConfirmInput{" + "structure='" + structure + '\'' + ", serviceCode='" + serviceCode
				+ '\'' + ", menuCode='" + menuCode + '\'' + ", trxCurrency='" + trxCurrency + '\'' + ", tenantCode='"
				+ tenantCode + '\'' + ", accountGroupId='" + accountGroupId + '\'' + ", sourceAccountNo='"
				+ sourceAccountNo + '\'' + ", corpId='" + corpId + '\'' + ", channelTenantId='" + channelTenantId + '\''
				+ ", trxAmount='" + trxAmount + '\'' + ", sourceAccountCurrency='" + sourceAccountCurrency + '\''
				+ ", userId='" + userId + '\'' + ", exchangeRate='" + exchangeRate + '\'' + '}';
	}
}
