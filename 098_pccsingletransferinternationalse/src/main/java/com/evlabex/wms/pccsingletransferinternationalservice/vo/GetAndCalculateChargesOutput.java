/*
 * Returns the result of a charge calculation. It holds the structure, success flag and message,
 * raw maps of attributes and exchange rates, a local currency code, a raw list of charges, and
 * total debit and total credit charges as BigDecimal. Every field is a plain mutable property with
 * no checks between them.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class GetAndCalculateChargesOutput {

	private String structure;

	/**
	 * attributeMap and exchangeRateMap are raw Maps, so keys and values are untyped and reads need
	 * casts.
	 */
	private Map attributeMap;

	private String message;

	private String isSuccess;

	private Map exchangeRateMap;

	private String localCurrency;

	/**
	 * The totals are separate fields, not computed from chargeList. They keep whatever the setter
	 * last stored, even if the list changes.
	 */
	private List chargeList;

	/**
	 * A null total differs from BigDecimal.ZERO: null means unset, and calling add on it throws
	 * NullPointerException.
	 */
	private BigDecimal totalDebitCharge;

	private BigDecimal totalCreditCharge;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setAttributeMap(Map attributeMap){
		this.attributeMap = attributeMap;
	}

	public Map getAttributeMap(){
		return this.attributeMap;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return this.message;
	}

	public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess(){
		return this.isSuccess;
	}

	public void setExchangeRateMap(Map exchangeRateMap){
		this.exchangeRateMap = exchangeRateMap;
	}

	public Map getExchangeRateMap(){
		return this.exchangeRateMap;
	}

	public void setLocalCurrency(String localCurrency){
		this.localCurrency = localCurrency;
	}

	public String getLocalCurrency(){
		return this.localCurrency;
	}

	public void setChargeList(List chargeList){
		this.chargeList = chargeList;
	}

	public List getChargeList(){
		return this.chargeList;
	}

	public void setTotalDebitCharge(BigDecimal totalDebitCharge){
		this.totalDebitCharge = totalDebitCharge;
	}

	public BigDecimal getTotalDebitCharge(){
		return this.totalDebitCharge;
	}

	public void setTotalCreditCharge(BigDecimal totalCreditCharge){
		this.totalCreditCharge = totalCreditCharge;
	}

	public BigDecimal getTotalCreditCharge(){
		return this.totalCreditCharge;
	}

	@Override
	public String toString(){
		return "GetAndCalculateChargesOutput{" + 
				"structure='" + this.structure + '\'' +
				", attributeMap='" + this.attributeMap + '\'' +
				", message='" + this.message + '\'' +
				", isSuccess='" + this.isSuccess + '\'' +
				", exchangeRateMap='" + this.exchangeRateMap + '\'' +
				", localCurrency='" + this.localCurrency + '\'' +
				", chargeList='" + this.chargeList + '\'' +
				", totalDebitCharge='" + this.totalDebitCharge + '\'' +
				", totalCreditCharge='" + this.totalCreditCharge + '\'' +
				'}';
	}
}
