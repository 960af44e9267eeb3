/*
 * Request holder for a charge calculation: thirteen fields covering amount, currencies, exchange
 * rate and calling context, each with a plain setter and getter. No method checks or combines
 * values, so keeping currencies, amount and exchange rate consistent is left to whoever fills and
 * reads it. toString lists every field in quotes, in declaration order.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class GetAndCalculateChargesInput {
	
	@Mandatory( value="BASE")
	private String structure;

	/**
	 * Currency values here, in sourceAccountCurrency and in trxCurrency are free Strings with no
	 * format check, so a comparison between them only matches on identical text.
	 */
	private String beneficiaryAccountCurrency;

	private String serviceCode;

	private String menuCode;

	private String channelTenantId;

	private String corpId;

	private String tenantCode;

	/**
	 * BigDecimal keeps the exact scale given, so 10.0 and 10.00 differ under equals though
	 * compareTo treats them as equal.
	 */
	private BigDecimal trxAmount;

	/**
	 * Held as a String even though trxAmount is a BigDecimal, so any arithmetic must parse it
	 * first, e.g. new BigDecimal(getExchangeRate()).
	 */
	private String exchangeRate;

	private String sourceAccountCurrency;

	/**
	 * Boxed Boolean with three states: TRUE, FALSE or null when unset; unboxing null in an if
	 * throws NullPointerException.
	 */
	private Boolean sourceAccountIsDebit;

	private String trxCurrency;

	/**
	 * Boxed Integer, null until set; no range is enforced here.
	 */
	private Integer trxUsage;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setBeneficiaryAccountCurrency(String beneficiaryAccountCurrency) {
		this.beneficiaryAccountCurrency = beneficiaryAccountCurrency;
	}

	public String getBeneficiaryAccountCurrency() {
		return this.beneficiaryAccountCurrency;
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

	public void setChannelTenantId(String channelTenantId) {
		this.channelTenantId = channelTenantId;
	}

	public String getChannelTenantId() {
		return this.channelTenantId;
	}

	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}

	public String getCorpId() {
		return this.corpId;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getTenantCode() {
		return this.tenantCode;
	}

	/**
	 * Stores the reference as given; BigDecimal is immutable, so sharing it cannot change this
	 * field's value.
	 */
	public void setTrxAmount(BigDecimal trxAmount) {
		this.trxAmount = trxAmount;
	}

	public BigDecimal getTrxAmount() {
		return this.trxAmount;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public String getExchangeRate() {
		return this.exchangeRate;
	}

	public void setSourceAccountCurrency(String sourceAccountCurrency) {
		this.sourceAccountCurrency = sourceAccountCurrency;
	}

	public String getSourceAccountCurrency() {
		return this.sourceAccountCurrency;
	}

	public void setSourceAccountIsDebit(Boolean sourceAccountIsDebit) {
		this.sourceAccountIsDebit = sourceAccountIsDebit;
	}

	public Boolean getSourceAccountIsDebit() {
		return this.sourceAccountIsDebit;
	}

	public void setTrxCurrency(String trxCurrency) {
		this.trxCurrency = trxCurrency;
	}

	public String getTrxCurrency() {
		return this.trxCurrency;
	}

	public void setTrxUsage(Integer trxUsage) {
		this.trxUsage = trxUsage;
	}

	public Integer getTrxUsage() {
		return this.trxUsage;
	}

	@Override
	public String toString() {
		return "GetAndCalculateChargesInput{" +
				"structure='" + structure + '\'' +
				", beneficiaryAccountCurrency='" + beneficiaryAccountCurrency + '\'' +
				", serviceCode='" + serviceCode + '\'' +
				", menuCode='" + menuCode + '\'' +
				", channelTenantId='" + channelTenantId + '\'' +
				", corpId='" + corpId + '\'' +
				", tenantCode='" + tenantCode + '\'' +
				", trxAmount='" + trxAmount + '\'' +
				", exchangeRate='" + exchangeRate + '\'' +
				", sourceAccountCurrency='" + sourceAccountCurrency + '\'' +
				", sourceAccountIsDebit='" + sourceAccountIsDebit + '\'' +
				", trxCurrency='" + trxCurrency + '\'' +
				", trxUsage='" + trxUsage + '\'' +
				'}';
	}

}
