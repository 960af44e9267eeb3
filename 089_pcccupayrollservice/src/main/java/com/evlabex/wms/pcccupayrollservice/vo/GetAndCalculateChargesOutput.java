/*
 * Result holder for a charge calculation: status text, two raw maps, a raw charge list, a local
 * currency string and two BigDecimal totals, each with a plain setter and getter. Nothing here
 * sums chargeList into the totals, so totalDebitCharge and totalCreditCharge are only as
 * consistent as the code that sets them.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class GetAndCalculateChargesOutput {
	
	private String structure;

	/**
	 * Raw Map, as is exchangeRateMap: key and value types are unchecked at compile time, so
	 * readers cast what they get.
	 */
	private Map attributeMap;

	private String message;

	private String isSuccess;

	private Map exchangeRateMap;

	private String localCurrency;

	/**
	 * Raw List stored by reference; changes the caller makes to it after setChargeList show
	 * through the getter.
	 */
	private List chargeList;

	/**
	 * Null until set, so adding to it without a check throws NullPointerException, e.g.
	 * out.getTotalDebitCharge().add(x).
	 */
	private BigDecimal totalDebitCharge;

	private BigDecimal totalCreditCharge;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setAttributeMap(Map attributeMap) {
		this.attributeMap = attributeMap;
	}

	public Map getAttributeMap() {
		return this.attributeMap;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return this.isSuccess;
	}

	public void setExchangeRateMap(Map exchangeRateMap) {
		this.exchangeRateMap = exchangeRateMap;
	}

	public Map getExchangeRateMap() {
		return this.exchangeRateMap;
	}

	public void setLocalCurrency(String localCurrency) {
		this.localCurrency = localCurrency;
	}

	public String getLocalCurrency() {
		return this.localCurrency;
	}

	public void setChargeList(List chargeList) {
		this.chargeList = chargeList;
	}

	public List getChargeList() {
		return this.chargeList;
	}

	public void setTotalDebitCharge(BigDecimal totalDebitCharge) {
		this.totalDebitCharge = totalDebitCharge;
	}

	public BigDecimal getTotalDebitCharge() {
		return this.totalDebitCharge;
	}

	public void setTotalCreditCharge(BigDecimal totalCreditCharge) {
		this.totalCreditCharge = totalCreditCharge;
	}

	public BigDecimal getTotalCreditCharge() {
		return this.totalCreditCharge;
	}

	@Override
	public String toString() {
		return "GetAndCalculateChargesOutput{" +
				"structure='" + structure + '\'' +
				", attributeMap='" + attributeMap + '\'' +
				", message='" + message + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", exchangeRateMap='" + exchangeRateMap + '\'' +
				", localCurrency='" + localCurrency + '\'' +
				", chargeList='" + chargeList + '\'' +
				", totalDebitCharge='" + totalDebitCharge + '\'' +
				", totalCreditCharge='" + totalCreditCharge + '\'' +
				'}';
	}

}
