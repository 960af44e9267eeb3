/*
 * Holds the request for building the channel and tenant input for pending tasks. The structure
 * field is marked Mandatory with the value BASE. A raw list of channel tenants and a tenantCode
 * string are unmarked.
 */
package com.evlabex.wms.boformdropservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantInputForPendingTaskInput {
	@Mandatory(value="BASE")
	private String structure;
	/**
	 * This is a raw List whose element type is not fixed here; the setter keeps the caller's
	 * reference.
	 */
	private List channelTenantList;
	/**
	 * Unmarked, so tenantCode may be null even when channelTenantList is filled.
	 */
	private String tenantCode;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setChannelTenantList(List channelTenantList) {
		this.channelTenantList = channelTenantList;
	}
	public List getChannelTenantList() {
		return channelTenantList;
	}
	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
	public String getTenantCode() {
		return tenantCode;
	}
	@Override
	public String toString() {
		return "GetChannelTenantInputForPendingTaskInput{" + 
			"structure='" + structure + "'" +
			", channelTenantList='" + channelTenantList + "'" +
			", tenantCode='" + tenantCode + "'" +
		"}";
	}
}
