/*
 * Bundles the values passed in a bucket-detail request: amount, amountCharge and totalDebitAmount,
 * a data string, service and account number, an instruction date and mode, and an index. Every
 * field is a String or a nullable wrapper with a plain setter and getter. Only structure carries
 * @Mandatory("BASE").
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class GetBucketDetailFromDataMapInput {

	@Mandatory("BASE")
	private String structure;
	/**
	 * amountCharge, amount and totalDebitAmount are three independent BigDecimal fields; this
	 * class never derives one from another.
	 */
	private BigDecimal amountCharge;
	private BigDecimal amount;
	private String data;
	private String service;
	private String accountNo;
	/**
	 * Held as a Long wrapper with no unit or range check here, so null means the date was not set.
	 */
	private Long instructionDate;
	private String instructionMode;
	/**
	 * Integer wrapper rather than int, so an unset index reads back as null, not 0.
	 */
	private Integer index;
	private BigDecimal totalDebitAmount;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setAmountCharge(BigDecimal amountCharge) {
		this.amountCharge = amountCharge;
	}

	public BigDecimal getAmountCharge() {
		return amountCharge;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getData() {
		return data;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getService() {
		return service;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setInstructionDate(Long instructionDate) {
		this.instructionDate = instructionDate;
	}

	public Long getInstructionDate() {
		return instructionDate;
	}

	public void setInstructionMode(String instructionMode) {
		this.instructionMode = instructionMode;
	}

	public String getInstructionMode() {
		return instructionMode;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	public Integer getIndex() {
		return index;
	}

	public void setTotalDebitAmount(BigDecimal totalDebitAmount) {
		this.totalDebitAmount = totalDebitAmount;
	}

	public BigDecimal getTotalDebitAmount() {
		return totalDebitAmount;
	}

	/**
	 * Each field has its own concatenated line, so a new field needs a new line here to show up in
	 * the log output.
	 */
	@Override
	public String toString() {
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
