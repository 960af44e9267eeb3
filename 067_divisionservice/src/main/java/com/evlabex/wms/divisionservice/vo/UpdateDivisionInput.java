/*
 * Carries a division update request: the division code, name and description, a raw list of tenant
 * codes plus a single tenant name, the user in createdBy, and a Boolean status. A caller fills it
 * with the setters and the update service reads it with the getters. Apart from the @Mandatory
 * marker on structure, the class places no rule on which fields must be set.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class UpdateDivisionInput {

	@Mandatory("BASE")
	private String structure;

	/**
	 * tenantCode is a raw List while tenantName is a single String; nothing here keeps the two in
	 * step.
	 */
	private List tenantCode;

	private String divisionCode;

	private String tenantName;

	private String divisionDescription;

	private String createdBy;

	private String divisionName;

	/**
	 * Boolean here, where the search inputs hold divisionStatus as a String; it can be null, and
	 * unboxing a null to boolean throws NullPointerException.
	 */
	private Boolean divisionStatus;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setTenantCode(List tenantCode) {
		this.tenantCode = tenantCode;
	}

	public List getTenantCode() {
		return this.tenantCode;
	}

	public void setDivisionCode(String divisionCode) {
		this.divisionCode = divisionCode;
	}

	public String getDivisionCode() {
		return this.divisionCode;
	}

	public void setTenantName(String tenantName) {
		this.tenantName = tenantName;
	}

	public String getTenantName() {
		return this.tenantName;
	}

	public void setDivisionDescription(String divisionDescription) {
		this.divisionDescription = divisionDescription;
	}

	public String getDivisionDescription() {
		return this.divisionDescription;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getCreatedBy() {
		return this.createdBy;
	}

	public void setDivisionName(String divisionName) {
		this.divisionName = divisionName;
	}

	public String getDivisionName() {
		return this.divisionName;
	}

	public void setDivisionStatus(Boolean divisionStatus) {
		this.divisionStatus = divisionStatus;
	}

	public Boolean getDivisionStatus() {
		return this.divisionStatus;
	}

	public String toString() {
		// The Boolean status prints as 'true', 'false' or 'null' inside quotes.
		return "UpdateDivisionInput{structure='" + this.structure + "', tenantCode='"+ this.tenantCode + "', divisionCode='" + this.divisionCode + "', tenantName='" + this.tenantName + "', divisionDescription='" + this.divisionDescription + "', createdBy='" + this.createdBy + "', divisionName='" + this.divisionName + "', divisionStatus='" + this.divisionStatus + "'}";
	}
}
