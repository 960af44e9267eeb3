package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

/**
 * Mutable carrier that holds the amount and currency fields of ValidateConfirmInput without the
 * instruction, stage, payee or list fields. The same four fields are marked mandatory.
 */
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
	 * BigDecimal equals treats 10.0 and 10.00 as different, while compareTo treats them as equal.
	 * Compare amounts with compareTo.
	 */
	@Mandatory("BASE")
	private BigDecimal trxAmount;
	@Mandatory("BASE")
	private String sourceAccountCurrency;
	/**
	 * Held as a String, so it must be parsed before any arithmetic with trxAmount. A non-numeric
	 * value fails only then.
	 */
	@Mandatory("BASE")
	private String exchangeRate;
	

	/**
	 * @param structure the structure to set
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	/**
	 * @return the structure
	 */
	public String getStructure() {
		return structure;
	}

	/**
	 * @param serviceCode the serviceCode to set
	 */
	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}


	/**
	 * @return the serviceCode
	 */
	public String getServiceCode() {
		return serviceCode;
	}


	/**
	 * @param menuCode the menuCode to set
	 */
	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}


	/**
	 * @return the menuCode
	 */
	public String getMenuCode() {
		return menuCode;
	}


	/**
	 * @param trxCurrency the trxCurrency to set
	 */
	public void setTrxCurrency(String trxCurrency) {
		this.trxCurrency = trxCurrency;
	}


	/**
	 * @return the trxCurrency
	 */
	public String getTrxCurrency() {
		return trxCurrency;
	}


	/**
	 * @param tenantCode the tenantCode to set
	 */
	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}


	/**
	 * @return the tenantCode
	 */
	public String getTenantCode() {
		return tenantCode;
	}


	/**
	 * @param accountGroupId the accountGroupId to set
	 */
	public void setAccountGroupId(String accountGroupId) {
		this.accountGroupId = accountGroupId;
	}


	/**
	 * @return the accountGroupId
	 */
	public String getAccountGroupId() {
		return accountGroupId;
	}


	/**
	 * @param sourceAccountNo the sourceAccountNo to set
	 */
	public void setSourceAccountNo(String sourceAccountNo) {
		this.sourceAccountNo = sourceAccountNo;
	}


	/**
	 * @return the sourceAccountNo
	 */
	public String getSourceAccountNo() {
		return sourceAccountNo;
	}


	/**
	 * @param corpId the corpId to set
	 */
	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}


	/**
	 * @return the corpId
	 */
	public String getCorpId() {
		return corpId;
	}


	/**
	 * @param channelTenantId the channelTenantId to set
	 */
	public void setChannelTenantId(String channelTenantId) {
		this.channelTenantId = channelTenantId;
	}


	/**
	 * @return the channelTenantId
	 */
	public String getChannelTenantId() {
		return channelTenantId;
	}


	/**
	 * @param trxAmount the trxAmount to set
	 */
	public void setTrxAmount(BigDecimal trxAmount) {
		this.trxAmount = trxAmount;
	}


	/**
	 * @return the trxAmount
	 */
	public BigDecimal getTrxAmount() {
		return trxAmount;
	}


	/**
	 * @param sourceAccountCurrency the sourceAccountCurrency to set
	 */
	public void setSourceAccountCurrency(String sourceAccountCurrency) {
		this.sourceAccountCurrency = sourceAccountCurrency;
	}


	/**
	 * @return the sourceAccountCurrency
	 */
	public String getSourceAccountCurrency() {
		return sourceAccountCurrency;
	}


	/**
	 * @param exchangeRate the exchangeRate to set
	 */
	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}


	/**
	 * @return the exchangeRate
	 */
	public String getExchangeRate() {
		return exchangeRate;
	}
	
	/**
	 * Prints fields in declaration order in single quotes. A null shows as 'null', the same as the
	 * string "null".
	 */
	public String toString() {
		return "ValidateExecuteInput{" + "structure='" + structure +
		"', serviceCode='" + serviceCode + "', menuCode='" + menuCode + "', trxCurrency='" +
		trxCurrency + "', tenantCode='" + tenantCode + "', accountGroupId='" + accountGroupId +
		"', sourceAccountNo='" + sourceAccountNo + "', corpId='" + corpId + "', channelTenantId='" +
		channelTenantId + "', trxAmount='" + trxAmount + "', sourceAccountCurrency='" +
		sourceAccountCurrency + "', exchangeRate='" + exchangeRate +  "'}";
	}
}
