/*
 * Holds separate debit and credit totals, a success flag kept as text and a message next to the
 * structure string; every accessor only reads or writes its own field.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class CalculateChargesExecuteOutput {

	private String structure;

	/**
	 * BigDecimal keeps its scale, so 10.50 and 10.5 are stored as given and print differently in
	 * toString.
	 */
	private BigDecimal totalDebitCharge;

	private BigDecimal totalCreditCharge;

	/**
	 * Stored as a String rather than a Boolean, so callers compare text, not a true or false flag.
	 */
	private String isSuccess;

	private String message;

	public CalculateChargesExecuteOutput() {
	}

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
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

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public String toString() {
		// Fields are joined in declaration order, each in single quotes, so a null total prints as
		// 'null'.
		return "CalculateChargesExecuteOutput{" +

				"structure='" + structure + "', " +

				"totalDebitCharge='" + totalDebitCharge + "', " +

				"totalCreditCharge='" + totalCreditCharge + "', " +

				"isSuccess='" + isSuccess + "', " +

				"message='" + message + "'" +

				"}";
	}

}
