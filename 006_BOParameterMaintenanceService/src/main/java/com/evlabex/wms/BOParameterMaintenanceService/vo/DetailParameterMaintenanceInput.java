/*
 * Carries a request made of a structure, a code, a parameter type id, a channel tenant access
 * list, a date format and a user id. Three of the six fields carry the BASE mandatory tag:
 * structure, parameterTypeId and userId.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DetailParameterMaintenanceInput {

	@Mandatory(value = "BASE")
	private String structure;

	/**
	 * Untagged, so a request may leave it null.
	 */
	private String code;

	@Mandatory(value = "BASE")
	private String parameterTypeId;

	/**
	 * Raw List, so element types are not fixed here. The setter keeps the caller's list rather
	 * than a copy.
	 */
	private List channelTenantAccess;

	/**
	 * A plain string with no tag or check; the bean neither parses it nor validates it as a
	 * pattern.
	 */
	private String dateFormat;

	@Mandatory(value = "BASE")
	private String userId;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setParameterTypeId(String parameterTypeId) {
		this.parameterTypeId = parameterTypeId;
	}

	public String getParameterTypeId() {
		return parameterTypeId;
	}

	public void setChannelTenantAccess(List channelTenantAccess) {
		this.channelTenantAccess = channelTenantAccess;
	}

	public List getChannelTenantAccess() {
		return channelTenantAccess;
	}

	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	public String getDateFormat() {
		return dateFormat;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	@Override
	public String toString() {
		return "DetailParameterMaintenanceInput{" + 
		"structure='" + structure + '\'' +
		", code='" + code + '\'' +
		", parameterTypeId='" + parameterTypeId + '\'' +
		", channelTenantAccess='" + channelTenantAccess + '\'' +
		", dateFormat='" + dateFormat + '\'' +
		", userId='" + userId + '\'' +
		'}';
	}
}
