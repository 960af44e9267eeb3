/*
 * Holds the request for a division CSV download. It carries filter values (code, name, status and
 * a list of tenant codes), tenant lists for the search and for the session, and four title
 * strings, one each for code, name, tenant and status. A caller fills it through the setters and
 * the receiving service reads it through the getters. The class does no validation, trimming or
 * defaulting, so any field left unset reads back as null.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchDivisionDownloadReportCSVInput {

	@Mandatory("BASE")
	private String structure;

	private List searchListTen;

	private List tenantSession;

	private String divisionCodeTitle;

	private String divisionNameTitle;

	private String divisionTenantTitle;

	private String divisionStatusTitle;

	private String divisionCode;

	private String divisionName;

	/**
	 * Unlike divisionCode and divisionName, tenant codes come as a raw List, so several can be
	 * given at once and each element must be cast by the reader.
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

	public void setDivisionCodeTitle(String divisionCodeTitle) {
		this.divisionCodeTitle = divisionCodeTitle;
	}

	public String getDivisionCodeTitle() {
		return this.divisionCodeTitle;
	}

	public void setDivisionNameTitle(String divisionNameTitle) {
		this.divisionNameTitle = divisionNameTitle;
	}

	public String getDivisionNameTitle() {
		return this.divisionNameTitle;
	}

	public void setDivisionTenantTitle(String divisionTenantTitle) {
		this.divisionTenantTitle = divisionTenantTitle;
	}

	public String getDivisionTenantTitle() {
		return this.divisionTenantTitle;
	}

	public void setDivisionStatusTitle(String divisionStatusTitle) {
		this.divisionStatusTitle = divisionStatusTitle;
	}

	public String getDivisionStatusTitle() {
		return this.divisionStatusTitle;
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
	 * Every value, lists included, is wrapped in single quotes. A null field prints as 'null', and
	 * a List prints through its own toString, so a large tenant list makes this string long.
	 */
	public String toString() {
		return "SearchDivisionDownloadReportCSVInput{structure='" + this.structure + "', searchListTen='"+ this.searchListTen + "', tenantSession='" + this.tenantSession + "', divisionCodeTitle='" + this.divisionCodeTitle + "', divisionNameTitle='" + this.divisionNameTitle + "', divisionTenantTitle='" + this.divisionTenantTitle + "', divisionStatusTitle='" + this.divisionStatusTitle + "', divisionCode='" + this.divisionCode + "', divisionName='" + this.divisionName + "', tenantCode='" + this.tenantCode + "', divisionStatus='" + this.divisionStatus + "'}";
	}
}
