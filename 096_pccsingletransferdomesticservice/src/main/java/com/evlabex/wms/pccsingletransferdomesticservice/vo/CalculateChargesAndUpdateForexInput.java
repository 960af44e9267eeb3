/*
 * Holds the request for a charge calculation that also yields forex results. It carries the
 * corporate, user, channel tenant and tenant identifiers, the service and menu codes, the source
 * account and whether it is the debit side, and the transaction amount, currency, exchange rate
 * and usage. It is a plain holder: setters store values as given, and nothing is validated,
 * converted or defaulted here.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class CalculateChargesAndUpdateForexInput
{
	/**
	 * structure is the only field with the framework's Mandatory annotation, using the value BASE.
	 * Every other field stays null until it is set.
	 */
	@Mandatory("BASE")
	private String structure;

	private String corpId;

	private String userId;

	private String sourceAccountNo;

	private String serviceCode;

	private String menuCode;

	private String channelTenantId;

	private String tenantCode;

	/**
	 * The exchange rate is held as a String while the amount is a BigDecimal. Any numeric use of
	 * the rate needs parsing by the caller, because this class does none.
	 */
	private String exchangeRate;

	private BigDecimal trxAmount;

	private String trxCurrency;

	/**
	 * The Boolean and Integer fields are boxed, so they allow null as a third state. Unboxing a
	 * null into a boolean or an int throws NullPointerException.
	 */
	private Boolean sourceAccountIsDebit;

	private Integer trxUsage;

	public void setStructure(String pValue) {
	    this.structure = pValue;
	}

	public String getStructure() {
	    return this.structure;
	}


	public void setCorpId(String pValue) {
	    this.corpId = pValue;
	}

	public String getCorpId() {
	    return this.corpId;
	}


	public void setUserId(String pValue) {
	    this.userId = pValue;
	}

	public String getUserId() {
	    return this.userId;
	}


	public void setSourceAccountNo(String pValue) {
	    this.sourceAccountNo = pValue;
	}

	public String getSourceAccountNo() {
	    return this.sourceAccountNo;
	}


	public void setServiceCode(String pValue) {
	    this.serviceCode = pValue;
	}

	public String getServiceCode() {
	    return this.serviceCode;
	}


	public void setMenuCode(String pValue) {
	    this.menuCode = pValue;
	}

	public String getMenuCode() {
	    return this.menuCode;
	}


	public void setChannelTenantId(String pValue) {
	    this.channelTenantId = pValue;
	}

	public String getChannelTenantId() {
	    return this.channelTenantId;
	}


	public void setTenantCode(String pValue) {
	    this.tenantCode = pValue;
	}

	public String getTenantCode() {
	    return this.tenantCode;
	}


	public void setExchangeRate(String pValue) {
	    this.exchangeRate = pValue;
	}

	public String getExchangeRate() {
	    return this.exchangeRate;
	}


	public void setTrxAmount(BigDecimal pValue) {
	    this.trxAmount = pValue;
	}

	public BigDecimal getTrxAmount() {
	    return this.trxAmount;
	}


	public void setTrxCurrency(String pValue) {
	    this.trxCurrency = pValue;
	}

	public String getTrxCurrency() {
	    return this.trxCurrency;
	}


	public void setSourceAccountIsDebit(Boolean pValue) {
	    this.sourceAccountIsDebit = pValue;
	}

	public Boolean getSourceAccountIsDebit() {
	    return this.sourceAccountIsDebit;
	}


	public void setTrxUsage(Integer pValue) {
	    this.trxUsage = pValue;
	}

	public Integer getTrxUsage() {
	    return this.trxUsage;
	}

	/**
	 * Builds name='value' pairs separated by a comma and a space, with no separator after
	 * trxUsage. Null fields print as null: with only structure set to S, the output starts
	 * CalculateChargesAndUpdateForexInput{structure='S', corpId='null', and continues the same
	 * way.
	 */
	public String toString() {
	    StringBuffer sb = new StringBuffer();
	    sb.append("CalculateChargesAndUpdateForexInput").append("{");
	    sb.append("structure").append("='").append( structure ).append("', ");
	    sb.append("corpId").append("='").append( corpId ).append("', ");
	    sb.append("userId").append("='").append( userId ).append("', ");
	    sb.append("sourceAccountNo").append("='").append( sourceAccountNo ).append("', ");
	    sb.append("serviceCode").append("='").append( serviceCode ).append("', ");
	    sb.append("menuCode").append("='").append( menuCode ).append("', ");
	    sb.append("channelTenantId").append("='").append( channelTenantId ).append("', ");
	    sb.append("tenantCode").append("='").append( tenantCode ).append("', ");
	    sb.append("exchangeRate").append("='").append( exchangeRate ).append("', ");
	    sb.append("trxAmount").append("='").append( trxAmount ).append("', ");
	    sb.append("trxCurrency").append("='").append( trxCurrency ).append("', ");
	    sb.append("sourceAccountIsDebit").append("='").append( sourceAccountIsDebit ).append("', ");
	    sb.append("trxUsage").append("='").append( trxUsage ).append("'");
	    sb.append("}");
	    return sb.toString();
	}
}
