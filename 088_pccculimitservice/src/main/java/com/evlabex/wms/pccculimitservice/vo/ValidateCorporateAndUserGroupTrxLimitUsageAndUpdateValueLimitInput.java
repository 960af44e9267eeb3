/*
 * Holds the request for validateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimit. It carries
 * the identifiers corporateId, channelTenantUser and corpUserGroupChTenantId, the serviceCode and
 * menuCode, and the amount with its currency. It also carries the local currency, a rateType with
 * an exchangeRateMap, and a configPropertiesMap. Twelve fields are annotated @Mandatory("BASE");
 * sourceAccountCurrencyCode and totalTransaction are not, and they may stay null. Setters store
 * references as given and getters return them, with no checking or conversion in this class.
 */
package com.evlabex.wms.pccculimitservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class ValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitInput {
	@Mandatory("BASE")
	private String structure;
	@Mandatory("BASE")
	private String corporateId;
	@Mandatory("BASE")
	private String serviceCode;
	@Mandatory("BASE")
	private String menuCode;
	@Mandatory("BASE")
	private String channelTenantUser;
	/**
	 * localCurrencyCode and trxCurrencyCode are both required, so a same-currency request must
	 * still supply the code twice, once in each field.
	 */
	@Mandatory("BASE")
	private String localCurrencyCode;
	@Mandatory("BASE")
	private String trxCurrencyCode;
	/**
	 * Required but untyped, and this class checks none of the entries the service may need from
	 * it.
	 */
	@Mandatory("BASE")
	private Map configPropertiesMap;
	/**
	 * rateType and exchangeRateMap travel together here; nothing in this class ties the rate type
	 * to any key inside the map.
	 */
	@Mandatory("BASE")
	private String rateType;
	/**
	 * Raw Map, so rate entries are untyped; the setter keeps the caller's map, and changes made to
	 * it after setting show through getExchangeRateMap.
	 */
	@Mandatory("BASE")
	private Map exchangeRateMap;
	/**
	 * Kept as given with its own scale: new BigDecimal("100.50") keeps scale 2, and it is not
	 * rounded or converted to localCurrencyCode here.
	 */
	@Mandatory("BASE")
	private BigDecimal trxAmount;
	@Mandatory("BASE")
	private String corpUserGroupChTenantId;
	/**
	 * Optional, unlike trxCurrencyCode, and left null when not set, so readers must check it
	 * before comparing currency codes.
	 */
	private String sourceAccountCurrencyCode;
	/**
	 * Boxed Integer without a default, so it is null when unset; unboxing it to int without a
	 * check throws NullPointerException.
	 */
	private Integer totalTransaction;

	/**
	 * @param structure "structure" field
	 */
	public void setStructure(String structure) {
		this.structure=structure;
	}

	/**
	 * @return "structure" field
	 */
	public String getStructure() {
		return this.structure;
	}

	/**
	 * @param corporateId "corporateId" field
	 */
	public void setCorporateId(String corporateId) {
		this.corporateId=corporateId;
	}

	/**
	 * @return "corporateId" field
	 */
	public String getCorporateId() {
		return this.corporateId;
	}

	/**
	 * @param serviceCode "serviceCode" field
	 */
	public void setServiceCode(String serviceCode) {
		this.serviceCode=serviceCode;
	}

	/**
	 * @return "serviceCode" field
	 */
	public String getServiceCode() {
		return this.serviceCode;
	}

	/**
	 * @param menuCode "menuCode" field
	 */
	public void setMenuCode(String menuCode) {
		this.menuCode=menuCode;
	}

	/**
	 * @return "menuCode" field
	 */
	public String getMenuCode() {
		return this.menuCode;
	}

	/**
	 * @param channelTenantUser "channelTenantUser" field
	 */
	public void setChannelTenantUser(String channelTenantUser) {
		this.channelTenantUser=channelTenantUser;
	}

	/**
	 * @return "channelTenantUser" field
	 */
	public String getChannelTenantUser() {
		return this.channelTenantUser;
	}

	/**
	 * @param localCurrencyCode "localCurrencyCode" field
	 */
	public void setLocalCurrencyCode(String localCurrencyCode) {
		this.localCurrencyCode=localCurrencyCode;
	}

	/**
	 * @return "localCurrencyCode" field
	 */
	public String getLocalCurrencyCode() {
		return this.localCurrencyCode;
	}

	/**
	 * @param trxCurrencyCode "trxCurrencyCode" field
	 */
	public void setTrxCurrencyCode(String trxCurrencyCode) {
		this.trxCurrencyCode=trxCurrencyCode;
	}

	/**
	 * @return "trxCurrencyCode" field
	 */
	public String getTrxCurrencyCode() {
		return this.trxCurrencyCode;
	}

	/**
	 * @param configPropertiesMap "configPropertiesMap" field
	 */
	public void setConfigPropertiesMap(Map configPropertiesMap) {
		this.configPropertiesMap=configPropertiesMap;
	}

	/**
	 * @return "configPropertiesMap" field
	 */
	public Map getConfigPropertiesMap() {
		return this.configPropertiesMap;
	}

	/**
	 * @param rateType "rateType" field
	 */
	public void setRateType(String rateType) {
		this.rateType=rateType;
	}

	/**
	 * @return "rateType" field
	 */
	public String getRateType() {
		return this.rateType;
	}

	/**
	 * @param exchangeRateMap "exchangeRateMap" field
	 */
	public void setExchangeRateMap(Map exchangeRateMap) {
		// No copy is made, so passing the same map to several requests shares one instance among
		// them.
		this.exchangeRateMap=exchangeRateMap;
	}

	/**
	 * @return "exchangeRateMap" field
	 */
	public Map getExchangeRateMap() {
		return this.exchangeRateMap;
	}

	/**
	 * @param trxAmount "trxAmount" field
	 */
	public void setTrxAmount(BigDecimal trxAmount) {
		this.trxAmount=trxAmount;
	}

	/**
	 * @return "trxAmount" field
	 */
	public BigDecimal getTrxAmount() {
		return this.trxAmount;
	}

	/**
	 * @param corpUserGroupChTenantId "corpUserGroupChTenantId" field
	 */
	public void setCorpUserGroupChTenantId(String corpUserGroupChTenantId) {
		this.corpUserGroupChTenantId=corpUserGroupChTenantId;
	}

	/**
	 * @return "corpUserGroupChTenantId" field
	 */
	public String getCorpUserGroupChTenantId() {
		return this.corpUserGroupChTenantId;
	}

	/**
	 * @param sourceAccountCurrencyCode "sourceAccountCurrencyCode" field
	 */
	public void setSourceAccountCurrencyCode(String sourceAccountCurrencyCode) {
		this.sourceAccountCurrencyCode=sourceAccountCurrencyCode;
	}

	/**
	 * @return "sourceAccountCurrencyCode" field
	 */
	public String getSourceAccountCurrencyCode() {
		return this.sourceAccountCurrencyCode;
	}

	/**
	 * @param totalTransaction "totalTransaction" field
	 */
	public void setTotalTransaction(Integer totalTransaction) {
		this.totalTransaction=totalTransaction;
	}

	/**
	 * @return "totalTransaction" field
	 */
	public Integer getTotalTransaction() {
		return this.totalTransaction;
	}

	@Override
	public String toString() {
		// All fourteen fields appear in declaration order, each in single quotes, and both maps
		// print their full contents through their own toString.
		return "ValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitInput{" + "structure='" + structure + '\'' + ", corporateId='" + corporateId + '\'' + ", serviceCode='" + serviceCode + '\'' + ", menuCode='" + menuCode + '\'' + ", channelTenantUser='" + channelTenantUser + '\'' + ", localCurrencyCode='" + localCurrencyCode + '\'' + ", trxCurrencyCode='" + trxCurrencyCode + '\'' + ", configPropertiesMap='" + configPropertiesMap + '\'' + ", rateType='" + rateType + '\'' + ", exchangeRateMap='" + exchangeRateMap + '\'' + ", trxAmount='" + trxAmount + '\'' + ", corpUserGroupChTenantId='" + corpUserGroupChTenantId + '\'' + ", sourceAccountCurrencyCode='" + sourceAccountCurrencyCode + '\'' + ", totalTransaction='" + totalTransaction + '\'' + '}';
	}

}
