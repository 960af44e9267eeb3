/*
 * Holds the values of a business calendar entry to be added, passed to addBusinessCalendar. It is
 * a plain bean: the setters store values without checks, and only structure carries
 * @Mandatory("BASE"). Every field is an object type, so any unset field stays null.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AddBusinessCalendarInput {

	/**
	 * Only this field is marked mandatory. Every business field below may arrive null.
	 */
	@Mandatory(value = "BASE")
	private String structure;
	private String createdBy;
	/**
	 * Kept as a Long, not a date type. Nothing in this class checks that fromDate is before
	 * toDate.
	 */
	private Long fromDate;
	/**
	 * Holds a single String, unlike CekSearchCriteriaInput, whose tenantCode is a List.
	 */
	private String tenantCode;
	private Long toDate;
	private String businessCurrency;
	private String businessEvent;
	private String businessName;
	private String businessProduct;
	private String businessCode;
	private String businessDescription;
	private String businessType;
	/**
	 * The Boolean wrapper allows three states: true, false, or null when never set.
	 */
	private Boolean businessIsActive;
	private String businessWeekend;

	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public String getCreatedBy() {
		return createdBy;
	}

	public void setFromDate(Long fromDate) {
		this.fromDate = fromDate;
	}
	public Long getFromDate() {
		return fromDate;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
	public String getTenantCode() {
		return tenantCode;
	}

	public void setToDate(Long toDate) {
		this.toDate = toDate;
	}
	public Long getToDate() {
		return toDate;
	}

	public void setBusinessCurrency(String businessCurrency) {
		this.businessCurrency = businessCurrency;
	}
	public String getBusinessCurrency() {
		return businessCurrency;
	}

	public void setBusinessEvent(String businessEvent) {
		this.businessEvent = businessEvent;
	}
	public String getBusinessEvent() {
		return businessEvent;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}
	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessProduct(String businessProduct) {
		this.businessProduct = businessProduct;
	}
	public String getBusinessProduct() {
		return businessProduct;
	}

	public void setBusinessCode(String businessCode) {
		this.businessCode = businessCode;
	}
	public String getBusinessCode() {
		return businessCode;
	}

	public void setBusinessDescription(String businessDescription) {
		this.businessDescription = businessDescription;
	}
	public String getBusinessDescription() {
		return businessDescription;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}
	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessIsActive(Boolean businessIsActive) {
		this.businessIsActive = businessIsActive;
	}
	public Boolean getBusinessIsActive() {
		return businessIsActive;
	}

	public void setBusinessWeekend(String businessWeekend) {
		this.businessWeekend = businessWeekend;
	}
	public String getBusinessWeekend() {
		return businessWeekend;
	}

	/**
	 * Wraps every value in single quotes, numbers and booleans included. For example, fromDate 5L
	 * prints fromDate='5', and an unset field prints as 'null'.
	 */
	@Override
	public String toString()
	{
		return "AddBusinessCalendarInput{" +
				"structure='" + structure + '\'' +
				", createdBy='" + createdBy + '\'' +
				", fromDate='" + fromDate + '\'' +
				", tenantCode='" + tenantCode + '\'' +
				", toDate='" + toDate + '\'' +
				", businessCurrency='" + businessCurrency + '\'' +
				", businessEvent='" + businessEvent + '\'' +
				", businessName='" + businessName + '\'' +
				", businessProduct='" + businessProduct + '\'' +
				", businessCode='" + businessCode + '\'' +
				", businessDescription='" + businessDescription + '\'' +
				", businessType='" + businessType + '\'' +
				", businessIsActive='" + businessIsActive + '\'' +
				", businessWeekend='" + businessWeekend + '\'' +
				'}';
	}

}
