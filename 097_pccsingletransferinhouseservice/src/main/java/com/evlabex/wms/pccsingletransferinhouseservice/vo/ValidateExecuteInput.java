/*
 * Holds the inputs for an execute-stage validation of one transfer: source account, amount,
 * currencies, exchange rate and tenant, corp and menu identifiers. Every field here also appears
 * in ValidateConfirmInput, which adds timing, alias, beneficiary and stage fields, and the same
 * four fields carry Mandatory under BASE: structure, trxAmount, sourceAccountCurrency and
 * exchangeRate. Setters store values unchecked and toString prints them all in quotes.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ValidateExecuteInput {
	
	@Mandatory("BASE")
	private String structure;
	private String serviceCode;
	private String menuCode;
	private String trxCurrency;
	private String tenantCode;
	private String accountGroupId;
	private String sourceAccountNo;
	private String corpId;
	private String channelTenantId;
	/**
	 * BigDecimal keeps its scale, so 5 and 5.00 print differently; nothing here rejects zero or
	 * negative amounts.
	 */
	@Mandatory("BASE")
	private BigDecimal trxAmount;
	@Mandatory("BASE")
	private String sourceAccountCurrency;
	/**
	 * Held as a String while trxAmount is a BigDecimal, so any code combining the two must parse
	 * the rate first; this class never does.
	 */
	@Mandatory("BASE")
	private String exchangeRate;
	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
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

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public String getExchangeRate() {
		return this.exchangeRate;
	}

	/**
	 * Follows declaration order, so exchangeRate prints last here, while ValidateConfirmInput
	 * prints it before trxAmount.
	 */
	public String toString() {
		return "ValidateExecuteInput{" + "structure='"
				+ this.structure + "'" + ", serviceCode='"
				+ this.serviceCode + "'" + ", menuCode='"
				+ this.menuCode + "'" + ", trxCurrency='"
				+ this.trxCurrency + "'" + ", tenantCode='"
				+ this.tenantCode + "'" + ", accountGroupId='"
				+ this.accountGroupId + "'" + ", sourceAccountNo='"
				+ this.sourceAccountNo + "'" + ", corpId='"
				+ this.corpId + "'" + ", channelTenantId='"
				+ this.channelTenantId + "'" + ", trxAmount='"
				+ this.trxAmount + "'" + ", sourceAccountCurrency='"
				+ this.sourceAccountCurrency + "'" + ", exchangeRate='"
				+ this.exchangeRate + "'" + "}";
	}
}
