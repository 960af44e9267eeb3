/*
 * Holds the input for looking up and computing transfer charges. It carries the caller context
 * (service, menu, channel tenant, corporate and tenant codes), the exchange rate, the amount and
 * its currency, the source and beneficiary account currencies, whether the source account is the
 * debit side, and a usage code. Five fields carry @Mandatory("BASE"): structure, exchangeRate,
 * sourceAccountIsDebit, trxCurrency and trxUsage; trxAmount does not. Accessors store and return
 * values unchanged, and toString lists all thirteen fields.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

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
	 * exchangeRate is a String while trxAmount is a BigDecimal, so any arithmetic between them
	 * needs a parse first. new BigDecimal on a non-numeric String throws NumberFormatException.
	 */
	@Mandatory("BASE")
	private String exchangeRate;

	/**
	 * Unlike the rate and currency around it, trxAmount is not tagged mandatory, so it may be null
	 * when those are set.
	 */
	private BigDecimal trxAmount;

	private String sourceAccountCurrency;

	private String beneficiaryAccountCurrency;

	/**
	 * As a boxed Boolean it has three states: true, false and null. Unboxing a null into boolean
	 * throws NullPointerException.
	 */
	@Mandatory("BASE")
	private Boolean sourceAccountIsDebit;

	@Mandatory("BASE")
	private String trxCurrency;

	/**
	 * trxUsage is an Integer code with no range check here. The code that reads it decides what
	 * each value means.
	 */
	@Mandatory("BASE")
	private Integer trxUsage;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setServiceCode(String serviceCode){
		this.serviceCode = serviceCode;
	}

	public String getServiceCode(){
		return this.serviceCode;
	}

	public void setMenuCode(String menuCode){
		this.menuCode = menuCode;
	}

	public String getMenuCode(){
		return this.menuCode;
	}

	public void setChannelTenantId(String channelTenantId){
		this.channelTenantId = channelTenantId;
	}

	public String getChannelTenantId(){
		return this.channelTenantId;
	}

	public void setCorpId(String corpId){
		this.corpId = corpId;
	}

	public String getCorpId(){
		return this.corpId;
	}

	public void setTenantCode(String tenantCode){
		this.tenantCode = tenantCode;
	}

	public String getTenantCode(){
		return this.tenantCode;
	}

	public void setExchangeRate(String exchangeRate){
		this.exchangeRate = exchangeRate;
	}

	public String getExchangeRate(){
		return this.exchangeRate;
	}

	public void setTrxAmount(BigDecimal trxAmount){
		this.trxAmount = trxAmount;
	}

	public BigDecimal getTrxAmount(){
		return this.trxAmount;
	}

	public void setSourceAccountCurrency(String sourceAccountCurrency){
		this.sourceAccountCurrency = sourceAccountCurrency;
	}

	public String getSourceAccountCurrency(){
		return this.sourceAccountCurrency;
	}

	public void setBeneficiaryAccountCurrency(String beneficiaryAccountCurrency){
		this.beneficiaryAccountCurrency = beneficiaryAccountCurrency;
	}

	public String getBeneficiaryAccountCurrency(){
		return this.beneficiaryAccountCurrency;
	}

	public void setSourceAccountIsDebit(Boolean sourceAccountIsDebit){
		this.sourceAccountIsDebit = sourceAccountIsDebit;
	}

	public Boolean getSourceAccountIsDebit(){
		return this.sourceAccountIsDebit;
	}

	public void setTrxCurrency(String trxCurrency){
		this.trxCurrency = trxCurrency;
	}

	public String getTrxCurrency(){
		return this.trxCurrency;
	}

	public void setTrxUsage(Integer trxUsage){
		this.trxUsage = trxUsage;
	}

	public Integer getTrxUsage(){
		return this.trxUsage;
	}

	@Override
	public String toString(){
		return "GetAndCalculateChargesInput{" + 
				"structure='" + this.structure + '\'' +
				", serviceCode='" + this.serviceCode + '\'' +
				", menuCode='" + this.menuCode + '\'' +
				", channelTenantId='" + this.channelTenantId + '\'' +
				", corpId='" + this.corpId + '\'' +
				", tenantCode='" + this.tenantCode + '\'' +
				", exchangeRate='" + this.exchangeRate + '\'' +
				", trxAmount='" + this.trxAmount + '\'' +
				", sourceAccountCurrency='" + this.sourceAccountCurrency + '\'' +
				", beneficiaryAccountCurrency='" + this.beneficiaryAccountCurrency + '\'' +
				", sourceAccountIsDebit='" + this.sourceAccountIsDebit + '\'' +
				", trxCurrency='" + this.trxCurrency + '\'' +
				", trxUsage='" + this.trxUsage + '\'' +
				'}';
	}
}
