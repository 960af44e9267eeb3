/*
 * Carries one report result: a structure plus fifteen display fields, among them code, name,
 * description, remark, tenant names, audit users and dates, a parent code, a status flag, a type
 * name, a page title and an icon message. Only structure carries the BASE mandatory tag, so any
 * other field may be null. Dates are kept as strings, so their format is whatever the caller
 * wrote, and nothing in the bean parses or checks them.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateReportResultInput {

	@Mandatory(value = "BASE")
	private String structure;

	private String iconMessage;

	private String code;

	private String name;

	private String desc;

	private String remark;

	/**
	 * Despite the singular name this is a raw List, so it can hold several entries of any type,
	 * and readers must cast each one.
	 */
	private List tenantName;

	private String createdBy;

	/**
	 * Stored as text rather than a date type, so no format is enforced. The same holds for
	 * updatedDate.
	 */
	private String createdDate;

	private String updatedBy;

	private String updatedDate;

	private String parameterParentCode;

	/**
	 * Boxed Boolean, so it has three states: true, false and null. Unboxing a null into a boolean
	 * throws a NullPointerException.
	 */
	private Boolean status;

	private String parameterTypeName;

	private String pageTitle;

	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setIconMessage(String iconMessage) {
		this.iconMessage = iconMessage;
	}

	public String getIconMessage() {
		return iconMessage;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * Keeps the list reference it is given, not a copy.
	 */
	public void setTenantName(List tenantName) {
		this.tenantName = tenantName;
	}

	public List getTenantName() {
		return tenantName;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedDate(String updatedDate) {
		this.updatedDate = updatedDate;
	}

	public String getUpdatedDate() {
		return updatedDate;
	}

	public void setParameterParentCode(String parameterParentCode) {
		this.parameterParentCode = parameterParentCode;
	}

	public String getParameterParentCode() {
		return parameterParentCode;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public Boolean getStatus() {
		return status;
	}

	public void setParameterTypeName(String parameterTypeName) {
		this.parameterTypeName = parameterTypeName;
	}

	public String getParameterTypeName() {
		return parameterTypeName;
	}

	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

	public String getPageTitle() {
		return pageTitle;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		// Status also prints inside quotes; for example, true shows as 'true' and an unset value
		// as 'null'. The tenant list prints through its own toString.
		return "CreateReportResultInput{" + 
		"structure='" + structure + '\'' +
		", iconMessage='" + iconMessage + '\'' +
		", code='" + code + '\'' +
		", name='" + name + '\'' +
		", desc='" + desc + '\'' +
		", remark='" + remark + '\'' +
		", tenantName='" + tenantName + '\'' +
		", createdBy='" + createdBy + '\'' +
		", createdDate='" + createdDate + '\'' +
		", updatedBy='" + updatedBy + '\'' +
		", updatedDate='" + updatedDate + '\'' +
		", parameterParentCode='" + parameterParentCode + '\'' +
		", status='" + status + '\'' +
		", parameterTypeName='" + parameterTypeName + '\'' +
		", pageTitle='" + pageTitle + '\'' +
		", message='" + message + '\'' +
		'}';
	}
}
