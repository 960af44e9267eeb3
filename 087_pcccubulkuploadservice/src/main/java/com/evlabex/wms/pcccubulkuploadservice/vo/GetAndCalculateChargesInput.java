/*
 * Gathers the inputs for looking up and calculating charges: service, menu and tenant codes,
 * corpId, the transaction amount and its currency, the source and beneficiary account currencies,
 * an exchange rate, a debit flag and a usage number. Setters store each value and getters return
 * it unchanged. The class does no arithmetic, conversion or validation. Only structure carries the
 * @Mandatory("BASE") annotation.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class GetAndCalculateChargesInput {

	@Mandatory("BASE")
	private String structure;
	private String serviceCode;
	private String menuCode;
	private String channelTenantId;
	private String corpId;
	private String tenantCode;
	/**
	 * BigDecimal keeps the exact decimal amount, so a value such as 10.05 is held without the
	 * rounding error a double would add.
	 */
	private BigDecimal trxAmount;
	/**
	 * Unlike trxAmount, the rate is held as a String, so whoever uses it must parse it and handle
	 * empty or non-numeric text.
	 */
	private String exchangeRate;
	private String sourceAccountCurrency;
	private String beneficiaryAccountCurrency;
	/**
	 * Boolean wrapper, so there are three states: true, false, and null when unset. Unboxing a
	 * null into a boolean throws NullPointerException.
	 */
	private Boolean sourceAccountIsDebit;
	private String trxCurrency;
	/**
	 * Integer wrapper that stays null when unset; unboxing it to int in that state would throw.
	 */
	private Integer trxUsage;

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

	public void setChannelTenantId(String channelTenantId) {
		this.channelTenantId = channelTenantId;
	}

	public String getChannelTenantId() {
		return channelTenantId;
	}

	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}

	public String getCorpId() {
		return corpId;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTrxAmount(BigDecimal trxAmount) {
		this.trxAmount = trxAmount;
	}

	public BigDecimal getTrxAmount() {
		return trxAmount;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public void setSourceAccountCurrency(String sourceAccountCurrency) {
		this.sourceAccountCurrency = sourceAccountCurrency;
	}

	public String getSourceAccountCurrency() {
		return sourceAccountCurrency;
	}

	public void setBeneficiaryAccountCurrency(String beneficiaryAccountCurrency) {
		this.beneficiaryAccountCurrency = beneficiaryAccountCurrency;
	}

	public String getBeneficiaryAccountCurrency() {
		return beneficiaryAccountCurrency;
	}

	public void setSourceAccountIsDebit(Boolean sourceAccountIsDebit) {
		this.sourceAccountIsDebit = sourceAccountIsDebit;
	}

	public Boolean getSourceAccountIsDebit() {
		return sourceAccountIsDebit;
	}

	public void setTrxCurrency(String trxCurrency) {
		this.trxCurrency = trxCurrency;
	}

	public String getTrxCurrency() {
		return trxCurrency;
	}

	public void setTrxUsage(Integer trxUsage) {
		this.trxUsage = trxUsage;
	}

	public Integer getTrxUsage() {
		return trxUsage;
	}
	
	/**
	 * Every field is quoted in the output, including the amount, so 10.05 prints as
	 * trxAmount='10.05'.
	 */
	@Override
	public String toString() {
		return "GetAndCalculateChargesInput{" + "structure='" + structure + '\'' + ", serviceCode='" + serviceCode
				+ '\'' + ", menuCode='" + menuCode + '\'' + ", channelTenantId='" + channelTenantId + '\''
				+ ", corpId='" + corpId + '\'' + ", tenantCode='" + tenantCode + '\'' + ", trxAmount='" + trxAmount
				+ '\'' + ", exchangeRate='" + exchangeRate + '\'' + ", sourceAccountCurrency='" + sourceAccountCurrency
				+ '\'' + ", beneficiaryAccountCurrency='" + beneficiaryAccountCurrency + '\''
				+ ", sourceAccountIsDebit='" + sourceAccountIsDebit + '\'' + ", trxCurrency='" + trxCurrency + '\''
				+ ", trxUsage='" + trxUsage + '\'' + '}';
	}

}
