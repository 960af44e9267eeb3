/*
 * Holds the reply to a pending total-record query: structure, message, a success flag held as
 * text, start and end values as Long, and a record count. Every field uses a wrapper type, so each
 * stays null until its setter runs. No setter checks ranges, or whether startDate comes before
 * endDate.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllPendingTotalRecordOutput {

	private String structure;
	private String message;
	private Long endDate;
	private Long startDate;
	private Integer totalRecord;
	private String isSuccess;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setEndDate(Long endDate) {
		this.endDate = endDate;
	}

	public Long getEndDate() {
		return endDate;
	}

	public void setStartDate(Long startDate) {
		this.startDate = startDate;
	}

	public Long getStartDate() {
		return startDate;
	}

	public void setTotalRecord(Integer totalRecord) {
		this.totalRecord = totalRecord;
	}

	public Integer getTotalRecord() {
		return totalRecord;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	/**
	 * Numbers are quoted like strings here, so a count of 5 prints as totalRecord='5' and an unset
	 * one as totalRecord='null'.
	 */
	@Override
	public String toString() {
		return "GetAllPendingTotalRecordOutput{" + "structure='" + structure + '\'' + ", message='" + message + '\''
				+ ", endDate='" + endDate + '\'' + ", startDate='" + startDate + '\'' + ", totalRecord='" + totalRecord
				+ '\'' + ", isSuccess='" + isSuccess + '\'' + '}';
	}

}
