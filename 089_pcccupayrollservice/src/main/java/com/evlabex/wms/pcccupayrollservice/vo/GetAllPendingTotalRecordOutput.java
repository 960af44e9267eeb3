/*
 * Result holder pairing a count with two Long bounds plus status text, each field with a plain
 * setter and getter and no checks between them. Nothing ties startDate to endDate or totalRecord
 * to isSuccess. toString puts every value, numbers included, inside single quotes.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllPendingTotalRecordOutput {
	
	private String structure;

	private String message;

	/**
	 * Kept as a Long number, not a date object, and no unit is fixed here; being boxed, it is null
	 * until set.
	 */
	private Long endDate;

	private Long startDate;

	/**
	 * Boxed Integer: reading it into an int while unset throws NullPointerException, e.g. int n =
	 * out.getTotalRecord();
	 */
	private Integer totalRecord;

	private String isSuccess;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}

	public void setEndDate(Long endDate) {
		this.endDate = endDate;
	}

	public Long getEndDate() {
		return this.endDate;
	}

	public void setStartDate(Long startDate) {
		this.startDate = startDate;
	}

	public Long getStartDate() {
		return this.startDate;
	}

	public void setTotalRecord(Integer totalRecord) {
		this.totalRecord = totalRecord;
	}

	public Integer getTotalRecord() {
		return this.totalRecord;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return this.isSuccess;
	}

	@Override
	public String toString() {
		return "GetAllPendingTotalRecordOutput{" +
				"structure='" + structure + '\'' +
				", message='" + message + '\'' +
				", endDate='" + endDate + '\'' +
				", startDate='" + startDate + '\'' +
				", totalRecord='" + totalRecord + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				'}';
	}

}
