/*
 * Carries the filters and paging values for cekSearchCriteria. Six fields carry
 * @Mandatory("BASE"): structure, businessName, businessEvent, businessType, currentPage and
 * userId. The rest are optional, and because every field is an object type, an unset field stays
 * null. The setters store values as given without checks.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CekSearchCriteriaInput {

	@Mandatory(value = "BASE")
	private String structure;
	/**
	 * Holds a raw List, so tenant codes can have any element type. The same applies to
	 * tenantSession.
	 */
	private List    tenantCode;
	private List	tenantSession;
	private String  businessCode;
	@Mandatory(value = "BASE")
	private String  businessName;
	@Mandatory(value = "BASE")
	private String  businessEvent;
	@Mandatory(value = "BASE")
	private String  businessType;
	private String  businessCurrency;
	private String  businessProduct;
	/**
	 * Not mandatory, unlike currentPage, so it can be null while currentPage is set.
	 */
	private Integer pageSize;
	@Mandatory(value = "BASE")
	private Integer currentPage;
	/**
	 * Kept as a Long. No check ties fromDate to toDate in this class.
	 */
	private Long    fromDate;
	private Long    toDate;
	@Mandatory(value = "BASE")
	private String  userId;
	private String  format;
	/**
	 * The Boolean wrapper lets null mean that no active filter was set.
	 */
	private Boolean businessIsActive;

	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}

	public void setTenantCode(List tenantCode) {
		this.tenantCode = tenantCode;
	}
	public List getTenantCode() {
		return tenantCode;
	}

	public void setTenantSession(List tenantSession) {
		this.tenantSession = tenantSession;
	}
	public List getTenantSession() {
		return tenantSession;
	}

	public void setBusinessCode(String businessCode) {
		this.businessCode = businessCode;
	}
	public String getBusinessCode() {
		return businessCode;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}
	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessEvent(String businessEvent) {
		this.businessEvent = businessEvent;
	}
	public String getBusinessEvent() {
		return businessEvent;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}
	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessCurrency(String businessCurrency) {
		this.businessCurrency = businessCurrency;
	}
	public String getBusinessCurrency() {
		return businessCurrency;
	}

	public void setBusinessProduct(String businessProduct) {
		this.businessProduct = businessProduct;
	}
	public String getBusinessProduct() {
		return businessProduct;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	public Integer getPageSize() {
		return pageSize;
	}

	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}
	public Integer getCurrentPage() {
		return currentPage;
	}

	public void setFromDate(Long fromDate) {
		this.fromDate = fromDate;
	}
	public Long getFromDate() {
		return fromDate;
	}

	public void setToDate(Long toDate) {
		this.toDate = toDate;
	}
	public Long getToDate() {
		return toDate;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserId() {
		return userId;
	}

	public void setFormat(String format) {
		this.format = format;
	}
	public String getFormat() {
		return format;
	}

	public void setBusinessIsActive(Boolean businessIsActive) {
		this.businessIsActive = businessIsActive;
	}
	public Boolean getBusinessIsActive() {
		return businessIsActive;
	}

	/**
	 * Lists print through their own toString, so an ArrayList of A and B shows as tenantCode='[A,
	 * B]'. A null value shows as 'null'.
	 */
	@Override
	public String toString()
	{
		return "CekSearchCriteriaInput{" +
				"structure='" + structure + '\'' +
				", tenantCode='" + tenantCode + '\'' +
				", tenantSession='" + tenantSession + '\'' +
				", businessCode='" + businessCode + '\'' +
				", businessName='" + businessName + '\'' +
				", businessEvent='" + businessEvent + '\'' +
				", businessType='" + businessType + '\'' +
				", businessCurrency='" + businessCurrency + '\'' +
				", businessProduct='" + businessProduct + '\'' +
				", pageSize='" + pageSize + '\'' +
				", currentPage='" + currentPage + '\'' +
				", fromDate='" + fromDate + '\'' +
				", toDate='" + toDate + '\'' +
				", userId='" + userId + '\'' +
				", format='" + format + '\'' +
				", businessIsActive='" + businessIsActive + '\'' +
				'}';
	}

}
