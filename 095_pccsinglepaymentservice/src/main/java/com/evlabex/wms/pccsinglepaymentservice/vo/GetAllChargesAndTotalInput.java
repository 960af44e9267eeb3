/*
 * Gathers the input for working out the charges and totals of a transaction. Seven fields are
 * @Mandatory for BASE, two of them raw Maps, exchangeRateMap and attributeMap. Their keys and
 * values are not typed, so the agreement on their contents lies with whoever fills and reads them.
 * It is the only input class shown that takes localCurrencyCode, which GetAllChargesAndTotalOutput
 * also carries. Accessors store and return values as given, with no copy or check.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class GetAllChargesAndTotalInput {
	@Mandatory(value={"BASE"})
	private String structure;

	/**
	 * code is optional and separate from serviceCode and menuCode; the class keeps no link between
	 * the three.
	 */
	private String code;
	private String serviceCode;
	private String menuCode;
	private String channelTenantUser;
	private String corporateId;
	/**
	 * localCurrencyCode is a String, like trxCurrency and srcAccountCurrency. The class does not
	 * compare them, so matching currencies is left to its readers.
	 */
	@Mandatory(value={"BASE"})
	private String localCurrencyCode;
	/**
	 * exchangeRateMap is stored by reference, so edits the caller makes to the map after calling
	 * the setter are seen by every reader of this object.
	 */
	@Mandatory(value={"BASE"})
	private Map exchangeRateMap;
	@Mandatory(value={"BASE"})
	private String exchangeRateType;
	@Mandatory(value={"BASE"})
	private Map attributeMap;
	@Mandatory(value={"BASE"})
	private String trxCurrency;
	private BigDecimal trxAmount;
	private String tenantCode;
	private String srcAccountCurrency;
	/**
	 * currentTransactionUsageCount is a boxed Integer; unboxing an unset value to int throws
	 * NullPointerException.
	 */
	@Mandatory(value={"BASE"})
	private Integer currentTransactionUsageCount;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}
	public void setCode(String code){
		this.code = code;
	}

	public String getCode(){
		return this.code;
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
	public void setChannelTenantUser(String channelTenantUser){
		this.channelTenantUser = channelTenantUser;
	}

	public String getChannelTenantUser(){
		return this.channelTenantUser;
	}
	public void setCorporateId(String corporateId){
		this.corporateId = corporateId;
	}

	public String getCorporateId(){
		return this.corporateId;
	}
	public void setLocalCurrencyCode(String localCurrencyCode){
		this.localCurrencyCode = localCurrencyCode;
	}

	public String getLocalCurrencyCode(){
		return this.localCurrencyCode;
	}
	public void setExchangeRateMap(Map exchangeRateMap){
		this.exchangeRateMap = exchangeRateMap;
	}

	public Map getExchangeRateMap(){
		return this.exchangeRateMap;
	}
	public void setExchangeRateType(String exchangeRateType){
		this.exchangeRateType = exchangeRateType;
	}

	public String getExchangeRateType(){
		return this.exchangeRateType;
	}
	public void setAttributeMap(Map attributeMap){
		this.attributeMap = attributeMap;
	}

	public Map getAttributeMap(){
		return this.attributeMap;
	}
	public void setTrxCurrency(String trxCurrency){
		this.trxCurrency = trxCurrency;
	}

	public String getTrxCurrency(){
		return this.trxCurrency;
	}
	public void setTrxAmount(BigDecimal trxAmount){
		this.trxAmount = trxAmount;
	}

	public BigDecimal getTrxAmount(){
		return this.trxAmount;
	}
	public void setTenantCode(String tenantCode){
		this.tenantCode = tenantCode;
	}

	public String getTenantCode(){
		return this.tenantCode;
	}

	public void setSrcAccountCurrency(String srcAccountCurrency){
		this.srcAccountCurrency = srcAccountCurrency;
	}

	public String getSrcAccountCurrency(){
		return this.srcAccountCurrency;
	}

	public void setCurrentTransactionUsageCount(Integer currentTransactionUsageCount){
		this.currentTransactionUsageCount = currentTransactionUsageCount;
	}

	public Integer getCurrentTransactionUsageCount(){
		return this.currentTransactionUsageCount;
	}

	/**
	 * Prints all fifteen fields in declared order inside single quotes; both Maps are printed in
	 * full through their own toString.
	 */
	@java.lang.Override
	public java.lang.String toString() {
		return "GetAllChargesAndTotalInput{" +
				"structure='" + structure + '\'' +
				", code='" + code + '\'' +
				", serviceCode='" + serviceCode + '\'' +
				", menuCode='" + menuCode + '\'' +
				", channelTenantUser='" + channelTenantUser + '\'' +
				", corporateId='" + corporateId + '\'' +
				", localCurrencyCode='" + localCurrencyCode + '\'' +
				", exchangeRateMap='" + exchangeRateMap + '\'' +
				", exchangeRateType='" + exchangeRateType + '\'' +
				", attributeMap='" + attributeMap + '\'' +
				", trxCurrency='" + trxCurrency + '\'' +
				", trxAmount='" + trxAmount + '\'' +
				", tenantCode='" + tenantCode + '\'' +
				", srcAccountCurrency='" + srcAccountCurrency + '\'' +
				", currentTransactionUsageCount='" + currentTransactionUsageCount + '\'' +
				'}';
	}
}
