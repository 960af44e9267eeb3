/*
 * Carries the request for a filtered, paged query over news and information entries: a structure
 * name, the tenant ids, optional filter values for channel, active range, type and tenants, paging
 * numbers, the session user id and a date format. The framework's @VO and @Mandatory annotations
 * mark the class and its required fields. Each field has a plain getter and setter with no checks,
 * so any value, null included, is stored as given.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetNewsAndInformationBasedOnFilterInput {

	@Mandatory("BASE")
	private String structure;

	@Mandatory("BASE")
	private List tenantIdList;

	private String filterChannel;
	/**
	 * Boxed Long, so it can stay null when no lower bound is sent; unboxing a null into a long
	 * throws NullPointerException.
	 */
	private Long filterActiveFrom;
	private Long filterActiveTo;
	private String filterType;
	private List filterTenantList;
	/**
	 * Integer with no range check here; zero, negative or null values are stored unchanged.
	 */
	private Integer pageSize;
	private Integer currentPage;
	@Mandatory("BASE")
	private String userIdSession;
	private String dateFormat;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setTenantIdList(List tenantIdList) {
		this.tenantIdList = tenantIdList;
	}

	public List getTenantIdList() {
		return tenantIdList;
	}

	public void setFilterChannel(String filterChannel) {
		this.filterChannel = filterChannel;
	}

	public String getFilterChannel() {
		return filterChannel;
	}

	public void setFilterActiveFrom(Long filterActiveFrom) {
		this.filterActiveFrom = filterActiveFrom;
	}

	public Long getFilterActiveFrom() {
		return filterActiveFrom;
	}

	public void setFilterActiveTo(Long filterActiveTo) {
		this.filterActiveTo = filterActiveTo;
	}

	public Long getFilterActiveTo() {
		return filterActiveTo;
	}

	public void setFilterType(String filterType) {
		this.filterType = filterType;
	}

	public String getFilterType() {
		return filterType;
	}

	public void setFilterTenantList(List filterTenantList) {
		this.filterTenantList = filterTenantList;
	}

	public List getFilterTenantList() {
		return filterTenantList;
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

	public void setUserIdSession(String userIdSession) {
		this.userIdSession = userIdSession;
	}

	public String getUserIdSession() {
		return userIdSession;
	}

	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	public String getDateFormat() {
		return dateFormat;
	}

	/**
	 * Wraps every field in single quotes whatever its type, so a pageSize of 10 prints as
	 * pageSize='10' and an unset field prints as 'null'.
	 */
	public String toString() {
		return "GetNewsAndInformationBasedOnFilterInput{" + "structure='" + structure + '\'' + ", tenantIdList='" + tenantIdList
				+ '\'' + ", filterChannel='" + filterChannel + '\'' + ", filterActiveFrom='" + filterActiveFrom + '\'' + ", filterActiveTo='"
				+ filterActiveTo + '\'' + ", filterType='" + filterType + '\'' + ", filterTenantList='" + filterTenantList + '\''
				+ ", pageSize='" + pageSize + '\'' + ", currentPage='" + currentPage + '\'' + ", userIdSession='" + userIdSession + '\''
				+ ", dateFormat='" + dateFormat + '\'' + '}';
	}
}
