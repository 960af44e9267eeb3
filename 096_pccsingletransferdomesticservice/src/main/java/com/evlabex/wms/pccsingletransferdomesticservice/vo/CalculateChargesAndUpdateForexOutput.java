/*
 * Holds the result of a charge calculation that also reports forex data. It carries a success
 * string and message, the source account details and the local currency. It also holds the
 * individual charges both as a list and as a JSON string, debit and credit charge totals,
 * per-charge info, debit and credit equivalents, a forex update flag and a debit-side bank forex
 * limit map. Every field is a plain value, set and read through accessors, with no logic.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class CalculateChargesAndUpdateForexOutput
{
	private String structure;

	/**
	 * isSuccess is a String, not a Boolean, so callers compare text rather than test a flag. Its
	 * accepted values are not fixed in this class.
	 */
	private String isSuccess;

	private String message;

	/**
	 * The Map and List fields are raw, so they give no key or element types. The keys inside
	 * sourceAccountDetail, the two equivalents and bankForexLimitMapDebit depend entirely on
	 * whoever fills them.
	 */
	private Map sourceAccountDetail;

	private String localCurrency;

	private List chargeList;

	private BigDecimal totalDebitCharge;

	private BigDecimal totalCreditCharge;

	private List chargeInfos;

	private Map debitEquivalent;

	private Map creditEquivalent;

	/**
	 * chargeListJSON sits beside chargeList, but nothing here keeps the two in step. Setting one
	 * leaves the other unchanged.
	 */
	private String chargeListJSON;

	private Boolean forexUpdateFlag;

	private Map bankForexLimitMapDebit;

	public void setStructure(String pValue) {
	    this.structure = pValue;
	}

	public String getStructure() {
	    return this.structure;
	}


	public void setIsSuccess(String pValue) {
	    this.isSuccess = pValue;
	}

	public String getIsSuccess() {
	    return this.isSuccess;
	}


	public void setMessage(String pValue) {
	    this.message = pValue;
	}

	public String getMessage() {
	    return this.message;
	}


	/**
	 * The Map and List setters keep the caller's reference without copying it. Changes made to
	 * that collection afterwards show through this object.
	 */
	public void setSourceAccountDetail(Map pValue) {
	    this.sourceAccountDetail = pValue;
	}

	public Map getSourceAccountDetail() {
	    return this.sourceAccountDetail;
	}


	public void setLocalCurrency(String pValue) {
	    this.localCurrency = pValue;
	}

	public String getLocalCurrency() {
	    return this.localCurrency;
	}


	public void setChargeList(List pValue) {
	    this.chargeList = pValue;
	}

	public List getChargeList() {
	    return this.chargeList;
	}


	public void setTotalDebitCharge(BigDecimal pValue) {
	    this.totalDebitCharge = pValue;
	}

	public BigDecimal getTotalDebitCharge() {
	    return this.totalDebitCharge;
	}


	public void setTotalCreditCharge(BigDecimal pValue) {
	    this.totalCreditCharge = pValue;
	}

	public BigDecimal getTotalCreditCharge() {
	    return this.totalCreditCharge;
	}


	public void setChargeInfos(List pValue) {
	    this.chargeInfos = pValue;
	}

	public List getChargeInfos() {
	    return this.chargeInfos;
	}


	public void setDebitEquivalent(Map pValue) {
	    this.debitEquivalent = pValue;
	}

	public Map getDebitEquivalent() {
	    return this.debitEquivalent;
	}


	public void setCreditEquivalent(Map pValue) {
	    this.creditEquivalent = pValue;
	}

	public Map getCreditEquivalent() {
	    return this.creditEquivalent;
	}


	public void setChargeListJSON(String pValue) {
	    this.chargeListJSON = pValue;
	}

	public String getChargeListJSON() {
	    return this.chargeListJSON;
	}


	public void setForexUpdateFlag(Boolean pValue) {
	    this.forexUpdateFlag = pValue;
	}

	public Boolean getForexUpdateFlag() {
	    return this.forexUpdateFlag;
	}


	public void setBankForexLimitMapDebit(Map pValue) {
	    this.bankForexLimitMapDebit = pValue;
	}

	public Map getBankForexLimitMapDebit() {
	    return this.bankForexLimitMapDebit;
	}

	/**
	 * Collections print through their own toString, so a Map appears as {key=value, ...} inside
	 * the quotes. Null fields print as null.
	 */
	public String toString() {
	    StringBuffer sb = new StringBuffer();
	    sb.append("CalculateChargesAndUpdateForexOutput").append("{");
	    sb.append("structure").append("='").append( structure ).append("', ");
	    sb.append("isSuccess").append("='").append( isSuccess ).append("', ");
	    sb.append("message").append("='").append( message ).append("', ");
	    sb.append("sourceAccountDetail").append("='").append( sourceAccountDetail ).append("', ");
	    sb.append("localCurrency").append("='").append( localCurrency ).append("', ");
	    sb.append("chargeList").append("='").append( chargeList ).append("', ");
	    sb.append("totalDebitCharge").append("='").append( totalDebitCharge ).append("', ");
	    sb.append("totalCreditCharge").append("='").append( totalCreditCharge ).append("', ");
	    sb.append("chargeInfos").append("='").append( chargeInfos ).append("', ");
	    sb.append("debitEquivalent").append("='").append( debitEquivalent ).append("', ");
	    sb.append("creditEquivalent").append("='").append( creditEquivalent ).append("', ");
	    sb.append("chargeListJSON").append("='").append( chargeListJSON ).append("', ");
	    sb.append("forexUpdateFlag").append("='").append( forexUpdateFlag ).append("', ");
	    sb.append("bankForexLimitMapDebit").append("='").append( bankForexLimitMapDebit ).append("'");
	    sb.append("}");
	    return sb.toString();
	}
}
