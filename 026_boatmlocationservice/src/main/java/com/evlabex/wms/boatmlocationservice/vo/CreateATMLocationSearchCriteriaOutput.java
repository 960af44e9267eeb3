/*
 * Holds the criteria built from the search input: ATM code and name as strings, tenant codes and
 * ATM services as raw Lists, plus isSuccess and message strings for the outcome. Setters and
 * getters pass references straight through, so a returned List is the same object that was stored.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateATMLocationSearchCriteriaOutput {

	private String atmCodeSearchCriteria;
	private String atmNameSearchCriteria;
	private List tenantCodeListSearchCriteria;
	/**
	 * This field is named atmServiceList, while the input field is atmServiceNameList; the class
	 * does not relate the two, so any mapping between them happens outside it.
	 */
	private List atmServiceListSearchCriteria;
	/**
	 * isSuccess is text, not a boolean, and stays null until set.
	 */
	private String isSuccess;
	private String message;

	public void setAtmCodeSearchCriteria(String atmCodeSearchCriteria) {
		this.atmCodeSearchCriteria = atmCodeSearchCriteria;
	}

	public String getAtmCodeSearchCriteria() {
		return atmCodeSearchCriteria;
	}

	public void setAtmNameSearchCriteria(String atmNameSearchCriteria) {
		this.atmNameSearchCriteria = atmNameSearchCriteria;
	}

	public String getAtmNameSearchCriteria() {
		return atmNameSearchCriteria;
	}

	public void setTenantCodeListSearchCriteria(List tenantCodeListSearchCriteria) {
		this.tenantCodeListSearchCriteria = tenantCodeListSearchCriteria;
	}

	public List getTenantCodeListSearchCriteria() {
		return tenantCodeListSearchCriteria;
	}

	public void setAtmServiceListSearchCriteria(List atmServiceListSearchCriteria) {
		this.atmServiceListSearchCriteria = atmServiceListSearchCriteria;
	}

	public List getAtmServiceListSearchCriteria() {
		return atmServiceListSearchCriteria;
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

	public String toString() {
		return "CreateATMLocationSearchCriteriaOutput{" + 
				"atmCodeSearchCriteria='" + atmCodeSearchCriteria + "'" + 
				", atmNameSearchCriteria='" + atmNameSearchCriteria + "'" + 
				", tenantCodeListSearchCriteria='" + tenantCodeListSearchCriteria + "'" + 
				", atmServiceListSearchCriteria='" + atmServiceListSearchCriteria + "'" + 
				", isSuccess='" + isSuccess + "'" + 
				", message='" + message + "'" + 
				"}";
	} 
}
