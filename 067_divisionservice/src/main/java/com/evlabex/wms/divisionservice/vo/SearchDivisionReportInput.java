/*
 * Holds a division report request: code, name and status filters, a raw list of tenant codes,
 * tenant lists for the search and for the session, and an extra Map for further values. The caller
 * fills it with the setters before passing it on, and the receiving code reads each part through
 * the getters. Nothing here ties one field to another.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SearchDivisionReportInput {

	@Mandatory("BASE")
	private String structure;

	private List searchListTen;

	private List tenantSession;

	/**
	 * Raw Map with no declared key or value type, so entries must be cast when read; it is null if
	 * never set.
	 */
	private Map additionalMap;

	private String divisionCode;

	private String divisionName;

	/**
	 * A list, so one request can name several tenants, while code, name and status each take a
	 * single String.
	 */
	private List tenantCode;

	private String divisionStatus;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setSearchListTen(List searchListTen) {
		this.searchListTen = searchListTen;
	}

	public List getSearchListTen() {
		return this.searchListTen;
	}

	public void setTenantSession(List tenantSession) {
		this.tenantSession = tenantSession;
	}

	public List getTenantSession() {
		return this.tenantSession;
	}

	public void setAdditionalMap(Map additionalMap) {
		this.additionalMap = additionalMap;
	}

	public Map getAdditionalMap() {
		return this.additionalMap;
	}

	public void setDivisionCode(String divisionCode) {
		this.divisionCode = divisionCode;
	}

	public String getDivisionCode() {
		return this.divisionCode;
	}

	public void setDivisionName(String divisionName) {
		this.divisionName = divisionName;
	}

	public String getDivisionName() {
		return this.divisionName;
	}

	public void setTenantCode(List tenantCode) {
		this.tenantCode = tenantCode;
	}

	public List getTenantCode() {
		return this.tenantCode;
	}

	public void setDivisionStatus(String divisionStatus) {
		this.divisionStatus = divisionStatus;
	}

	public String getDivisionStatus() {
		return this.divisionStatus;
	}

	/**
	 * Each value sits inside single quotes, and additionalMap prints through the Map's own
	 * toString, for example additionalMap='{}' when it is empty.
	 */
	public String toString() {
		return "SearchDivisionReportInput{structure='" + this.structure + "', searchListTen='"+ this.searchListTen + "', tenantSession='" + this.tenantSession + "', additionalMap='" + this.additionalMap + "', divisionCode='" + this.divisionCode + "', divisionName='" + this.divisionName + "', tenantCode='" + this.tenantCode + "', divisionStatus='" + this.divisionStatus + "'}";
	}
}
