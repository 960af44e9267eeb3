/*
 * Carries the result of a charge calculation: a success flag and message as text, the local
 * currency, a charge list, separate debit and credit totals, and two maps, one for attributes and
 * one for exchange rates. All fields are mutable and are filled by whoever builds the reply.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class GetAndCalculateChargesOutput {

	private String structure;
	/**
	 * Raw Map types here and on exchangeRateMap: the compiler checks neither keys nor values, so
	 * readers must cast what they take out.
	 */
	private Map attributeMap;
	private String message;
	private String isSuccess;
	private Map exchangeRateMap;
	private String localCurrency;
	private List chargeList;
	/**
	 * Debit and credit totals are kept apart as BigDecimal. Nothing in this class ties them to the
	 * entries of chargeList, so they agree only if the code that sets them makes them agree.
	 */
	private BigDecimal totalDebitCharge;
	private BigDecimal totalCreditCharge;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setAttributeMap(Map attributeMap) {
		this.attributeMap = attributeMap;
	}

	public Map getAttributeMap() {
		return attributeMap;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	public void setExchangeRateMap(Map exchangeRateMap) {
		this.exchangeRateMap = exchangeRateMap;
	}

	public Map getExchangeRateMap() {
		return exchangeRateMap;
	}

	public void setLocalCurrency(String localCurrency) {
		this.localCurrency = localCurrency;
	}

	public String getLocalCurrency() {
		return localCurrency;
	}

	public void setChargeList(List chargeList) {
		this.chargeList = chargeList;
	}

	public List getChargeList() {
		return chargeList;
	}

	public void setTotalDebitCharge(BigDecimal totalDebitCharge) {
		this.totalDebitCharge = totalDebitCharge;
	}

	public BigDecimal getTotalDebitCharge() {
		return totalDebitCharge;
	}

	public void setTotalCreditCharge(BigDecimal totalCreditCharge) {
		this.totalCreditCharge = totalCreditCharge;
	}

	public BigDecimal getTotalCreditCharge() {
		return totalCreditCharge;
	}

	@Override
	public String toString() {
		return "GetAndCalculateChargesOutput{" + "structure='" + structure + '\'' + ", attributeMap='" + attributeMap
				+ '\'' + ", message='" + message + '\'' + ", isSuccess='" + isSuccess + '\'' + ", exchangeRateMap='"
				+ exchangeRateMap + '\'' + ", localCurrency='" + localCurrency + '\'' + ", chargeList='" + chargeList
				+ '\'' + ", totalDebitCharge='" + totalDebitCharge + '\'' + ", totalCreditCharge='" + totalCreditCharge
				+ '\'' + '}';
	}

}
