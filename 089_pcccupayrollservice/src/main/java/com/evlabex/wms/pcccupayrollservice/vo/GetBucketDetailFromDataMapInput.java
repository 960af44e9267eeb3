/*
 * Request holder of ten fields: five Strings (structure, data, service, accountNo,
 * instructionMode), three BigDecimal amounts, a Long instructionDate and an Integer index, each
 * with a plain setter and getter. Nothing relates amount, amountCharge and totalDebitAmount to one
 * another, so any sum between them belongs to the caller.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class GetBucketDetailFromDataMapInput {
	
	@Mandatory( value="BASE")
	private String structure;

	private BigDecimal amountCharge;

	private BigDecimal amount;

	/**
	 * Kept as one String with no parsing or format check in this class.
	 */
	private String data;

	private String service;

	private String accountNo;

	/**
	 * A Long number with no unit fixed here, not a date object; null until set.
	 */
	private Long instructionDate;

	private String instructionMode;

	/**
	 * Boxed Integer, so null when unset and no bound is checked; unboxing it into an int while
	 * null throws NullPointerException.
	 */
	private Integer index;

	private BigDecimal totalDebitAmount;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setAmountCharge(BigDecimal amountCharge) {
		this.amountCharge = amountCharge;
	}

	public BigDecimal getAmountCharge() {
		return this.amountCharge;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getAmount() {
		return this.amount;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getData() {
		return this.data;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getService() {
		return this.service;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAccountNo() {
		return this.accountNo;
	}

	public void setInstructionDate(Long instructionDate) {
		this.instructionDate = instructionDate;
	}

	public Long getInstructionDate() {
		return this.instructionDate;
	}

	public void setInstructionMode(String instructionMode) {
		this.instructionMode = instructionMode;
	}

	public String getInstructionMode() {
		return this.instructionMode;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	public Integer getIndex() {
		return this.index;
	}

	public void setTotalDebitAmount(BigDecimal totalDebitAmount) {
		this.totalDebitAmount = totalDebitAmount;
	}

	public BigDecimal getTotalDebitAmount() {
		return this.totalDebitAmount;
	}

	@Override
	public String toString() {
		// Prints BigDecimal values through their own toString, which can use exponent form, e.g.
		// new BigDecimal("1E+3") prints as 1E+3.
		return "GetBucketDetailFromDataMapInput{" +
				"structure='" + structure + '\'' +
				", amountCharge='" + amountCharge + '\'' +
				", amount='" + amount + '\'' +
				", data='" + data + '\'' +
				", service='" + service + '\'' +
				", accountNo='" + accountNo + '\'' +
				", instructionDate='" + instructionDate + '\'' +
				", instructionMode='" + instructionMode + '\'' +
				", index='" + index + '\'' +
				", totalDebitAmount='" + totalDebitAmount + '\'' +
				'}';
	}

}
