/*
 * Holds the result of a charge-total calculation: a structure value, an isSuccess string, a
 * message, and the total debit and total credit charges as BigDecimal. It has plain accessors and
 * no logic.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class CalculateChargesOutput
{
	private String structure;

	private String isSuccess;

	private String message;

	/**
	 * Both totals are null, not zero, until they are set. A reader must handle null before doing
	 * any arithmetic with them.
	 */
	private BigDecimal totalDebitCharge;

	private BigDecimal totalCreditCharge;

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

	/**
	 * BigDecimal prints through its own toString, which can use exponent notation. A total built
	 * as new BigDecimal("1E+3") appears as '1E+3', not '1000'.
	 */
	public String toString() {
	    StringBuffer sb = new StringBuffer();
	    sb.append("CalculateChargesOutput").append("{");
	    sb.append("structure").append("='").append( structure ).append("', ");
	    sb.append("isSuccess").append("='").append( isSuccess ).append("', ");
	    sb.append("message").append("='").append( message ).append("', ");
	    sb.append("totalDebitCharge").append("='").append( totalDebitCharge ).append("', ");
	    sb.append("totalCreditCharge").append("='").append( totalCreditCharge ).append("'");
	    sb.append("}");
	    return sb.toString();
	}
}
