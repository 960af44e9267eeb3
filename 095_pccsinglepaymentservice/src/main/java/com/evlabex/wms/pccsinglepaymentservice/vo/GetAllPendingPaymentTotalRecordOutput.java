/*
 * Response holder for a total-record count: status flag, message, a record count and two boundary
 * values stored as Long. Setters assign and getters return the same references; nothing checks
 * that startDate precedes endDate or that totalRecord is non-negative.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * GetAllPendingPaymentTotalRecordOutput
 */
@VO
public class GetAllPendingPaymentTotalRecordOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Boxed Long, so it can be null; unboxing a null into a primitive long in calling code throws
	 * NullPointerException.
	 */
	private Long startDate;
	private Integer totalRecord;
	private Long endDate;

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

	public void setEndDate(Long endDate) {
		this.endDate = endDate;
	}

	public Long getEndDate() {
		return endDate;
	}

	/**
	 * Numbers print in decimal inside quotes, for example a totalRecord of 5 appears as
	 * totalRecord='5'.
	 */
	public String toString() {
		return "GetAllPendingPaymentTotalRecordOutput{structure='" + structure +""+"'"+", isSuccess='" + isSuccess +""+"'"+", message='" + message +""+"'"+", startDate='" + startDate +""+"'"+", totalRecord='" + totalRecord +""+"'"+", endDate='" + endDate +""+"'"+"}";
	}

}
