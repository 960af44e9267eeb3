/*
 * Holds a single total charge plus the success text and message next to the structure string, with
 * plain accessors and a quoting toString.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class CalculateChargesOutput {

	private String structure;

	private String isSuccess;

	private String message;

	/**
	 * One total only, unlike CalculateChargesExecuteOutput, which keeps debit and credit totals
	 * apart.
	 */
	private BigDecimal totalCharge;

	public CalculateChargesOutput() {
	}

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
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

	public void setTotalCharge(BigDecimal totalCharge) {
		this.totalCharge = totalCharge;
	}

	public BigDecimal getTotalCharge() {
		return totalCharge;
	}

	public String toString() {
		// Concatenates the fields in declaration order, each in single quotes; a null total prints
		// as 'null'.
		return "CalculateChargesOutput{" +

				"structure='" + structure + "', " +

				"isSuccess='" + isSuccess + "', " +

				"message='" + message + "', " +

				"totalCharge='" + totalCharge + "'" +

				"}";
	}

}
